/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the answer of the
 * plan-item close-info query: the plan item's fields that the enquiry services copy onto their own
 * plan-item answer. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.bo.plan;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtPlanCloseQueryRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private Long planItemId;

    private Long orderId;

    private Long planId;

    private String wlmc;

    private String wlbh;

    private String wlbhStr;

    private String wxfl;

    private String wxflStr;

    private String ggxh;

    private BigDecimal sl;

    private String dw;

    private String zzsmc;

    private String beiz;

    private BigDecimal ysje;

    private Date yqdhrq;

    private String zxbz;

    private String aqdj;

    private String zbdj;

    private Integer dsfjczm;

    private String bzfs;

    private String bzfsName;

    private Integer ptfw;

    private String ptfwName;

    private String zbzq;

    private String qtjsyq;

    private BigDecimal lscgdj;

    private String ckspbm;

    private BigDecimal ecjjzdj;

    private String bzkmlmc;

    private BigDecimal zgxj;

    private String aqkc;

    private String wzbmjldw;

    private String jhzq;

    private Date quotedEffTime;

    private Integer executeOrgType;

    private Integer executeOrgTypeName;

    private Integer dealType;

    private Integer dealTypeName;

    private Long projectId;

    private String projectName;

    private String projectCode;

    private String distributionAddressId;

    private String distributionAddress;

    private String executeUserId;

    private String executeUserName;

    private String executeOrgId;

    private String executeOrgName;

    private String executeDepartId;

    private String executeDepartName;

    private Long secondBargainingId;

    private String fixedFlag;

    private String executeType;

    private String schemeUserId;

    private String schemeUserName;

    private Integer status;

    private String executeStatus;

    private Long executeId;

    private String yjjcqzmlStr;

    private String yjjcqzml;

    private Date createTime;

    private String cgzxrbh;

    private String cgzxjgbh;

    private String zxlsjhbh;

    private String sources;

    private String demandOrgId;

    private String demandOrgName;

    private String demanderDepartId;

    private String demanderDepartName;

    private String closeRemarks;

    private String executeFailReason;

    private Byte closeFlag;

    private String fitFailReason;

    private Integer contractFlag;

    private String scMaterialCode;

    private String scMaterialStr;

    private String ecpAgreementCode;

    private String fwms;

    private String agreeId;

    private String contractId;

    private Integer cnerpOrderFlag;

    private Integer isMultiple;

    private String jhly;

    private String jhlyName;

    private String jhmc;

    private String jhmxbh;

    private String projectIdJson;

    private BigDecimal used;

    private String xmbh;

    private String xybh;

    private String ywlx;

    private List<String> projectNameList;
}
