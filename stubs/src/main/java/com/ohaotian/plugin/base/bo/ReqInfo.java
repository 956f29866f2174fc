/*
 * Stand-in for the maker's base plug-in (not served by any registry): the base of every request,
 * carrying who sends it.
 */
package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReqInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
