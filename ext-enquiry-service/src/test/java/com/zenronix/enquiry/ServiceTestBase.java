/*
 * Boots the whole service on a port chosen before startup and injects JDBC and Redis access. It
 * hands subclasses clients that call the running service the way external callers do. The port is
 * taken in a static initialiser and fed to server.port through DynamicPropertySource, so the
 * injected port equals it. feign builds a fresh client on every call against that port. It must
 * therefore be used from test methods after injection, not from static or field initialisers.
 */
package com.zenronix.enquiry;

import com.alibaba.boot.hsf.HsfWiring;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ohaotian.plugin.db.Sequence;

import feign.Feign;
import feign.MethodMetadata;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 测试基类：在随机端口上启动 ext-enquiry-service（连本机的 MariaDB 与 Redis），像调用方一样经 Feign 接口走 HTTP 调用服务，
 * HSF 方式发布的服务经 HSF 替身的消费方调用；用 JdbcTemplate 准备与检查数据。测试类路径上才有 feign-core，
 * 服务本身不用 Feign 客户端，故关掉 Feign 的自动配置。端口在启动前取一个空闲端口写入 server.port，
 * 指向本服务自身的设置（如 msg.center.url）因而指向测试中的服务。
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "spring.autoconfigure.exclude=org.springframework.cloud.openfeign.FeignAutoConfiguration")
public abstract class ServiceTestBase {
    /**
     * Unknown response fields are ignored, so response BOs need not mirror the service's replies
     * exactly. Null request fields are left out of the JSON.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private static final int PORT = freePort();

    @LocalServerPort
    protected int port;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected StringRedisTemplate redis;

    /**
     * 按接口上的 Spring MVC 注解（类路径 + 方法路径）经 HTTP 调用本服务，请求体为 JSON。本版 SpringMvcContract 不接受
     * 接口上的类级 @RequestMapping，这里把它作为路径前缀。
     */
    protected <T> T feign(Class<T> api) {
        return Feign.builder()
                .contract(new SpringMvcContract() {
                    @Override
                    protected void processAnnotationOnClass(MethodMetadata data, Class<?> clz) {
                        // Takes only the first path of the class-level mapping, trims its slashes,
                        // and sets it as the base URI that method paths are then appended to. For
                        // "/dealNotice/" the base becomes "/dealNotice".
                        RequestMapping mapping = AnnotatedElementUtils.findMergedAnnotation(clz, RequestMapping.class);
                        if (mapping != null && mapping.value().length > 0) {
                            data.template().uri("/" + mapping.value()[0].replaceAll("^/+|/+$", ""));
                        }
                    }
                })
                .requestInterceptor(template -> template.header("Content-Type", "application/json"))
                .encoder(new JacksonEncoder(MAPPER))
                .decoder(new JacksonDecoder(MAPPER))
                .target(api, "http://127.0.0.1:" + port);
    }

    /** HSF 方式发布的服务：取 HSF 替身中该接口的提供方 */
    protected <T> T hsf(Class<T> api) {
        return HsfWiring.consumer(api);
    }

    @DynamicPropertySource
    static void serverPort(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        // Binding port 0 lets the operating system pick a free port. Closing the socket in
        // try-with-resources releases the port so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 测试数据用的唯一 id */
    protected static long newId() {
        return Sequence.getInstance().nextId();
    }
}
