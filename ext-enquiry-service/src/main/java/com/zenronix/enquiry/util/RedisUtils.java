/*
 * Wraps a RedisTemplate built in the constructor with string keys and JDK-serialised values. It
 * offers plain get, set, delete and pattern lookup, plus a counter-based sequence generator.
 * Values written here can be read back only through this class or another JDK-deserialising
 * reader, while the keys stay plain text that any string client can match.
 */
package com.zenronix.enquiry.util;

import java.util.List;
import java.util.Set;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * Redis 缓存工具类
 * <p>
 * 键以字符串保存（便于 getKeys 按模式匹配），值以 JDK 序列化保存，取出时还原为原对象（列表中的 BO 需可序列化）。
 */
@Component
public class RedisUtils {

    private final RedisTemplate<String, Object> redisTemplate;

    /**
     * The template is built by hand rather than taken from Spring, so afterPropertiesSet must run
     * before first use to finish its setup. Deserialisation resolves classes through this class's
     * loader.
     */
    public RedisUtils(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        StringRedisSerializer keySerializer = new StringRedisSerializer();
        JdkSerializationRedisSerializer valueSerializer = new JdkSerializationRedisSerializer(getClass().getClassLoader());
        template.setKeySerializer(keySerializer);
        template.setHashKeySerializer(keySerializer);
        template.setValueSerializer(valueSerializer);
        template.setHashValueSerializer(valueSerializer);
        template.afterPropertiesSet();
        this.redisTemplate = template;
    }

    /**
     * 取缓存值，键不存在时返回 null
     */
    public Object get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    /**
     * 存缓存值，不过期
     */
    public void set(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
    }

    /**
     * 取缓存的列表（整体存放），键不存在时返回 null
     */
    public Object getList(String key) {
        // Same call as get. The list comes back as whatever object was stored, so callers cast it
        // themselves.
        return redisTemplate.opsForValue().get(key);
    }

    /**
     * 整体存放一个列表，不过期
     */
    public void setList(String key, List<?> list) {
        redisTemplate.opsForValue().set(key, list);
    }

    /**
     * 删除键
     */
    public Boolean delete(String key) {
        // Returns true only when a key was actually removed.
        return redisTemplate.delete(key);
    }

    /**
     * 按模式（如 "DIC_TYPE*"）查询键
     */
    public Set<String> getKeys(String pattern) {
        // The pattern uses Redis glob syntax and is matched against every key, which works because
        // keys are stored as plain strings.
        return redisTemplate.keys(pattern);
    }

    /**
     * 按键自增生成定长序号：计数器加 1 后对 10^length 取模，左补 0 到 length 位，
     * 如 length 为 4 时依次得到 "0001"、"0002"…，第 10000 次得到 "0000"。
     */
    public String SeqGenerator(String key, int length) {
        // INCR treats a missing key as 0 before adding 1. The counter is never reset or expired,
        // so numbers keep climbing across calls and wrap once they pass 10^length.
        Long value = redisTemplate.opsForValue().increment(key);
        long mod = 1;
        for (int i = 0; i < length; i++) {
            mod *= 10;
        }
        // With length 2 and a counter of 123, 123 % 100 = 23, which formats as "23". A null from
        // increment is treated as 0.
        long seq = (value == null ? 0L : value) % mod;
        return String.format("%0" + length + "d", seq);
    }
}
