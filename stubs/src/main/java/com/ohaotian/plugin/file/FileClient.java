/*
 * Stand-in for the maker's file plug-in (not served by any registry): the file store, kept here in
 * the local folder set by plugin.file.local-path (default ${java.io.tmpdir}/enquiry-files). Each
 * upload gets a folder of its own (a generated id) and returns the stored path
 * "<path>/<id>/<fileName>", relative to that folder; FileController serves it back over HTTP under
 * /plugin-file/, so the URL settings can point at this machine.
 */
package com.ohaotian.plugin.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import com.ohaotian.plugin.db.Sequence;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FileClient {
    private static final Logger log = LoggerFactory.getLogger(FileClient.class);

    private final Path root;

    public FileClient(@Value("${plugin.file.local-path:${java.io.tmpdir}/enquiry-files}") String localPath) {
        this.root = new File(localPath).toPath().toAbsolutePath().normalize();
    }

    /**
     * Stores the stream as fileName in a new folder (a generated id) under the folder path and
     * returns the stored path "path/id/fileName".
     */
    public String uploadFileByInputStream(String path, String fileName, InputStream inputStream) {
        String stored = join(join(path, String.valueOf(Sequence.getInstance().nextId())), fileName);
        Path target = resolve(stored);
        try {
            Files.createDirectories(target.getParent());
            Files.copy(inputStream, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException("文件上传失败：" + stored, e);
        }
        log.info("file stored: {} -> {}", stored, target);
        return stored;
    }

    /** The local file of a stored path, or null when the path leaves the store folder. */
    public Path resolve(String storedPath) {
        String relative = storedPath == null ? "" : storedPath.replace('\\', '/');
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        Path file = root.resolve(relative).normalize();
        return file.startsWith(root) ? file : null;
    }

    private static String join(String path, String fileName) {
        String dir = path == null ? "" : path.replace('\\', '/');
        while (dir.endsWith("/")) {
            dir = dir.substring(0, dir.length() - 1);
        }
        while (dir.startsWith("/")) {
            dir = dir.substring(1);
        }
        return dir.isEmpty() ? fileName : dir + "/" + fileName;
    }
}
