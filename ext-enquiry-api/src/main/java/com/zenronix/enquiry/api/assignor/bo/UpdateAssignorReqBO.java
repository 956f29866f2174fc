/*
 * Holds the assignor data linked to an inquiry as a plain data object: location, registration,
 * industry and scale, regulator approval, decision files, contact details and identity fields. It
 * extends ReqInfo, so it also carries whatever that base class holds. Lombok's @Data generates its
 * accessors, so it has no logic of its own.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields declared here at
 * compile time.
 */
@Data
public class UpdateAssignorReqBO extends ReqInfo {
    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 3277375825431730158L;
    /**
     * 转让方id
     */
    private Long assignorId;

    /**
     * 询价单id
     */
    private Long inquiryId;

    /**
     * 所属国有资产
     */
    private Integer stateOwnedAssets;
    
    /**
     * 所属国有资产文本
     */
    private String stateOwnedAssetsStr;

    /**
     * 所在地 省ID
     */
    private String locationProvinceId;

    /**
     * 所在地-省 名称
     */
    private String locationProvinceName;

    /**
     * 所在地 市ID
     */
    private String locationCityId;

    /**
     * 所在地—市 名称
     */
    private String locationCityName;

    /**
     * 所在地 区县ID
     */
    private String locationCountyId;

    /**
     * 所在地—区县 名称
     */
    private String locationCountyName;

    /**
     * 注册地址（营业执照地址）
     */
    private String registeredLocation;

    /**
     * 法定代表人
     */
    private String legalRepresentative;

    /**
     * 企业类型code
     */
    private String enterpriseType;

    /**
     * 企业类型中文
     */
    private String enterpriseTypeStr;

    /**
     * 注册资本
     */
    private String registeredCapital;

    /**
     * 币种
     */
    private String currency;

    /**
     * 所属行业
     */
    private String industryType;
    
    /**
     * Text form carried beside the industryType code. The two are independent fields, so nothing
     * here keeps them consistent.
     */
    private String industryTypeStr;

    /**
     * 经济类型
     */
    private String economicType;
    
    /**
     * Text form carried beside the economicType code, set separately from it.
     */
    private String economicTypeStr;

    /**
     * 经营规模
     */
    private String operationScale;
    
    /**
     * Text form carried beside the operationScale code, set separately from it.
     */
    private String operationScaleStr;

    /**
     * 监管单位
     */
    private String regulator;

    /**
     * 监管单位所在地
     */
    private String regulatorLocation;
    
    /**
     * Text form carried beside regulatorLocation, which is separate from regulatorProvinceId and
     * regulatorCityId below.
     */
    private String regulatorLocationStr;

    /**
     * 国企单位名称
     */
    private String stateEnterpriseName;

    /**
     * 国企单位信用代码
     */
    private String stateEnterpriseCredit;

    /**
     * 提交转让决定情况文件
     */
    private String assignorDecisionFile;

    /**
     * 提交转让决定情况文件
     */
    private String assignorDecisionFileStr;
    
    /**
     * 国有资产（集团）公司/监管单位批复名称
     */
    private String approveUnitName;

    /**
     * 批复日期
     */
    private String approveTime;

    /**
     * 公司/监管单位批复文件
     */
    private String approveDecisionFile;

    /**
     * 公司/监管单位批复文件
     */
    private String approveDecisionFileStr;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 联系税号
     */
    private String contactTax;

    /**
     * 联系地址
     */
    private String contactAddress;

    /**
     * 联系人邮箱
     */
    private String contactEmail;

    /**
     * 联系人邮编
     */
    private String contactPostCode;

    /**
     * Free-text remark with no format enforced here.
     */
    private String remark;

    /**
     * 行业
     */
    private String industry;

    /**
     * 监管单位所在地 省id
     */
    private String regulatorProvinceId;

    /**
     * 监管单位所在地 市id
     */
    private String regulatorCityId;

    /**
     * File name kept apart from approveDecisionFile and approveDecisionFileStr.
     */
    private String approveFileName;

    /**
     * Identity fields for the assignor. All are strings with no validation in this class.
     */
    private String assignorType;
    private String assignorName;
    private String assignorCredit;
    private String idType;
    private String idNumber;
}
