/*
 * Sends GET or POST requests through pooled HttpClient instances and returns the status code,
 * headers and body text in an HttpRetBean. Both public methods funnel into doUrlExecuteRequest,
 * which picks the https or plain pool from HSNHttpPoolHelper by isHttps, borrows a client and
 * executes the request. It then reads the body in the caller's charset and hands the client back
 * to the pool in finally.
 */
package com.zenronix.enquiry.busi.utils.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;

public class HSHttpHelper {

    private static final Log log = LogFactory.getLog(HSHttpHelper.class);

    /**
     * The debug flag is captured once at class load, so later changes to the log level do not
     * change this value.
     */
    private static final boolean isDebugLog = log.isDebugEnabled();

    public static HttpRetBean doUrlPostRequest(final URI uri, final Header[] headers, final byte[] reqBody, final String HpartyEnconding
            , Boolean isHttps) throws ConnectException, IOException, URISyntaxException {
        return doUrlExecuteRequest(new HttpPost(uri), headers, reqBody, HpartyEnconding, isHttps);
    }

    public static HttpRetBean doUrlGetRequest(final URI uri, final Header[] headers, final String HpartyEnconding
            , Boolean isHttps) throws ConnectException, IOException, URISyntaxException {
        // A GET carries no body, so null is passed and the entity step below is skipped.
        return doUrlExecuteRequest(new HttpGet(uri), headers, (byte[]) null, HpartyEnconding, isHttps);
    }

    private static HttpRetBean doUrlExecuteRequest(final HttpUriRequest request, final Header[] headers, final byte[] reqBody, final String HpartyEnconding, Boolean isHttps) throws ConnectException, IOException, URISyntaxException {

        if (headers != null && headers.length > 0) {
            request.setHeaders(headers);
        }
        // A body is attached only when the request type can carry one; with chunking off, the
        // bytes are sent with a Content-Length header.
        if (reqBody != null && request instanceof HttpEntityEnclosingRequestBase) {
            ByteArrayEntity entity = new ByteArrayEntity(reqBody);
            entity.setChunked(false);
            ((HttpEntityEnclosingRequestBase) request).setEntity(entity);
        }

        HttpClient httpClient = null;
        HttpRetBean result = null;
        HttpClientPool pool = null;
        try {
            // isHttps is a Boolean, so a null value throws NullPointerException on unboxing; the
            // generic catch below turns it into a RuntimeException, and nothing is borrowed.
            if (isHttps) {
                pool = HSNHttpPoolHelper.httpsClientPoolBean;
            } else {
                pool = HSNHttpPoolHelper.httpClientPoolBean;
            }
            httpClient = pool.borrowObject();
            HttpResponse httpResponse = httpClient.execute(request);

            String returnData = null;
            // For a response without an entity, getEntity returns null and this line throws
            // NullPointerException, which ends in the RuntimeException branch.
            InputStream inputStream = httpResponse.getEntity().getContent();
            if (inputStream == null) {
                returnData = null;
            } else {
                returnData = IOUtils.toString(inputStream, HpartyEnconding);
            }

            // The stream is closed only on this success path; on an exception the request is
            // aborted instead.
            if (inputStream != null) inputStream.close();
            result = new HttpRetBean(httpResponse.getStatusLine().getStatusCode(), httpResponse.getAllHeaders(), returnData);
        } catch (ConnectException e) {
            // Aborting releases the underlying connection, and the original exception is rethrown
            // unchanged so callers can tell connect, I/O and URI failures apart.
            request.abort();
            throw e;
        } catch (IOException e) {
            request.abort();
            throw e;
        } catch (URISyntaxException e) {
            request.abort();
            throw e;
        } catch (Exception e) {
            // Any other failure, including a failure to borrow from the pool, is wrapped with the
            // request URI prefixed to the message.
            throw new RuntimeException(request.getURI().toString() + ":" + e.getMessage(), e);
        } finally {
            // A borrowed client is handed back whether or not the request succeeded; an error
            // while returning it is only logged, so it never hides the result or the exception.
            if (httpClient != null) {
                try {
                    pool.returnObject(httpClient);
                } catch (Exception e) {
                    log.warn("HttpClient对象归还失败", e);
                }
            }
        }
        return result;
    }
}
