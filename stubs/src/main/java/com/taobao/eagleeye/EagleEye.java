/*
 * Stand-in for the EagleEye tracing middleware (not served by any registry): hands out trace ids.
 * Each call starts a new trace id; callers keep it (e.g. in the RPC context) for the rest of the call.
 */
package com.taobao.eagleeye;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;

public final class EagleEye {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private static final String PREFIX = hostHex() + pidHex();

    private EagleEye() {
    }

    /**
     * A new trace id: host address (8 hex digits), process id (4 hex digits), current time in
     * milliseconds and a 4-digit rolling counter.
     */
    public static String getTraceId() {
        int seq = (COUNTER.getAndIncrement() & Integer.MAX_VALUE) % 10000;
        return PREFIX + System.currentTimeMillis() + String.format("%04d", seq);
    }

    private static String hostHex() {
        try {
            byte[] address = InetAddress.getLocalHost().getAddress();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 4 && i < address.length; i++) {
                sb.append(String.format("%02x", address[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "7f000001";
        }
    }

    private static String pidHex() {
        return String.format("%04x", ProcessHandle.current().pid() & 0xffff);
    }
}
