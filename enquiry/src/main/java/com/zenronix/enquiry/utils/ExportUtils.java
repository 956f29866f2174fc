/*
 * Turns row maps into an Excel workbook, writes it into memory and uploads it under the "enquiry"
 * path with a random .xlsx name. It then builds the download URL in the form that fits the
 * configured storage type. Injected settings give the storage type and the URL prefixes.
 */
package com.zenronix.enquiry.utils;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 导出Excel工具类
 *
 */
public class ExportUtils {

    /**
     * 获取当前文件存储方式
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Does the upload; the meaning of the string it returns depends on fileType.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * 获取文件前路径
     */
    @Value("${preFilePath}")
    private String preFilePath;

    /**
     * 获取文件存储空间
     */
    @Value("${oss.fileUrl}")
    private String ossFileUrl;

    /**
     * 获取文件端口
     */
    @Value("${fastdfs.httpTrackerHttpPort}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * 获取文件服务器地址
     */
    @Value("${fastdfs.trackerServers}")
    private String fastdfsTrackerServers;

    /**
     * 文件库外网地址
     */
    @Value("${export.file.public.url}")
    private String exportFilePublicUrl;

    /**
     * Compared against fileType to choose how the upload result becomes a URL.
     */
    public static final String OSS = "OSS";
    public static final String FASTDFS = "FASTDFS";

    /**
     * 上传文件
     *
     * @param data 数据
     * @param name 页签名称
     * @return 下载路径
     */
    public String uploadFile(List<Map<String, Object>> data, String name) {
        // 创建Excel工作簿
        SXSSFWorkbook workbook = ExcelUtils.createWorkbook(data, name);

        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        String result = "";

        // 文件上传路径
        String paths = "enquiry";
        // 文件名称
        String fileName = UUID.randomUUID() + ".xlsx";
        try {
            out = new ByteArrayOutputStream();
            // The whole workbook is held in memory as a byte array before upload.
            workbook.write(out);
            byte[] buff = out.toByteArray();
            in = new ByteArrayInputStream(buff);
            result = fileClient.uploadFileByInputStream(paths, fileName, in);
            out.flush();

            String fullFilePath = "";
            // For OSS, the returned path is appended directly to preFilePath.
            if (OSS.equals(fileType)) {
                fullFilePath = preFilePath + result;
            } else if (FASTDFS.equals(fileType)) {
                // For FASTDFS, the returned id is parsed into group and file name, giving
                // exportFilePublicUrl + "/" + group + "/" + fileName.
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(result);
                fullFilePath = exportFilePublicUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            }
            // If fileType matches neither constant, the file is still uploaded but an empty string
            // is returned.
            return fullFilePath;
        } catch (IOException e) {
            // An IOException from writing or uploading becomes a BusinessException with code
            // 22051.
            throw new BusinessException("22051", "文件上传失败！");
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
            // Deletes the streaming workbook's temporary files; this runs even when the upload
            // fails.
            workbook.dispose();
        }
    }

}
