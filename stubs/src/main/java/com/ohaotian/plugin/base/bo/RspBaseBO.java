/*
 * Stand-in for the maker's base plug-in (not served by any registry): the base of every answer,
 * a response code and its description.
 */
package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RspBaseBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
