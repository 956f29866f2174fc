/*
 * Builds a one-element Content-Type header array for "form" or "json" request bodies, both with
 * the UTF-8 charset.
 */
package com.zenronix.enquiry.busi.utils.http;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class HSNHttpHeader {


    public static Header[] getRequestHeaders(String type) {
        // For any other type, including null, the array is still returned, with its single element
        // left null.
        Header[] headers = new BasicHeader[1];
        if ("form".equals(type)) {
            headers[0] = new BasicHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        }
        if ("json".equals(type)) {
            headers[0] = new BasicHeader("Content-Type", "application/json;charset=UTF-8");
        }
        return headers;
    }

}
