/*
 * Pools HttpClient instances through commons-pool2 and adds no behaviour of its own to
 * GenericObjectPool. The factory creates and validates the clients, the config sets the pool
 * limits, and abandonedConfig controls how clients that are borrowed but never returned get
 * reclaimed.
 */
package com.zenronix.enquiry.busi.utils.http;

import org.apache.commons.pool2.PooledObjectFactory;
import org.apache.commons.pool2.impl.AbandonedConfig;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.apache.http.client.HttpClient;

/**
 * HttpClient对象池
 */
public class HttpClientPool extends GenericObjectPool<HttpClient> {

    public HttpClientPool(PooledObjectFactory<HttpClient> factory, GenericObjectPoolConfig<HttpClient> config,
                          AbandonedConfig abandonedConfig) {
        super(factory, config, abandonedConfig);
    }
}
