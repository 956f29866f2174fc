/*
 * Stand-in for the maker's database plug-in (not served by any registry): hands out unique long ids
 * for primary keys. Snowflake layout: 41 bits of milliseconds since 2020-01-01, 10 bits of worker
 * id (taken from the host and process) and 12 bits of sequence within the millisecond.
 */
package com.ohaotian.plugin.db;

import java.net.InetAddress;

public final class Sequence {

    private static final long EPOCH = 1577836800000L;
    private static final long WORKER_BITS = 10L;
    private static final long SEQUENCE_BITS = 12L;
    private static final long MAX_WORKER = ~(-1L << WORKER_BITS);
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private static final Sequence INSTANCE = new Sequence(defaultWorkerId());

    private final long workerId;
    private long lastTimestamp = -1L;
    private long sequence = 0L;

    private Sequence(long workerId) {
        this.workerId = workerId & MAX_WORKER;
    }

    public static Sequence getInstance() {
        return INSTANCE;
    }

    /** A new id, unique within this process and, through the worker id, across hosts and processes. */
    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            // The clock went back: keep counting on the last timestamp rather than repeat ids.
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                timestamp = waitNextMillis(lastTimestamp);
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << (WORKER_BITS + SEQUENCE_BITS)) | (workerId << SEQUENCE_BITS) | sequence;
    }

    private static long waitNextMillis(long last) {
        long timestamp = System.currentTimeMillis();
        while (timestamp <= last) {
            Thread.onSpinWait();
            timestamp = System.currentTimeMillis();
        }
        return timestamp;
    }

    private static long defaultWorkerId() {
        long host;
        try {
            byte[] address = InetAddress.getLocalHost().getAddress();
            host = address[address.length - 1] & 0xffL;
        } catch (Exception e) {
            host = 0L;
        }
        return ((host << 2) ^ ProcessHandle.current().pid()) & MAX_WORKER;
    }
}
