/*
 * Carries the result of a purchase execution plan query: the plan's identity, type, round and
 * source, its bill, suppliers, packs and attachments, a PDF path, and separate supplier, pack and
 * file lists for engineering projects.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

@Data
public class QueryPurchaseExecuteBillRspBO extends EnquiryRspBO {
    /**
     * Same value as in QueryPurchaseExecuteItemListRspBO; changing it breaks deserialization of
     * data written with the old value.
     */
    private static final long serialVersionUID = -8013606798630525614L;
    //执行id
    private Long executeId;
    //执行方案编号
    private String executeCode;
    //执行方案名称
    private String executeName;
    //执行方案类型
    private String executeType;
    //执行轮次
    private Integer executeRound;
    //执行单
    private PurchaseExecuteBillBo purchaseExecuteBillBo;

    //执行供应商列表
    private List<ExecuteSupJoinBo> executeSupJoinBo;

    //标包信息
    private List<PurchaseExecutePackBo> purchaseExecutePackBo;
    //附件信息
    private List<EnquiryBasFileInfoBO> fileInfoBoList;
    //pdf路径
    private String pdfUrl;
    //工程项目参与供应商列表
    private List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList;
    //工程标包及物料信息
    private List<PurchaseExecuteProjectPackBo> projectPackBoList;
    //工程项目附件信息
    private List<ProjectFileInfoBo> projectFileInfoBoList;
    //执行方案来源
    private Byte executeSource;

}
