/*
 * Maps a bill_file_info row that links a document (billId, billType) to a file through fileinfoId,
 * the same key BasFileInfoPO uses, with an attachment type and remarks. deleteFlag soft-deletes
 * the link: 0 live, 1 deleted.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 单据附件关联表(bill_file_info)
 */
@Data
public class BillFileInfoPO implements Serializable {
    private static final long serialVersionUID = -2236796092386356939L;

    /**
     * 单据附件ID
     */
    private Long billFileinfoId;

    /**
     * 单据ID
     */
    private Long billId;

    /**
     * 文件ID
     */
    private Long fileinfoId;

    /**
     * 单据类型
     */
    private String billType;

    /**
     * 附件类型
     */
    private String fileinfoType;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;
}
