/*
 * Stand-in for the maker's cache plug-in (not served by any registry): reads the shared cache,
 * which here is the Redis that spring.redis.* names. Values are kept as JSON text and come back
 * parsed (a JSON array as a list, an object as a map); text that is not JSON comes back as it is.
 */
package com.ohaotian.plugin.cache;

import com.alibaba.fastjson.JSON;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class CacheClient {

    private final StringRedisTemplate redisTemplate;

    public CacheClient(StringRedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    /** The value under key, or null when the key is absent. */
    public Object get(String key) {
        String text = redisTemplate.opsForValue().get(key);
        if (text == null) {
            return null;
        }
        try {
            return JSON.parse(text);
        } catch (RuntimeException e) {
            return text;
        }
    }
}
