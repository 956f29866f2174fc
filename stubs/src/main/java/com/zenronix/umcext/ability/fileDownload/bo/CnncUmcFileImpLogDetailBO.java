/*
 * Stand-in for the maker's member-centre extension (not served by any registry): one imported row
 * ('##'-separated values) and its result (status 0 = success, 1 = failure).
 */
package com.zenronix.umcext.ability.fileDownload.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CnncUmcFileImpLogDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dataJson;

    private Integer status;

    private String failureReasons;
}
