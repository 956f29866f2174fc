/*
 * Commons-pool factory that creates the HttpClient instances held in HSNHttpPoolHelper's pools and
 * wraps them for pool bookkeeping.
 */
package com.zenronix.enquiry.busi.utils.http;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.http.client.HttpClient;

public class HttpClientPoolableObjectFactory extends BasePooledObjectFactory<HttpClient> {
    private static final Log log = LogFactory.getLog(HttpClientPoolableObjectFactory.class);

    //TODO 出现异常考虑HttpClient 池资源泄漏的问题
    @Override
    public HttpClient create() throws Exception {
        // Each new pooled client comes from HttpRequestUtils.getHttpClient, which is passed 10000.
        return HttpRequestUtils.getHttpClient(10000);
    }

    @Override
    public PooledObject<HttpClient> wrap(HttpClient obj) {
        // DefaultPooledObject records the borrow state and timestamps that the pool uses for idle
        // eviction and abandoned-object removal.
        return new DefaultPooledObject<HttpClient>(obj);
    }
}
