/*
 * Request for an asynchronous upload of purchase items that have no price history, naming the
 * user, the import record, the upload type, a shard size, the count of parsed rows and the parsed
 * items.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * 无历史价格采购导入上传 入参
 * */
@Data
public class EnquiryNoHistoryImportAsynReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2024022057282204791L;

    /**
     * 用户id
     */
    private Long userId;

    /** 导入id*/
    private Long impId;

    /**上传类型*/
    private String impType;

    /**服务分割size*/
    private Integer serviceShardSize;

    /**成功解析条数*/
    private Integer mainDataCount;

    /**无历史价格采购内容*/
    private List<NoHistoryPriceBO> agrItem;
}
