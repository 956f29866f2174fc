/*
 * Holds one self-built project record as a serializable Lombok data object; all twenty-one fields
 * are Strings, kept exactly as given without parsing or checks.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;
import lombok.Data;

/**
 * 相对市级自建工程项目
 **/
@Data
public class ExtZjgc implements Serializable {
    /**
     * Fixed so serialized copies stay compatible; changing fields without care can break reading
     * back stored or sent data.
     */
    private static final long serialVersionUID = 682406484166772033L;

    private String zlwz;

    private String ms;

    private String dkmc;

    private String dkdlwzms;

    private String ssyqhcybk;

    private String qsxz;

    private String qzbh;

    private String dlwz;

    private String ghyt;

    private String sjyt;

    private String tdmj;

    private String jzmj;

    private String rjl;

    private String gcjd;

    private String xmmc;

    private String xmsscyly;

    private String xmjsnr;

    private String ztz;

    private String gdzcztzxx;

    private String kgsj;

    private String yjjgsj;

}
