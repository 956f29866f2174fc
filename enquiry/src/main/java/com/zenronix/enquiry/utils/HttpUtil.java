/*
 * Downloads a URL to a local file and deletes local files through static helpers, with a private
 * constructor that blocks instantiation. The two helpers are independent, so a caller can download
 * to a temporary path and remove it afterward.
 */
package com.zenronix.enquiry.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件下载与临时文件删除工具
 */
public class HttpUtil {

    private static final Logger log = LoggerFactory.getLogger(HttpUtil.class);

    /**
     * Used for both connecting and reading, in milliseconds, so a stalled server fails after 30
     * seconds without progress instead of hanging.
     */
    private static final int TIMEOUT = 30000;

    private HttpUtil() {
    }

    /**
     * 将 url 指向的文件下载到本地 filePath，已存在时覆盖
     *
     * @param url      文件地址
     * @param filePath 本地文件路径
     * @throws IOException 下载失败
     */
    public static void httpDownload(String url, String filePath) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        try {
            int code = connection.getResponseCode();
            // Any status other than 200, even another 2xx, throws before filePath is opened, so an
            // existing file there is left untouched.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("文件下载失败，状态码：" + code + "，地址：" + url);
            }
            try (InputStream inputStream = connection.getInputStream()) {
                Files.copy(inputStream, new File(filePath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            // Runs on success and on every exception path, releasing the connection.
            connection.disconnect();
        }
    }

    /**
     * 删除本地文件，文件不存在时不做处理
     *
     * @param filePath 本地文件路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            boolean deleted = file.delete();
            if (!deleted) {
                log.warn("临时文件删除失败：{}", filePath);
            }
            return deleted;
        }
        // false covers a missing path, a directory and a failed delete alike. Only the failed
        // delete is logged.
        return false;
    }
}
