/*
 * Stand-in for the file server behind the maker's file plug-in (not served by any registry): serves
 * the files FileClient stored, at GET /plugin-file/<stored path>. The URL settings (preFilePath,
 * oss.fileUrl, fastdfs.downloadUrl, export.file.public.url) point here.
 */
package com.ohaotian.plugin.file;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriUtils;

@RestController
public class FileController {

    private static final String PREFIX = "/plugin-file/";

    private final FileClient fileClient;

    public FileController(FileClient fileClient) {
        this.fileClient = fileClient;
    }

    @GetMapping("/plugin-file/**")
    public ResponseEntity<Resource> download(HttpServletRequest request) throws IOException {
        String prefix = request.getContextPath() + PREFIX;
        String uri = request.getRequestURI();
        String stored = uri.startsWith(prefix) ? UriUtils.decode(uri.substring(prefix.length()), StandardCharsets.UTF_8) : "";
        Path file = fileClient.resolve(stored);
        if (file == null || !Files.isRegularFile(file)) {
            return ResponseEntity.notFound().build();
        }
        String type = Files.probeContentType(file);
        MediaType mediaType = type == null ? MediaType.APPLICATION_OCTET_STREAM : MediaType.parseMediaType(type);
        return ResponseEntity.ok().contentType(mediaType).body(new FileSystemResource(file));
    }
}
