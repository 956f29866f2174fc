/*
 * Holds two process-wide HttpClient object pools, one for plain http and one for https callers,
 * both created in the static initializer with the same pool and abandoned-object settings but
 * separate factories. HSHttpHelper borrows from these fields directly. A thread started at class
 * load wakes every five seconds to reset each pool's evictor shutdown timeout. shutdownTask
 * interrupts that thread and closes both pools.
 */
package com.zenronix.enquiry.busi.utils.http;

import org.apache.commons.pool2.impl.AbandonedConfig;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

/**
 * HttpClient对象池管理
 */
public class
HSNHttpPoolHelper {

    private static final org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(HSNHttpPoolHelper.class);

    public static final HttpClientPool httpClientPoolBean;
    public static final HttpClientPool httpsClientPoolBean;

    private static IdleConnectionEvictor idleConnEvictor = null;


    /**
     * 对象池-最小空闲时间
     */
    private final static long minIdleTime = 1000 * 60 * 1L;

    /**
     * 最大连接数
     */
    private final static int maxConn = 1000;

    /**
     * 最大活动对象数 控制在最大并发量
     */
    private final static int maxActive = 1000;

    static {

        //配置回收线程
        AbandonedConfig abandonedConfig = new AbandonedConfig();
        //在maintenance的时候检查是否有泄漏
        abandonedConfig.setRemoveAbandonedOnMaintenance(true);
        //borrow一个object的时候，检查是否泄漏,建议设置为true
        abandonedConfig.setRemoveAbandonedOnBorrow(true);
        //borrow对象后没有归还，连接空闲30s后强行回收当前对象 建议设置为 10-50s
        abandonedConfig.setRemoveAbandonedTimeout(30);

        // One config instance is shared by both pools, so they start with identical limits and
        // eviction settings.
        GenericObjectPoolConfig config = getObjectPoolConfig();
        // Each pool gets its own factory instance; the two factories build clients the same way.
        HttpClientPoolableObjectFactory httpClientPoolableObjectFactory = new HttpClientPoolableObjectFactory();
        httpClientPoolBean = new HttpClientPool(httpClientPoolableObjectFactory, config, abandonedConfig);

        HttpClientPoolableObjectFactory httpsClientPoolableObjectFactory = new HttpClientPoolableObjectFactory();
        httpsClientPoolBean = new HttpClientPool(httpsClientPoolableObjectFactory, config, abandonedConfig);

        // The thread starts as soon as the class is loaded and runs until interrupted by
        // shutdownTask.
        idleConnEvictor = new IdleConnectionEvictor();
        //线程开启
        idleConnEvictor.start();
    }


    /**
     * The interrupt wakes the sleeping evictor and makes it leave its loop. The pools are closed
     * in a separate try, so they are closed even if the interrupt fails; a failure closing the
     * http pool skips closing the https pool.
     */
    public static void shutdownTask() {
        try {
            idleConnEvictor.interrupt();
        } catch (Exception e) {
            log.error("关闭idleConnEvictor时出错：" + e.getMessage(), e);
        }
        try {
            httpClientPoolBean.close();
            httpsClientPoolBean.close();
        } catch (Exception e) {
            log.error("关闭ClientConnectionManager时出错：" + e.getMessage(), e);
        }

    }


    /**
     * 重新配置连接池参数
     */
    public static void reConfigHttpClientConnManager() {
        // Raises the total object limit on both pools from the configured 5 to maxActive (1000).
        httpClientPoolBean.setMaxTotal(maxActive);
        httpsClientPoolBean.setMaxTotal(maxActive);
    }

    /**
     * Reports only the plain http pool's active count; https clients are not included.
     */
    public static long getHttpClientPoolNumActive() {
        return httpClientPoolBean.getNumActive();
    }

    /**
     * Returns the constant maxActive, not the limit currently set on either pool.
     */
    public static long getHttpClientPoolMaxNum() {
        return maxActive;
    }


    /**
     * 对象池配置
     */
    private static GenericObjectPoolConfig getObjectPoolConfig() {
        // With maxTotal 5 and maxWaitMillis 1000, a sixth concurrent borrow waits up to one second
        // and then fails. The evictor runs every minute, checks up to 10 idle objects per run, and
        // can evict those idle for more than a minute.
        GenericObjectPoolConfig config = new GenericObjectPoolConfig();
        config.setMaxTotal(5);                      //可用连接实例的最大数目，默认值为8；
        config.setMaxIdle(5);                      //池中存在的最大Idle连接数量，默认值为8；
        config.setMaxWaitMillis(1000);          //等待可用连接的最大时间，默认为-1（表示永不超时）；
        config.setMinIdle(100);                      //控制池中最小空闲连接数，默认为0；
        config.setTestOnBorrow(false);              //在获取连接的时候检查有效性, 如果需要高效性能, 建议设置false
        config.setTestOnReturn(false);              //在return给pool时，是否提前进行validate操作,如果需要高效性能, 建议设置false
        config.setTestWhileIdle(false);             //在空闲时检查有效性, 默认false,如果需要高效性能, 建议设置false
        config.setMinEvictableIdleTimeMillis(1000 * 60 * 1L);      //设置Idle对象时间,超过这个时间会被优先驱逐
        config.setTimeBetweenEvictionRunsMillis(1000 * 60 * 1L);  //设置evictor线程的运行周期时间，可用于清理资源。
        config.setNumTestsPerEvictionRun(10);       //每次检查的链接数
        return config;
    }

    /**
     * 定义一个线程去监控不使用的链接
     */
    public static class IdleConnectionEvictor extends Thread {
        /**
         * Sleep between iterations: 5 seconds.
         */
        private static final int INTERVAL = 1000 * 5;

        public IdleConnectionEvictor() {
            super("HttpClient_" + IdleConnectionEvictor.class.getSimpleName());
        }

        @Override
        public void run() {
            // Each pass only sets the evictor shutdown timeout of both pools to one minute; the
            // loop ends when the sleep is interrupted.
            while (!isInterrupted()) {
                try {
                    Thread.sleep(INTERVAL);
                    httpClientPoolBean.setEvictorShutdownTimeoutMillis(1000 * 60 * 1L);
                    httpsClientPoolBean.setEvictorShutdownTimeoutMillis(1000 * 60 * 1L);
                } catch (InterruptedException ex) {
                    log.info("IdleConnectionEvictor任务结束！");
                    break;
                } catch (Throwable t) {
                    log.error("定时关闭http连接出错！", t);
                }
            }
        }
    }
}
