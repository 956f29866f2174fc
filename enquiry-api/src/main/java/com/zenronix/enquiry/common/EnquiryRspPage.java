/*
 * Generic paged response that adds a page number, two Integer totals and a List<T> of rows for the
 * current page to EnquiryRspBO's result fields.
 */
package com.zenronix.enquiry.common;

import lombok.Data;

import java.util.List;

/**
 * 询价分页查询出参基类
 */
@Data
public class EnquiryRspPage<T> extends EnquiryRspBO {

    private static final long serialVersionUID = -3512370581093486213L;

    /**
     * 当前页码
     */
    private Integer pageNo;

    /**
     * 总页数
     */
    private Integer total;

    /**
     * 总记录数
     */
    private Integer recordsTotal;

    /**
     * 当前页数据
     */
    private List<T> rows;
}
