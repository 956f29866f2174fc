/*
 * Holds the immutable result of one HTTP call: its status code, response headers and body text,
 * all set once in the constructor. SendMessUtils reads the status and the body.
 */
package com.zenronix.enquiry.busi.utils.http;

import org.apache.http.Header;

/**
 * HTTP请求结果：状态码、响应头与响应内容
 */
public class HttpRetBean {

    /**
     * HTTP状态码
     */
    private final int statusCode;

    /**
     * 响应头
     */
    private final Header[] headers;

    /**
     * 响应内容
     */
    private final String data;

    public HttpRetBean(int statusCode, Header[] headers, String data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getData() {
        return data;
    }
}
