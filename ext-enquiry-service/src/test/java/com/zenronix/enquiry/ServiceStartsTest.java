/*
 * Checks that the test context uses the expected MariaDB schema, reaches Redis, and answers one
 * POST over HTTP on the group, version, interface and method path.
 */
package com.zenronix.enquiry;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * ext-enquiry-service 连本机的 MariaDB（测试自己的库）与 Redis 启动，并在 HTTP 上应答。
 */
class ServiceStartsTest extends ServiceTestBase {

    @Test
    void startsAgainstMariaDbAndRedisAndAnswersHttp() {
        assertThat(jdbc.queryForObject("SELECT DATABASE()", String.class)).isEqualTo("ext_enquiry_test");
        assertThat(redis.getRequiredConnectionFactory().getConnection().ping()).isEqualTo("PONG");

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // RestTemplate throws on 4xx and 5xx responses, so an unroutable path fails here before
        // the status assertion. The body only needs to contain respCode, not a success code.
        ResponseEntity<String> answer = new RestTemplate().postForEntity("http://127.0.0.1:" + port
                        + "/ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dictionary.service.QryDicCachedService/getAllDicCachedList",
                new HttpEntity<>("{}", headers), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(answer.getBody()).contains("respCode");
    }
}
