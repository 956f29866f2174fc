/*
 * One executor entry of a strategy, holding the executor's display name and id, the catalogs they
 * cover, and a replace flag; it is serializable so it can travel inside the add request's list.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 执行人详情
 *
 */
@Data
public class EnquiryExecuteAutoItemBO implements Serializable {

    private static final long serialVersionUID = -5686958691657421933L;
    /**
     * 执行人名称-中文
     */
    private String executeUserName;
    /**
     * 执行人id
     */
    private Long executeUserId;
    /**
     * 品类
     */
    private List<EnquiryExecuteAutoItemCatalogBO> catalogBOList;
    /**
     * 是否替换
     */
    private Boolean isReplace;
}
