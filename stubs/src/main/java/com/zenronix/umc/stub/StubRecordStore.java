/*
 * Part of the stand-ins for the maker's other centres (member, member extension, contract,
 * agreement, order, payment and settlement; not served by any registry): the business records one
 * stand-in keeps in memory. They are seeded at start from a JSON list under classpath:stubdata/
 * (absent file = no records); callers get copies, so only add changes the records.
 */
package com.zenronix.umc.stub;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSON;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StreamUtils;

public class StubRecordStore<T> {
    private static final Logger log = LoggerFactory.getLogger(StubRecordStore.class);

    private final Class<T> type;

    private final List<T> records = new CopyOnWriteArrayList<>();

    public StubRecordStore(String seedFile, Class<T> type) {
        this.type = type;
        ClassPathResource resource = new ClassPathResource("stubdata/" + seedFile);
        if (!resource.exists()) {
            log.info("stand-in seed stubdata/{} absent: no records", seedFile);
            return;
        }
        try (InputStream in = resource.getInputStream()) {
            List<T> seed = JSON.parseArray(StreamUtils.copyToString(in, StandardCharsets.UTF_8), type);
            if (seed != null) {
                records.addAll(seed);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in seed stubdata/" + seedFile + " unreadable", e);
        }
        log.info("stand-in seed stubdata/{}: {} records", seedFile, records.size());
    }

    /** Copies of the records that match, in seed/insertion order. */
    public List<T> find(Predicate<T> filter) {
        return records.stream().filter(filter).map(this::copy).collect(Collectors.toList());
    }

    public void add(T record) {
        records.add(copy(record));
    }

    /** One page of rows (pageNo from 1); a null or non-positive pageSize gives all rows. */
    public static <R> List<R> page(List<R> rows, Integer pageNo, Integer pageSize) {
        if (pageSize == null || pageSize <= 0) {
            return rows;
        }
        int from = (Math.max(pageNo == null ? 1 : pageNo, 1) - 1) * pageSize;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    private T copy(T record) {
        return JSON.parseObject(JSON.toJSONString(record), type);
    }
}
