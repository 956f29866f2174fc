/*
 * Holds one land record as a serializable Lombok data object; only the area is a Double, boxed so
 * it can be null, and the rest stay Strings.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class ExtlTd implements Serializable {
    private static final long serialVersionUID = 3270185456996726062L;
    /**
     * 用地位置
     */
    private String zlwz;

    private String tdzh;

    /**
     * 用地面积
     */
    private Double tdmj;

    private String yt;

    /**
     * 土地类别
     */
    private String lx;

    private String synx;

    private String yynx;

}
