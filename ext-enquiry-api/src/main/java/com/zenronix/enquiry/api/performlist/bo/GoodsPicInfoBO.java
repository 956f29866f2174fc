/*
 * One goods picture: a type and a URL, both as text.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 物资图片信息
 */
@Data
public class GoodsPicInfoBO implements Serializable {
    private String picType;
    /**
     * Not checked here.
     */
    private String picUrl;
}
