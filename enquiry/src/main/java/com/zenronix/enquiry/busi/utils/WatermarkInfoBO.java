/*
 * Holds one line of PDF text watermark as a serializable Lombok @Data bean: the text, its float x
 * and y position, and its rotation angle.
 */
package com.zenronix.enquiry.busi.utils;

import java.io.Serializable;

import lombok.Data;

/**
 * PDF文字水印信息：一行水印的文字、位置与旋转角度
 */
@Data
public class WatermarkInfoBO implements Serializable {
    private static final long serialVersionUID = 6803915217340582247L;

    /**
     * 水印文字
     */
    private String waterMarkText;

    /**
     * 水印横坐标
     */
    private float x;

    /**
     * 水印纵坐标
     */
    private float y;

    /**
     * 旋转角度
     */
    private float rotation;
}
