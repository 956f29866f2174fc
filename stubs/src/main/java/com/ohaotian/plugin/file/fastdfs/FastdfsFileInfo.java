/*
 * Stand-in for the maker's file plug-in, FastDFS part (not served by any registry): a stored path
 * split into its group (first segment) and the file name within the group (the rest), as callers
 * join them into "<download url>/<group>/<file name>".
 */
package com.ohaotian.plugin.file.fastdfs;

import java.io.Serializable;

import lombok.Data;

@Data
public class FastdfsFileInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupName;

    private String fileName;

    public static FastdfsFileInfo toFastdfsFileInfo(String path) {
        FastdfsFileInfo info = new FastdfsFileInfo();
        if (path == null) {
            return info;
        }
        String p = path.replace('\\', '/');
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        int slash = p.indexOf('/');
        if (slash < 0) {
            info.setFileName(p);
        } else {
            info.setGroupName(p.substring(0, slash));
            info.setFileName(p.substring(slash + 1));
        }
        return info;
    }
}
