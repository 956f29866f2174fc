/*
 * Stand-in for the maker's base plug-in (not served by any registry): one page of a list, with the
 * page count (total) and the number of records (recordsTotal).
 */
package com.ohaotian.plugin.base.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspPage<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int total;

    private int recordsTotal;

    private List<T> rows;
}
