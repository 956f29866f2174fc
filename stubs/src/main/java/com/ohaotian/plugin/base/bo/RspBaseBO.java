/*
 * Stand-in for the maker's base plug-in (not served by any registry): the base of every answer,
 * a response code and its description. setCode/setMessage are the same two values under the
 * other names some callers use.
 */
package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RspBaseBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    /** Same as setRespCode. */
    public void setCode(String code) {
        this.respCode = code;
    }

    /** Same as setRespDesc. */
    public void setMessage(String message) {
        this.respDesc = message;
    }
}
