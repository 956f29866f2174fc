/*
 * Serializable upload request type that declares no instance fields.
 */
package com.zenronix.enquiry.api.external.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 外部系统文件上传请求BO
 */
@Data
public class ExtSuaeeUploadFileReqBO implements Serializable {
    /**
     * Pinned serial version; changing it breaks earlier serialized forms.
     */
    private static final long serialVersionUID = 7393499163433011905L;
}
