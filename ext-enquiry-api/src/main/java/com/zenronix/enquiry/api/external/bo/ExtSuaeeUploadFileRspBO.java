/*
 * Carries the result of a file upload: original and temporary file names, temporary path, and a
 * response code and message, alongside whatever RspBaseBO supplies.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class ExtSuaeeUploadFileRspBO extends RspBaseBO {
    private static final long serialVersionUID = 3976177888803650509L;
    /**
     * 原文件名称（上传的真实文件名）
     */
    private String filename;
    /**
     * 系统临时文件名
     */
    private String tempfilename;
    /**
     * 文件临时路径
     */
    private String tempfilepath;
    /**
     * 返回码
     */
    private String respCode;
    /**
     * 返回信息
     */
    private String respDesc;
}
