/*
 * Sends one JSON POST to a given URL and returns the response body as text. Each call builds its
 * own client with 30-second limits on connecting, on waiting for a connection and on reading. Both
 * the client and the response are closed when the call ends.
 */
package com.zenronix.enquiry.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP 调用工具类（外部系统接口：ERP 审批、消息中心等）
 */
public class HttpSendUtils {
    private static final Logger log = LoggerFactory.getLogger(HttpSendUtils.class);

    /**
     * 连接与读取超时（毫秒）
     */
    private static final int TIMEOUT = 30000;

    /**
     * The private constructor blocks instantiation; the class is used only through its static
     * method.
     */
    private HttpSendUtils() {
    }

    /**
     * 以 application/json（UTF-8）POST 请求体，返回应答体文本；应答无内容时返回空串。
     * 网络异常向上抛出，由调用方处理。
     *
     * @param url      请求地址
     * @param jsonBody JSON 请求体
     * @return 应答体
     */
    public static String sendPost(String url, String jsonBody) throws IOException {
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(TIMEOUT)
                .setConnectionRequestTimeout(TIMEOUT)
                .setSocketTimeout(TIMEOUT)
                .build();
        HttpPost httpPost = new HttpPost(url);
        httpPost.setConfig(config);
        // A null body is sent as an empty entity. ContentType.APPLICATION_JSON gives both the
        // header and the encoding as UTF-8.
        httpPost.setEntity(new StringEntity(jsonBody == null ? "" : jsonBody, ContentType.APPLICATION_JSON));
        try (CloseableHttpClient httpClient = HttpClients.createDefault();
             CloseableHttpResponse response = httpClient.execute(httpPost)) {
            // The status code is logged but not checked, so an error status still returns its
            // body.
            log.info("sendPost:url=" + url + ",status=" + response.getStatusLine().getStatusCode());
            HttpEntity entity = response.getEntity();
            // The body is decoded as UTF-8, and a response with no entity yields an empty string.
            return entity == null ? "" : EntityUtils.toString(entity, StandardCharsets.UTF_8);
        }
    }
}
