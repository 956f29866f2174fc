/*
 * Stand-in for the maker's database plug-in (not served by any registry): the paging window handed
 * to a mapper method next to its filter. PageInterceptor counts the rows of such a statement, fills
 * totalCount and fetches only the rows of page pageNo. A pageNo or pageSize below 1 (e.g. -1) asks
 * for every row, unpaged.
 */
package com.ohaotian.plugin.db;

import java.io.Serializable;

public class Page<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Page number, from 1. */
    private int pageNo = 1;

    /** Rows per page. */
    private int pageSize = 10;

    /** Number of rows the statement gives without paging. */
    private int totalCount;

    public Page() {
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /** Number of pages that totalCount fills at pageSize rows each (one page when unpaged). */
    public int getTotalPages() {
        if (totalCount <= 0) {
            return 0;
        }
        if (pageSize <= 0) {
            return 1;
        }
        return (totalCount + pageSize - 1) / pageSize;
    }

    /** True when the statement is to be paged, false when every row is asked for. */
    public boolean isPaged() {
        return pageNo >= 1 && pageSize >= 1;
    }

    @Override
    public String toString() {
        return "Page(pageNo=" + pageNo + ", pageSize=" + pageSize + ", totalCount=" + totalCount + ")";
    }
}
