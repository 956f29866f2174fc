package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Equality includes the inherited EnquiryReqBO fields along with every filter below.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationBillListPageReqBO extends EnquiryReqBO {

    /**
     * Keep this value fixed, or previously serialized instances will no longer deserialize.
     */
    private static final long serialVersionUID = 2574692235260816353L;

    /**
     * 以下为 应价台  筛选以及查询条件
     */
    private String executeCode;   //寻源公告编码

    private String executeName;  //需求名称

    private String executeType;   //寻源类型

    private Date quoteStartTime;   //应标时间 从

    private Date quoteEndTime;   //应标时间 到

    private Integer payStatus;   //投标费支付状态

    /** 以下为 供应商 - 应价台 - 货票未齐  查询条件 */
    private Long quoteId; //主报价单id  供应商端查询用

    private Long upperQuoteId; //上轮报价id

    private Integer quoteRound;//报价轮次

    private  Long supplierId; // 供应商id  供应商信息查询begin

    private  String supplierName; //供应商名称

    private  Long executeId;//寻源单id

    private String tabId;//页签

    private Integer quoteStatus;//报价单状态

    private List<Long> quoteIdList;//报价单id集合

    private List<Integer> quoteStatusList;//报价单状态集合

    /**
     * A Byte rather than an Integer like quoteStatus, so callers must pass a Byte.
     */
    private Byte hisStatus;//入库状态

    private String executeStatus;//寻源单状态

    private List<String> executeStatusList;//寻源单状态集合

    private List<String> filterExecuteStatusList;//寻源单过滤状态

    private List<Long> executeIdList;//寻源单id集合

    private Integer quoteCount;//报价次数

    private Integer isExecuteRound; //是否为上轮报价

    private String orderBy;//排序字段
    /**
     * Also a Byte, so an int literal needs a cast before it can be set.
     */
    private Byte deleteFlag;//是否删除
}
