/*
 * Builds Apache HttpClient instances in which one millisecond value bounds every timeout; the
 * class is a static helper with a private constructor.
 */
package com.zenronix.enquiry.busi.utils.http;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;

/**
 * HttpClient创建工具
 */
public class HttpRequestUtils {

    private HttpRequestUtils() {
    }

    /**
     * 创建一个连接、等待连接与读取均以 timeout 毫秒为超时的 HttpClient
     *
     * @param timeout 超时时间（毫秒）
     * @return HttpClient
     */
    public static HttpClient getHttpClient(int timeout) {
        // The one value bounds three waits: opening the connection, getting a connection from the
        // pool, and the gap between data packets. For example, 5000 gives each of these up to 5
        // seconds.
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(timeout)
                .setConnectionRequestTimeout(timeout)
                .setSocketTimeout(timeout)
                .build();
        return HttpClients.custom().setDefaultRequestConfig(requestConfig).build();
    }
}
