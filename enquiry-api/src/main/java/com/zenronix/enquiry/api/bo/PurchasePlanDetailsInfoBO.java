/*
 * Holds one flat record of ids, codes, display texts, quantities, prices, dates and lists of
 * related objects. The fields are private except two package-private lists, and they are reached
 * through plain getters and setters. Each setter stores its argument as given and each getter
 * returns the stored reference, so Date and List values are shared with whoever passed or read
 * them. equals, hashCode and toString read the fields through the getters in declaration order, so
 * a subclass that overrides a getter changes all three. Jackson reaches the properties through
 * those accessors and applies the @JsonFormat rules declared on the three Date fields, while no
 * code here derives one field from another.
 */
package com.zenronix.enquiry.api.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 物资计划信息查询
 */
public class PurchasePlanDetailsInfoBO implements Serializable {


    /**
     * Java serialization checks this number when it reads an instance back, so it stays fixed.
     * Streams written before a new field was added still read, and the new field comes back null.
     * Changing this number, or changing the declared type of a field that is already here, makes
     * previously written streams fail to read.
     */
    private static final long serialVersionUID = 8176373328612572180L;
    /**
     * Every field from here down takes part in equals, hashCode and toString below, and each of
     * those lists the fields by hand. A new field has to be added to all three, or it is left out
     * of comparison, hashing and the printed form. No field has an initializer, so each one starts
     * out null, lists included.
     */
    private Long planItemId;//采购计划明细
    /**
     * Like the other Long ids here, this starts null and is compared by value in equals. Outside
     * that method, == on two Long objects compares references and only matches by chance inside
     * the cached range -128 to 127, so two Long objects holding 1000 fail == even though equals
     * says they match. Unboxing an unset id, as in long id = getOrderId(), throws
     * NullPointerException.
     */
    private Long orderId;//'订单id',
    /**
     * Strings are stored without trimming or case folding, and equals compares them character for
     * character. "A", "A " and "a" are three different values and make otherwise identical objects
     * unequal. A null String and an empty one also count as different values for both equals and
     * hashCode.
     */
    private String jhmc;//'计划名称',
    private String zxlsjhbh;//'最新历史计划编号',
    private String jhtbr;//'计划填报人',
    /**
     * Held as text, so a leading zero or a leading plus sign survives, which a numeric field would
     * lose. No format or length check is made here, and letters, spaces and any other characters
     * are stored as given.
     */
    private String jhtbrlxdh;//'计划填报人联系电话',
    private String jhtbdw;//'计划填报单位',
    /**
     * wxflDescribe, wlbhDescribe and planDescribe are free text with no length or content check in
     * this class. equals compares each one in full, so one trailing space of difference makes two
     * objects unequal.
     */
    private String wxflDescribe;//物资分类描述
    private String wlbhDescribe;//物料编号描述
    private String planDescribe;//计划描述
    /**
     * A single String that nothing here fills from projectId, projectName, projectCode, xmbh or
     * xmmc, or copies into them. Each is set on its own, and equals compares them all as separate
     * fields.
     */
    private String project;//项目
    private String executeUserTelep;//执行用户电话
    /**
     * Independent of planItemId, and neither setter touches the other. Jackson writes Long values
     * as JSON numbers. A JavaScript client can hold integers exactly only up to 9007199254740991
     * (2^53 - 1), so a larger id read there arrives rounded.
     */
    private Long planId;//'主键',
    /**
     * jhly and jhlyName are set separately. A caller that changes jhly leaves jhlyName as it was.
     * equals compares the two field by field, so a stale name makes two records with the same jhly
     * unequal.
     */
    private String jhly;//'计划来源',
    private String jhlyName;//'计划来源名称',
    /**
     * A boxed code with no range check, and setCglx(3) boxes its argument through
     * Integer.valueOf(3). Integer.equals compares values, so two separately created Integer
     * objects holding 1000 count as equal in equals, although == between them is false.
     */
    private Integer cglx;//'采购类型',
    /**
     * Display text for cglx. The two fields are set separately and nothing here derives one from
     * the other. A caller that changes cglx has to reset this text too, or the pair disagree while
     * equals still compares both.
     */
    private String cglxStr;//'采购类型name',
    private String jhmxbh;//'计划明细编号',
    private String wlmc;//'物料名称',
    /**
     * wlbh, wlbhStr, wlbhName and wlbhDescribe are four separate Strings, and the wxfl group is
     * built the same way. Setting any one of them leaves the others unchanged. equals compares all
     * of them, so two records with the same wlbh but different texts are unequal.
     */
    private String wlbh;//'物料编号',
    private String wxfl;//'维修分类',
    private String wlbhStr;//'物料编号名称',
    private String wxflStr;//'维修分类名称',
    /**
     * wlbhName and wlbhStr are separate fields. Setting one leaves the other as it was, and equals
     * compares both.
     */
    private String wlbhName;//'物料编号名称',
    private String wxflName;//'维修分类名称',
    private String ggxh;//'规格型号',
    /**
     * Quantities and amounts in this class are BigDecimal and are stored exactly as given. No
     * setter rounds a value or sets a scale, so 5, 5.0 and 5.00 remain distinct values for equals
     * and hashCode.
     */
    private BigDecimal sl;//'数量',
    /**
     * Kept apart from skuUnit, measureName and materialMeasureName. Nothing here converts between
     * units, and this class applies neither unitConvertStr nor multipleValue to sl or to any other
     * quantity.
     */
    private String dw;//'单位',
    private String zzsmc;//'制造商名称',
    private String beiz;//'备注',
    /**
     * Held as String, unlike the BigDecimal amounts. Converting it with new BigDecimal(jhtbjg)
     * throws NumberFormatException for text such as "abc", and NullPointerException when the field
     * is null. Numeric text keeps the scale it was written with, so "12.50" becomes scale 2.
     */
    private String jhtbjg;//'计划填报价格',元单价【计划填报价格】
    /**
     * The setter accepts any scale and magnitude. The (16,2) limit in the note is not checked
     * here, so a value such as 12.345, or one with more than 14 integer digits, passes through
     * this object unchanged.
     */
    private BigDecimal used;// decimal(16,2) NOT NULL COMMENT '建议费用'
    /**
     * yjjcqzml and yjjcqzmlStr are separate fields with separate setters. Setting one leaves the
     * other unchanged, and both take part in equals.
     */
    private String yjjcqzml;//'依据检测清单目录',
    private String yjjcqzmlStr;//'依据检测清单目录名称',
    /**
     * Jackson writes createTime as text in this pattern at GMT+8 and reads it back the same way.
     * An instant at 02:30 UTC is written with 10:30:00 as its time, and incoming text with no zone
     * is taken as GMT+8 wall-clock time. Every letter in the pattern is numeric, so the zh locale
     * makes no visible difference.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;//'创建时间', 申请日期
    private String cgzxrbh;//'采购执行人编号',经办人
    /**
     * Integer flags and codes in this class are boxed. Unboxing a null one, as in status == 1,
     * throws NullPointerException. Comparing two Integer objects with == compares references,
     * which only happens to work for cached values from -128 to 127. Objects.equals or
     * Integer.valueOf(1).equals(status) handle both cases.
     */
    private Integer status;// 订单形态（1:预估,2:正常下达,3:取消,4:反馈）
    private String cgzxjgbh;//'采购执行机构编号',经办机构
    /**
     * Nothing limits the value to the codes listed in the trailing note. setAuditState(7) or a
     * negative number is stored and compared like any other value. Code that reads this field has
     * to handle values outside that list, and null as well.
     */
    private Integer auditState;// `audit_state` int(2) DEFAULT NULL COMMENT '审核状态（0:待审核,1:审核中,2:审核不通过,3:审核通过）',
    /**
     * Text form of auditState, never derived from it in this class. After setAuditState the caller
     * sets this as well, or the two fields disagree.
     */
    private String auditStateStr;
    private Long reId;//'申请表Id', 申请单id
    /**
     * Stored as given, and not computed from sl or any price field here, so how a caller builds
     * the value matters. new BigDecimal(0.1) holds the exact double,
     * 0.1000000000000000055511151231257827021181583404541015625, while BigDecimal.valueOf(0.1)
     * holds 0.1. The two are unequal in equals and print differently in toString.
     */
    private BigDecimal ysje;//'样式金额',估算总金额
    private Long executeId;//'采购执行表Id',
    /**
     * The org and depart ids in this group are Strings, while planId, executeId and reId are Long.
     * Each id and its name field has its own setter, and nothing checks that a name belongs to the
     * id beside it.
     */
    private String demandOrgId;//'要求机构编码',
    private String demandOrgName;//'要求机构编码name'
    private String demanderOrgId;//'需求方机构编码',
    private String demanderOrgName;//'需求方机构编码name',
    private String demanderDepartId;//'需求方部门编码',
    private String demanderDepartName;//'需求方部门编码name',
    /**
     * This annotation gives only a pattern and no timezone, so Jackson uses the ObjectMapper's
     * time zone, which is UTC unless the mapper is configured otherwise. With that default, a Date
     * holding midnight at GMT+8 is 16:00 UTC on the previous day and is written as that earlier
     * day. Any time of day is dropped on output, and a value read back in comes in at 00:00.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date yqdhrq;//'要求到货日期',
    /**
     * String companion to yqdhrq. Neither setter touches the other field, so the two can hold
     * different days unless the caller keeps them in step.
     */
    private String yqdhrqStr;//'要求到货日期',
    private String zxbz;//'执行标准',
    private String aqdj;//'安全等级',
    private String zbdj;//'质保等级',
    /**
     * dsfjczm is an Integer code beside dsfjczmName, and ptfw sits beside ptfwName in the same
     * way. Neither name is derived from its code, so a null code with a non-null name, or the
     * reverse, is stored without complaint.
     */
    private Integer dsfjczm;//'第三方检测证明',
    private String dsfjczmName;//'第三方检测证名name',
    private String bzfs;//'包装方式',
    private String bzfsName;//'包装方式name',
    private Integer ptfw;//'培训服务',
    private String ptfwName;//'培训服务name',
    /**
     * Held as text, so no unit or number check is made. Ordering values as Strings goes character
     * by character, so "10" sorts before "9", and adding or comparing periods as numbers needs
     * parsing first. The same applies to jhzq and aqkc.
     */
    private String zbzq;//'质保周期',
    private String qtjsyq;//'其他技术要求',
    /**
     * No setter compares the BigDecimal prices with each other. lscgdj, ecjjzdj, zgxj, quotePrice
     * and agreementPrice can hold any combination, including negative values. Comparing two of
     * them by size needs compareTo, because equals also checks scale: 10.0 and 10 give 0 from
     * compareTo but are unequal under equals.
     */
    private BigDecimal lscgdj;//'临时采购价',
    private String ckspbm;//'参考商品编码',
    private BigDecimal ecjjzdj;//'二次竞价最低价',
    private String bzkmlmc;//'备注科目名称',
    private BigDecimal zgxj;//'最高限价',
    private String aqkc;//'安全库存',
    private String wzbmjldw;//'物资标目计量单位',
    private String jhzq;//'计划周期',
    /**
     * The same Jackson rules as createTime apply: GMT+8 and the full date-time pattern on both
     * read and write.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date quotedEffTime;//'报价生效时间',

    private Integer executeOrgType;//执行机构类型
    private Integer executeOrgTypeName;//执行机构类型name
    private Integer dealType;//交易类型
    private Integer dealTypeName;//交易类型name
    /**
     * The single project fields projectId, projectName and projectCode are independent of the list
     * fields projectNameList and projectIdList. Filling projectIdList with [1, 2] leaves projectId
     * null unless it is set as well.
     */
    private Long projectId;//项目id
    private String projectName;//项目name
    /**
     * Declared as the List interface, so whether Java serialization can write this object depends
     * on the list stored here and on each element in it. An ArrayList of Strings writes fine. A
     * list or element class that does not implement Serializable makes
     * ObjectOutputStream.writeObject throw NotSerializableException. The same holds for each List
     * field in this class.
     */
    private List<String> projectNameList;//项目名称集合
    private String projectCode;//项目编码
    /**
     * The elements are boxed Long, so contains(5) boxes its argument to Integer 5 and returns
     * false even when Long 5 is in the list, while contains(5L) finds it. indexOf and
     * remove(Object) behave the same way.
     */
    private List<Long> projectIdList;//项目id集合
    /**
     * Nothing here builds this from projectNameList. A list of [A, B] and a projectStr of "A,B"
     * agree only if the caller sets both.
     */
    private String projectStr;//项目名称集合逗号隔开
    private String distributionAddressId;//配送地址id
    private String distributionAddress;//配送地址
    /**
     * This pair is independent of distributionAddressId and distributionAddress above. Setting one
     * pair leaves the other null or unchanged, and equals compares all four.
     */
    private String distributeAddressId;//配送地址id
    private String distributeAddress;//配送地址
    /**
     * A String status, unlike the Integer status above. Calling equals on a string literal, with
     * this field as the argument, returns false when the field is null. Calling
     * executeStatus.equals(...) on an unset field throws NullPointerException.
     */
    private String executeStatus;//执行状态
    private String executeStatusName;//执行状态
    private String executeUserId;//执行人
    private String executeUserName;//执行人
    private String executeOrgId;//执行机构
    private String executeOrgName;//执行机构
    private String executeDepartId;//执行部门
    private String executeDepartName;//执行部门
    private Long secondBargainingId;//二次议价id
    /**
     * A flag held as String, with no values defined in this class. Unset means null, which is
     * neither of any two values a caller may test for, so each check on it has to decide what null
     * means.
     */
    private String fixedFlag;
    /**
     * closeRemarks, executeFailReason and fitFailReason are free text stored exactly as given.
     * Nothing here sets or clears them when a status or flag field changes.
     */
    private String closeRemarks;//关闭备注
    private String executeFailReason;//执行失败原因
    private String agreementItemCode;//协议条款编号
    private String productCode;//商品编号
    /**
     * Held as Long, while agreementSkuId is a String and agreeSkuId is another Long.
     * Long.valueOf(5).equals("5") is false. Long.valueOf(5).equals(5) is also false, because the
     * int argument boxes to Integer. Matching these ids across types needs an explicit conversion
     * such as Long.valueOf(String) or String.valueOf(long).
     */
    private Long skuId;//商品id 关联容器信息表
    private String skuName;//商品名称 关联容器信息表
    private String supplierName;//供应商名称 关联代理表
    /**
     * A BigDecimal, while salePrice below is a String. Neither is converted into the other here,
     * and equals compares them as separate fields.
     */
    private BigDecimal quotePrice;//报价 关联代理表
    /**
     * A String, separate from the Date field quotedEffTime. Neither is converted from the other,
     * and only quotedEffTime follows the JSON date pattern.
     */
    private String quotedEffectiveTime;//报价生效时间 关联代理表
    /**
     * The note lists 0 and 1, but any Integer or null is stored.
     * Integer.valueOf(1).equals(contractFlag) is true only when the field holds 1, and false for
     * null, 0 or any other value, so it tests the set case without unboxing a null.
     */
    private Integer contractFlag;// `contract_flag` tinyint(1) DEFAULT NULL COMMENT '是否存在合同约束（0：不存在 1：存在）',
    /**
     * Set on its own. A caller that changes contractFlag from 0 to 1 leaves this text as it was
     * until setContractFlagName is called.
     */
    private String contractFlagName;//'是否存在合同约束name（0：不存在 1：存在）',
    /**
     * This is a boxed Byte that is null until set. Unboxing it to byte without a null check throws
     * NullPointerException.
     */
    private Byte closeFlag;//关闭标志
    private String schemeUserId;//方案用户id
    private String schemeUserName;//方案用户name
    /**
     * executeType and planExecuteType are Strings, while executeFlow below is an Integer. Each has
     * its own name field, and no setter here maps a type to its name or keeps the pairs in step.
     */
    private String executeType;//'执行类型',
    private String executeTypeName;//'执行类型name',
    private String planExecuteType;//采购计划执行类型
    private String planExecuteName;//采购计划执行类型名称
    private String fitFailReason;//适配失败原因
    private String agreementSkuId;//寻源品牌id
    /**
     * A String id, whereas supplierId below is a Long. Long.parseLong(vendorId) converts it, but
     * throws NumberFormatException for null, for text containing anything other than an optional
     * sign and digits, and for values beyond 9223372036854775807.
     */
    private String vendorId;//供应商id
    /**
     * A price held as text. new BigDecimal(salePrice) keeps the scale as written, so "10.00"
     * becomes a value of scale 2. That value is unequal to an agreementPrice of 10 under equals,
     * but equal to it under compareTo.
     */
    private String salePrice;//协议商品单价
    private String supplierShopId;//供应商店铺ID
    /**
     * Stored as given, with no format check. A relative or malformed value passes through
     * unchanged, and toString prints it in full.
     */
    private String comPicUrl;//商品主图
    /**
     * Independent of agreeSupplierId and vendorId, and nothing here copies one into another.
     * supplierName and supplierShopName are separate fields in the same way.
     */
    private Long supplierId;//供应商id
    /**
     * An Integer code with no range check. The values in the trailing note are not enforced, so
     * any Integer, or null, is stored and compared as given.
     */
    private Integer sourceAssort;//平台类型ID：2-跨境购平台 -3 全球寻源平台
    private String supplierShopName;//供应商名称
    private Integer skuSource;//商品来源
    private BigDecimal agreementPrice;//协议价格
    private String brandName;//品牌名称
    private String refPlatformName;//关联平台名称
    /**
     * scMaterialCode and scMaterialStr have separate setters. A new code leaves the old text in
     * place until the caller replaces it.
     */
    private String scMaterialCode;//SC物料编码
    private String scMaterialStr;//SC物料名称
    private String ecpAgreementCode;//ECP协议编码
    private String fwms;//服务描述
    /**
     * Null here is neither 0 nor 1. The class applies no default, so callers have to choose how an
     * unset value behaves.
     */
    private Integer isMultiple;//是否可以无限填写协议剩余数量 0:不可以；1：可以

    /**
     * No access modifier, unlike its neighbours, so code in the same package can read or replace
     * this list without going through the setter.
     */
    List<EnquiryFixedSkuWarnListBo> enquiryFixedSkuWarnList;//提示集合
    /**
     * Under Jackson's default settings a null list is written as JSON null, not as []. A client
     * that sends [] back produces an empty list here. Empty and null then differ in equals and in
     * hashCode, where an empty list hashes to 1 and a null one contributes 43.
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;//附件集合
    /**
     * jclx and jclxList are separate fields, and so are ywlx and ywlxList. Setting the single
     * value does not add it to the list, and jclxStr and ywlxStr are not derived from either.
     */
    private String jclx;//基础类型
    private String jclxStr;//基础类型
    private String ywlx;//业务类型
    private String ywlxStr;//业务类型
    private List<EnquiryRelateAgreeBO> agreeBOList;
    private Integer biddingFlag;
    /**
     * The elements are Integer, so remove(1) calls remove(int index) and deletes the element at
     * position 1, not the value 1. On [5, 7], remove(1) deletes 7. remove(Integer.valueOf(1))
     * deletes the value 1 if it is present, and otherwise leaves the list unchanged.
     */
    private List<Integer> showBtnList;//允许按钮的集合
    private Integer relateProjectFlag;//执行失败，供应商确认关联项目
    /**
     * xmbh and xmmc are separate from projectCode and projectName, and xybh and xymc are separate
     * from the agreement fields such as ecpAgreementCode. None of them is filled from another
     * here.
     */
    private String xmbh;//项目编号
    private String xmmc;//项目名称
    private String xybh;//协议编码
    private String xymc;//协议名称
    /**
     * Free text with no fixed values in this class. equals compares it exactly, including case and
     * spaces.
     */
    private String sources;//来源
    /**
     * Not built from projectCode and projectName in this class. It holds only what its setter was
     * given, so it can disagree with them.
     */
    private String projectCodeAndName;//项目名称和code
    private List<String> jclxList;
    private List<String> ywlxList;
    /**
     * Package-private like enquiryFixedSkuWarnList, so same-package code can reach the field
     * directly, bypassing setSkuIdList.
     */
    List<Long> skuIdList;
    /**
     * 最大输入限制数量 = Math.min（计划剩余部分数量，协议剩余数量）
     */
    private BigDecimal maxInputCount;
    /**
     * 寻源单位
     */
    private String skuUnit;
    /**
     * 计划明细项填报数量
     */
    private BigDecimal skuStock;
    /**
     * 计划明细项剩余数量
     */
    private BigDecimal agreeSurplusCount;
    /**
     * 计量单位不同时 剩余数量除2
     */
    private Integer multiple;
    /**
     * 计量单位换算倍率
     */
    private BigDecimal multipleValue;
    /**
     * 计量单位换算展示（例如：1t=1000kg）
     */
    private String unitConvertStr;
    /**
     * 剩余数量
     */
    private BigDecimal planItemSurplusCount;
    /**
     * Not checked here against maxInputCount, planItemSurplusCount or agreeSurplusCount. A caller
     * testing whether 12.50 exceeds a limit of 12.5 needs compareTo, which returns 0 for that
     * pair, because equals would call them different.
     */
    private BigDecimal skuOrderCount;
    /**
     * 超出限制不允许下单标识 0:超出限制允许下单提示，1 不允许超出限制下单
     */
    private Integer noOneScaleFlag;
    /**
     * 适配已匹配的采购计划集合
     */
    private List<PurchasePlanCountFitBO> planCountFitList;
    /**
     * 适配为匹配的采购计划集合
     */
    private List<PurchasePlanCountFitBO> cnerpFitFailList;
    /**
     * 协议品牌idList
     */
    private List<Long> agreeSkuIdList;
    /**
     * Kept separately from agreeSkuIdList. Setting the single id does not add it to the list, and
     * filling the list does not set this id.
     */
    private Long agreeSkuId;
    /**
     * Kept apart from supplierId, and agreeSupplierName is kept apart from supplierName and
     * supplierShopName. Nothing here copies one into another.
     */
    private Long agreeSupplierId;
    private String agreeSupplierName;
    /**
     * 寻源单位维数
     */
    private Integer unitOfMeasureScale;
    /**
     * 商品计量单位
     */
    private Integer materialUnitOfMeasureScale;

    /**
     * measureName and materialMeasureName are text fields kept apart from unitOfMeasureScale,
     * materialUnitOfMeasureScale and skuUnit. Nothing derives any of them from another.
     */
    private String measureName;
    private String materialMeasureName;

    /**
     * Integer flags such as selfPurFlag, showLikeFlag and projectDispatchFlag get no default. A
     * null flag is distinct from 0 in equals and in hashCode, where null contributes 43 and
     * Integer 0 contributes 0.
     */
    private Integer selfPurFlag;//自主采购标志
    private Integer showLikeFlag;//是否显示猜你喜欢
    private String outBudgetApplyLineNo;//出计划申请明细编码
    private String admtUnitId;//NC机构ID
    /**
     * spuId is a String while skuId is a Long, and spuName and skuName are likewise separate. None
     * of them is derived from another here.
     */
    private String spuId; //spuId
    private String spuName; //spu名称
    private Integer projectDispatchFlag;//项目发布标识
    /**
     * purPlanLineNo and outBudgetApplyLineNo are Strings, so "10" and "010" are different values
     * for equals even if both stand for the same number.
     */
    private String purPlanLineNo;//采购计划明细编码
    private String centralizedPurType;//集采方式标组编码
    private String centralizedPurTypeName;//集采方式标组名称
    private Integer skuStatus;

    /**
     * 系统比价实体id
     */
    private String comparisonId;

    /**
     * applyId is a Long and applyNo is a String, each with its own setter. reId, submitId and
     * applyId are also unrelated fields in this class.
     */
    private Long applyId;//申请单id
    private String applyNo;//申请单号
    private Integer alreadySubmitFlag;//采购计划是否已下过申请单标识
    private Long submitId;//采购清单id
    /**
     * 采购清单数据集合标识
     */
    private Integer num;
    /**
     * Separate from productCode, ckspbm and skuId. Nothing here links or copies these codes.
     */
    private String skuCode;//商品编码

    /**
     * An Integer code beside executeFlowName. As with the other code and name pairs, neither is
     * derived from the other.
     */
    private Integer executeFlow;//执行流程
    private String executeFlowName;//执行流程名称

    /**
     * An Integer with no values defined in this class, so any value or null is stored.
     */
    private Integer stockType;//库存属性

    /**
     * Null is neither of the two documented values, and nothing here supplies a default. Code that
     * branches on 0 versus 1 has to handle null explicitly.
     */
    private Integer noCheckAgrCountFlag;//是否不校验协议数量标识（0：校验；1：不校验）

    /**
     * 数量维数
     */
    private Integer digits;

    /**
     * 供应商黑名单标签
     */
    private List<EnquriyOrgSupTagBO> blackTagList;

    /**
     * Getters return the field exactly as stored, or null when it was never set. No getter
     * substitutes a default or an empty list.
     */
    public Long getPlanItemId() {
        return planItemId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getJhmc() {
        return jhmc;
    }

    public String getZxlsjhbh() {
        return zxlsjhbh;
    }

    public String getJhtbr() {
        return jhtbr;
    }

    public String getJhtbrlxdh() {
        return jhtbrlxdh;
    }

    public String getJhtbdw() {
        return jhtbdw;
    }

    public String getWxflDescribe() {
        return wxflDescribe;
    }

    public String getWlbhDescribe() {
        return wlbhDescribe;
    }

    public String getPlanDescribe() {
        return planDescribe;
    }

    public String getProject() {
        return project;
    }

    public String getExecuteUserTelep() {
        return executeUserTelep;
    }

    public Long getPlanId() {
        return planId;
    }

    public String getJhly() {
        return jhly;
    }

    public String getJhlyName() {
        return jhlyName;
    }

    public Integer getCglx() {
        return cglx;
    }

    public String getCglxStr() {
        return cglxStr;
    }

    public String getJhmxbh() {
        return jhmxbh;
    }

    public String getWlmc() {
        return wlmc;
    }

    public String getWlbh() {
        return wlbh;
    }

    public String getWxfl() {
        return wxfl;
    }

    public String getWlbhStr() {
        return wlbhStr;
    }

    public String getWxflStr() {
        return wxflStr;
    }

    public String getWlbhName() {
        return wlbhName;
    }

    public String getWxflName() {
        return wxflName;
    }

    public String getGgxh() {
        return ggxh;
    }

    /**
     * BigDecimal values cannot be changed after creation, so unlike the Date and List fields, a
     * returned quantity cannot alter this object's state.
     */
    public BigDecimal getSl() {
        return sl;
    }

    public String getDw() {
        return dw;
    }

    public String getZzsmc() {
        return zzsmc;
    }

    public String getBeiz() {
        return beiz;
    }

    public String getJhtbjg() {
        return jhtbjg;
    }

    public BigDecimal getUsed() {
        return used;
    }

    public String getYjjcqzml() {
        return yjjcqzml;
    }

    public String getYjjcqzmlStr() {
        return yjjcqzmlStr;
    }

    /**
     * Returns the stored Date itself. java.util.Date can be changed, so calling setTime on the
     * result changes this object's createTime, its equals result and its hash.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCgzxrbh() {
        return cgzxrbh;
    }

    /**
     * Returns the boxed value, so switch (getStatus()) unboxes it and throws NullPointerException
     * when the field is null. A null check before the switch avoids that.
     */
    public Integer getStatus() {
        return status;
    }

    public String getCgzxjgbh() {
        return cgzxjgbh;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public String getAuditStateStr() {
        return auditStateStr;
    }

    public Long getReId() {
        return reId;
    }

    public BigDecimal getYsje() {
        return ysje;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public String getDemandOrgId() {
        return demandOrgId;
    }

    public String getDemandOrgName() {
        return demandOrgName;
    }

    public String getDemanderOrgId() {
        return demanderOrgId;
    }

    public String getDemanderOrgName() {
        return demanderOrgName;
    }

    public String getDemanderDepartId() {
        return demanderDepartId;
    }

    public String getDemanderDepartName() {
        return demanderDepartName;
    }

    /**
     * Returns the stored Date itself, so changes made by the caller show up in this object.
     */
    public Date getYqdhrq() {
        return yqdhrq;
    }

    public String getYqdhrqStr() {
        return yqdhrqStr;
    }

    public String getZxbz() {
        return zxbz;
    }

    public String getAqdj() {
        return aqdj;
    }

    public String getZbdj() {
        return zbdj;
    }

    public Integer getDsfjczm() {
        return dsfjczm;
    }

    public String getDsfjczmName() {
        return dsfjczmName;
    }

    public String getBzfs() {
        return bzfs;
    }

    public String getBzfsName() {
        return bzfsName;
    }

    public Integer getPtfw() {
        return ptfw;
    }

    public String getPtfwName() {
        return ptfwName;
    }

    public String getZbzq() {
        return zbzq;
    }

    public String getQtjsyq() {
        return qtjsyq;
    }

    public BigDecimal getLscgdj() {
        return lscgdj;
    }

    public String getCkspbm() {
        return ckspbm;
    }

    public BigDecimal getEcjjzdj() {
        return ecjjzdj;
    }

    public String getBzkmlmc() {
        return bzkmlmc;
    }

    public BigDecimal getZgxj() {
        return zgxj;
    }

    public String getAqkc() {
        return aqkc;
    }

    public String getWzbmjldw() {
        return wzbmjldw;
    }

    public String getJhzq() {
        return jhzq;
    }

    public Date getQuotedEffTime() {
        // The @JsonFormat on the quotedEffTime field also governs this getter's output, because
        // Jackson merges the annotations from a property's field, getter and setter. Renaming the
        // field so that it no longer matches the getter's property name would drop the GMT+8
        // pattern.
        return quotedEffTime;
    }

    public Integer getExecuteOrgType() {
        return executeOrgType;
    }

    public Integer getExecuteOrgTypeName() {
        return executeOrgTypeName;
    }

    public Integer getDealType() {
        return dealType;
    }

    public Integer getDealTypeName() {
        return dealTypeName;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Callers check for null before
     * iterating, and any change they make to the list changes this object.
     */
    public List<String> getProjectNameList() {
        return projectNameList;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public List<Long> getProjectIdList() {
        // Returns the list object itself. Clearing it through the result empties this object's
        // projectIdList too, and the object then equals one holding an empty list rather than one
        // holding null.
        return projectIdList;
    }

    public String getProjectStr() {
        return projectStr;
    }

    public String getDistributionAddressId() {
        return distributionAddressId;
    }

    public String getDistributionAddress() {
        return distributionAddress;
    }

    public String getDistributeAddressId() {
        return distributeAddressId;
    }

    public String getDistributeAddress() {
        return distributeAddress;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    public String getExecuteStatusName() {
        return executeStatusName;
    }

    public String getExecuteUserId() {
        return executeUserId;
    }

    public String getExecuteUserName() {
        return executeUserName;
    }

    public String getExecuteOrgId() {
        return executeOrgId;
    }

    public String getExecuteOrgName() {
        return executeOrgName;
    }

    public String getExecuteDepartId() {
        return executeDepartId;
    }

    public String getExecuteDepartName() {
        return executeDepartName;
    }

    public Long getSecondBargainingId() {
        return secondBargainingId;
    }

    public String getFixedFlag() {
        return fixedFlag;
    }

    public String getCloseRemarks() {
        return closeRemarks;
    }

    public String getExecuteFailReason() {
        return executeFailReason;
    }

    public String getAgreementItemCode() {
        return agreementItemCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public BigDecimal getQuotePrice() {
        return quotePrice;
    }

    public String getQuotedEffectiveTime() {
        return quotedEffectiveTime;
    }

    public Integer getContractFlag() {
        return contractFlag;
    }

    public String getContractFlagName() {
        return contractFlagName;
    }

    public Byte getCloseFlag() {
        return closeFlag;
    }

    public String getSchemeUserId() {
        return schemeUserId;
    }

    public String getSchemeUserName() {
        return schemeUserName;
    }

    public String getExecuteType() {
        return executeType;
    }

    public String getExecuteTypeName() {
        return executeTypeName;
    }

    public String getPlanExecuteType() {
        return planExecuteType;
    }

    public String getPlanExecuteName() {
        return planExecuteName;
    }

    public String getFitFailReason() {
        return fitFailReason;
    }

    public String getAgreementSkuId() {
        return agreementSkuId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSupplierShopId() {
        return supplierShopId;
    }

    public String getComPicUrl() {
        return comPicUrl;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getSourceAssort() {
        return sourceAssort;
    }

    public String getSupplierShopName() {
        return supplierShopName;
    }

    public Integer getSkuSource() {
        return skuSource;
    }

    public BigDecimal getAgreementPrice() {
        return agreementPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getRefPlatformName() {
        return refPlatformName;
    }

    public String getScMaterialCode() {
        return scMaterialCode;
    }

    public String getScMaterialStr() {
        return scMaterialStr;
    }

    public String getEcpAgreementCode() {
        return ecpAgreementCode;
    }

    public String getFwms() {
        return fwms;
    }

    public Integer getIsMultiple() {
        // For a getter named getIsMultiple, Jackson derives the property name isMultiple, which
        // matches the field. The type is Integer rather than boolean, so no is-prefixed getter
        // applies, and the JSON key is isMultiple with a number or null as its value.
        return isMultiple;
    }

    public List<EnquiryFixedSkuWarnListBo> getEnquiryFixedSkuWarnList() {
        // Jackson finds this property through the public getter and setter even though the field
        // is package-private, because default detection needs only a public accessor. Same-package
        // code that writes the field directly skips the setter.
        return enquiryFixedSkuWarnList;
    }

    public List<EnquiryBasFileInfoBO> getFileInfoBoList() {
        return fileInfoBoList;
    }

    public String getJclx() {
        return jclx;
    }

    public String getJclxStr() {
        return jclxStr;
    }

    public String getYwlx() {
        return ywlx;
    }

    public String getYwlxStr() {
        return ywlxStr;
    }

    public List<EnquiryRelateAgreeBO> getAgreeBOList() {
        return agreeBOList;
    }

    public Integer getBiddingFlag() {
        return biddingFlag;
    }

    public List<Integer> getShowBtnList() {
        return showBtnList;
    }

    public Integer getRelateProjectFlag() {
        return relateProjectFlag;
    }

    public String getXmbh() {
        return xmbh;
    }

    public String getXmmc() {
        return xmmc;
    }

    public String getXybh() {
        return xybh;
    }

    public String getXymc() {
        return xymc;
    }

    public String getSources() {
        return sources;
    }

    public String getProjectCodeAndName() {
        return projectCodeAndName;
    }

    public List<String> getJclxList() {
        return jclxList;
    }

    public List<String> getYwlxList() {
        return ywlxList;
    }

    public List<Long> getSkuIdList() {
        return skuIdList;
    }

    /**
     * This only returns what the setter stored; nothing here computes or checks it. Under the rule
     * in the field note, 30 left on the plan and 12.5 left on the agreement give 12.5.
     */
    public BigDecimal getMaxInputCount() {
        return maxInputCount;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public BigDecimal getSkuStock() {
        return skuStock;
    }

    public BigDecimal getAgreeSurplusCount() {
        return agreeSurplusCount;
    }

    public Integer getMultiple() {
        // multiple is an Integer and multipleValue is a BigDecimal. Neither getter computes one
        // from the other, and each returns only what its own setter stored.
        return multiple;
    }

    public BigDecimal getMultipleValue() {
        return multipleValue;
    }

    public String getUnitConvertStr() {
        return unitConvertStr;
    }

    public BigDecimal getPlanItemSurplusCount() {
        // Returns the stored value. Nothing here subtracts skuOrderCount or any other count from
        // it.
        return planItemSurplusCount;
    }

    public BigDecimal getSkuOrderCount() {
        return skuOrderCount;
    }

    public Integer getNoOneScaleFlag() {
        return noOneScaleFlag;
    }

    public List<PurchasePlanCountFitBO> getPlanCountFitList() {
        return planCountFitList;
    }

    public List<PurchasePlanCountFitBO> getCnerpFitFailList() {
        return cnerpFitFailList;
    }

    public List<Long> getAgreeSkuIdList() {
        return agreeSkuIdList;
    }

    public Long getAgreeSkuId() {
        return agreeSkuId;
    }

    public Long getAgreeSupplierId() {
        return agreeSupplierId;
    }

    public String getAgreeSupplierName() {
        return agreeSupplierName;
    }

    public Integer getUnitOfMeasureScale() {
        return unitOfMeasureScale;
    }

    public Integer getMaterialUnitOfMeasureScale() {
        return materialUnitOfMeasureScale;
    }

    public String getMeasureName() {
        return measureName;
    }

    public String getMaterialMeasureName() {
        return materialMeasureName;
    }

    public Integer getSelfPurFlag() {
        return selfPurFlag;
    }

    public Integer getShowLikeFlag() {
        return showLikeFlag;
    }

    public String getOutBudgetApplyLineNo() {
        return outBudgetApplyLineNo;
    }

    public String getAdmtUnitId() {
        return admtUnitId;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public Integer getProjectDispatchFlag() {
        return projectDispatchFlag;
    }

    public String getPurPlanLineNo() {
        return purPlanLineNo;
    }

    public String getCentralizedPurType() {
        return centralizedPurType;
    }

    public String getCentralizedPurTypeName() {
        return centralizedPurTypeName;
    }

    public Integer getSkuStatus() {
        return skuStatus;
    }

    public String getComparisonId() {
        return comparisonId;
    }

    public Long getApplyId() {
        return applyId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public Integer getAlreadySubmitFlag() {
        return alreadySubmitFlag;
    }

    public Long getSubmitId() {
        return submitId;
    }

    public Integer getNum() {
        return num;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Integer getExecuteFlow() {
        return executeFlow;
    }

    public String getExecuteFlowName() {
        return executeFlowName;
    }

    public Integer getStockType() {
        return stockType;
    }

    public Integer getNoCheckAgrCountFlag() {
        return noCheckAgrCountFlag;
    }

    public Integer getDigits() {
        return digits;
    }

    public List<EnquriyOrgSupTagBO> getBlackTagList() {
        // Returns the stored list. Its elements compare and hash through EnquriyOrgSupTagBO's own
        // equals and hashCode.
        return blackTagList;
    }

    /**
     * Setters do no validation. Null, zero, negative and oversized values are all stored as given.
     */
    public void setPlanItemId(final Long planItemId) {
        this.planItemId = planItemId;
    }

    /**
     * final on the parameter only stops the method body from reassigning it, and callers can pass
     * any value. The setters return void, so calls cannot be chained.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setJhmc(final String jhmc) {
        this.jhmc = jhmc;
    }

    public void setZxlsjhbh(final String zxlsjhbh) {
        this.zxlsjhbh = zxlsjhbh;
    }

    public void setJhtbr(final String jhtbr) {
        this.jhtbr = jhtbr;
    }

    public void setJhtbrlxdh(final String jhtbrlxdh) {
        this.jhtbrlxdh = jhtbrlxdh;
    }

    public void setJhtbdw(final String jhtbdw) {
        this.jhtbdw = jhtbdw;
    }

    public void setWxflDescribe(final String wxflDescribe) {
        this.wxflDescribe = wxflDescribe;
    }

    public void setWlbhDescribe(final String wlbhDescribe) {
        this.wlbhDescribe = wlbhDescribe;
    }

    public void setPlanDescribe(final String planDescribe) {
        this.planDescribe = planDescribe;
    }

    public void setProject(final String project) {
        this.project = project;
    }

    public void setExecuteUserTelep(final String executeUserTelep) {
        this.executeUserTelep = executeUserTelep;
    }

    /**
     * The parameter is Long, so setPlanId(5) does not compile: an int argument can box only to
     * Integer. setPlanId(5L) or setPlanId(Long.valueOf(5)) works.
     */
    public void setPlanId(final Long planId) {
        this.planId = planId;
    }

    public void setJhly(final String jhly) {
        this.jhly = jhly;
    }

    public void setJhlyName(final String jhlyName) {
        this.jhlyName = jhlyName;
    }

    public void setCglx(final Integer cglx) {
        this.cglx = cglx;
    }

    public void setCglxStr(final String cglxStr) {
        this.cglxStr = cglxStr;
    }

    public void setJhmxbh(final String jhmxbh) {
        this.jhmxbh = jhmxbh;
    }

    public void setWlmc(final String wlmc) {
        this.wlmc = wlmc;
    }

    public void setWlbh(final String wlbh) {
        this.wlbh = wlbh;
    }

    public void setWxfl(final String wxfl) {
        this.wxfl = wxfl;
    }

    public void setWlbhStr(final String wlbhStr) {
        this.wlbhStr = wlbhStr;
    }

    public void setWxflStr(final String wxflStr) {
        this.wxflStr = wxflStr;
    }

    public void setWlbhName(final String wlbhName) {
        this.wlbhName = wlbhName;
    }

    public void setWxflName(final String wxflName) {
        this.wxflName = wxflName;
    }

    public void setGgxh(final String ggxh) {
        this.ggxh = ggxh;
    }

    /**
     * Stores the value with whatever scale it carries. A caller that wants 5 and 5.00 to compare
     * equal has to set one scale before calling this.
     */
    public void setSl(final BigDecimal sl) {
        this.sl = sl;
    }

    public void setDw(final String dw) {
        this.dw = dw;
    }

    public void setZzsmc(final String zzsmc) {
        this.zzsmc = zzsmc;
    }

    public void setBeiz(final String beiz) {
        this.beiz = beiz;
    }

    public void setJhtbjg(final String jhtbjg) {
        this.jhtbjg = jhtbjg;
    }

    /**
     * A caller that wants two decimals can call used.setScale(2, RoundingMode.HALF_UP) first,
     * which turns 12.345 into 12.35. setScale(2) with no rounding mode throws ArithmeticException
     * for 12.345, because the value would have to be rounded.
     */
    public void setUsed(final BigDecimal used) {
        this.used = used;
    }

    public void setYjjcqzml(final String yjjcqzml) {
        this.yjjcqzml = yjjcqzml;
    }

    public void setYjjcqzmlStr(final String yjjcqzmlStr) {
        this.yjjcqzmlStr = yjjcqzmlStr;
    }

    /**
     * Keeps the caller's Date object, not a copy. A later setTime by the caller changes this
     * object too.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCgzxrbh(final String cgzxrbh) {
        this.cgzxrbh = cgzxrbh;
    }

    /**
     * An int argument is boxed through Integer.valueOf, so setStatus(2) stores Integer 2. Passing
     * null clears the field.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCgzxjgbh(final String cgzxjgbh) {
        this.cgzxjgbh = cgzxjgbh;
    }

    public void setAuditState(final Integer auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateStr(final String auditStateStr) {
        this.auditStateStr = auditStateStr;
    }

    public void setReId(final Long reId) {
        this.reId = reId;
    }

    public void setYsje(final BigDecimal ysje) {
        this.ysje = ysje;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setDemandOrgId(final String demandOrgId) {
        this.demandOrgId = demandOrgId;
    }

    public void setDemandOrgName(final String demandOrgName) {
        this.demandOrgName = demandOrgName;
    }

    public void setDemanderOrgId(final String demanderOrgId) {
        this.demanderOrgId = demanderOrgId;
    }

    public void setDemanderOrgName(final String demanderOrgName) {
        this.demanderOrgName = demanderOrgName;
    }

    public void setDemanderDepartId(final String demanderDepartId) {
        this.demanderDepartId = demanderDepartId;
    }

    public void setDemanderDepartName(final String demanderDepartName) {
        this.demanderDepartName = demanderDepartName;
    }

    public void setYqdhrq(final Date yqdhrq) {
        this.yqdhrq = yqdhrq;
    }

    public void setYqdhrqStr(final String yqdhrqStr) {
        this.yqdhrqStr = yqdhrqStr;
    }

    public void setZxbz(final String zxbz) {
        this.zxbz = zxbz;
    }

    public void setAqdj(final String aqdj) {
        this.aqdj = aqdj;
    }

    public void setZbdj(final String zbdj) {
        this.zbdj = zbdj;
    }

    public void setDsfjczm(final Integer dsfjczm) {
        this.dsfjczm = dsfjczm;
    }

    public void setDsfjczmName(final String dsfjczmName) {
        this.dsfjczmName = dsfjczmName;
    }

    public void setBzfs(final String bzfs) {
        this.bzfs = bzfs;
    }

    public void setBzfsName(final String bzfsName) {
        this.bzfsName = bzfsName;
    }

    public void setPtfw(final Integer ptfw) {
        this.ptfw = ptfw;
    }

    public void setPtfwName(final String ptfwName) {
        this.ptfwName = ptfwName;
    }

    public void setZbzq(final String zbzq) {
        this.zbzq = zbzq;
    }

    public void setQtjsyq(final String qtjsyq) {
        this.qtjsyq = qtjsyq;
    }

    public void setLscgdj(final BigDecimal lscgdj) {
        this.lscgdj = lscgdj;
    }

    public void setCkspbm(final String ckspbm) {
        this.ckspbm = ckspbm;
    }

    public void setEcjjzdj(final BigDecimal ecjjzdj) {
        this.ecjjzdj = ecjjzdj;
    }

    public void setBzkmlmc(final String bzkmlmc) {
        this.bzkmlmc = bzkmlmc;
    }

    public void setZgxj(final BigDecimal zgxj) {
        this.zgxj = zgxj;
    }

    public void setAqkc(final String aqkc) {
        this.aqkc = aqkc;
    }

    public void setWzbmjldw(final String wzbmjldw) {
        this.wzbmjldw = wzbmjldw;
    }

    public void setJhzq(final String jhzq) {
        this.jhzq = jhzq;
    }

    /**
     * A caller that wants to keep its own Date apart can pass new Date(d.getTime()). A later
     * setTime on d then does not reach this object.
     */
    public void setQuotedEffTime(final Date quotedEffTime) {
        this.quotedEffTime = quotedEffTime;
    }

    public void setExecuteOrgType(final Integer executeOrgType) {
        this.executeOrgType = executeOrgType;
    }

    public void setExecuteOrgTypeName(final Integer executeOrgTypeName) {
        this.executeOrgTypeName = executeOrgTypeName;
    }

    public void setDealType(final Integer dealType) {
        this.dealType = dealType;
    }

    public void setDealTypeName(final Integer dealTypeName) {
        this.dealTypeName = dealTypeName;
    }

    public void setProjectId(final Long projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    /**
     * Keeps the caller's list object itself. Later changes made through either reference appear in
     * both, and in equals and hashCode.
     */
    public void setProjectNameList(final List<String> projectNameList) {
        this.projectNameList = projectNameList;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    /**
     * Passing List.of(1L, 2L) stores an unmodifiable list, and code that later calls add on
     * getProjectIdList() gets UnsupportedOperationException. An ArrayList passed here stays
     * modifiable through either reference.
     */
    public void setProjectIdList(final List<Long> projectIdList) {
        this.projectIdList = projectIdList;
    }

    public void setProjectStr(final String projectStr) {
        this.projectStr = projectStr;
    }

    public void setDistributionAddressId(final String distributionAddressId) {
        this.distributionAddressId = distributionAddressId;
    }

    public void setDistributionAddress(final String distributionAddress) {
        this.distributionAddress = distributionAddress;
    }

    public void setDistributeAddressId(final String distributeAddressId) {
        this.distributeAddressId = distributeAddressId;
    }

    public void setDistributeAddress(final String distributeAddress) {
        this.distributeAddress = distributeAddress;
    }

    public void setExecuteStatus(final String executeStatus) {
        this.executeStatus = executeStatus;
    }

    public void setExecuteStatusName(final String executeStatusName) {
        this.executeStatusName = executeStatusName;
    }

    public void setExecuteUserId(final String executeUserId) {
        this.executeUserId = executeUserId;
    }

    public void setExecuteUserName(final String executeUserName) {
        this.executeUserName = executeUserName;
    }

    public void setExecuteOrgId(final String executeOrgId) {
        this.executeOrgId = executeOrgId;
    }

    public void setExecuteOrgName(final String executeOrgName) {
        this.executeOrgName = executeOrgName;
    }

    public void setExecuteDepartId(final String executeDepartId) {
        this.executeDepartId = executeDepartId;
    }

    public void setExecuteDepartName(final String executeDepartName) {
        this.executeDepartName = executeDepartName;
    }

    public void setSecondBargainingId(final Long secondBargainingId) {
        this.secondBargainingId = secondBargainingId;
    }

    public void setFixedFlag(final String fixedFlag) {
        this.fixedFlag = fixedFlag;
    }

    public void setCloseRemarks(final String closeRemarks) {
        this.closeRemarks = closeRemarks;
    }

    public void setExecuteFailReason(final String executeFailReason) {
        this.executeFailReason = executeFailReason;
    }

    public void setAgreementItemCode(final String agreementItemCode) {
        this.agreementItemCode = agreementItemCode;
    }

    public void setProductCode(final String productCode) {
        this.productCode = productCode;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setQuotePrice(final BigDecimal quotePrice) {
        this.quotePrice = quotePrice;
    }

    /**
     * The text is not parsed or checked as a date, so any String is stored, and quotedEffTime is
     * left as it was.
     */
    public void setQuotedEffectiveTime(final String quotedEffectiveTime) {
        this.quotedEffectiveTime = quotedEffectiveTime;
    }

    public void setContractFlag(final Integer contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setContractFlagName(final String contractFlagName) {
        this.contractFlagName = contractFlagName;
    }

    /**
     * The parameter is Byte, so setCloseFlag(1) does not compile, because an int literal is not
     * narrowed to byte in a method call. setCloseFlag((byte) 1) boxes the value correctly.
     */
    public void setCloseFlag(final Byte closeFlag) {
        this.closeFlag = closeFlag;
    }

    public void setSchemeUserId(final String schemeUserId) {
        this.schemeUserId = schemeUserId;
    }

    public void setSchemeUserName(final String schemeUserName) {
        this.schemeUserName = schemeUserName;
    }

    public void setExecuteType(final String executeType) {
        this.executeType = executeType;
    }

    public void setExecuteTypeName(final String executeTypeName) {
        this.executeTypeName = executeTypeName;
    }

    public void setPlanExecuteType(final String planExecuteType) {
        this.planExecuteType = planExecuteType;
    }

    public void setPlanExecuteName(final String planExecuteName) {
        this.planExecuteName = planExecuteName;
    }

    public void setFitFailReason(final String fitFailReason) {
        this.fitFailReason = fitFailReason;
    }

    public void setAgreementSkuId(final String agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public void setVendorId(final String vendorId) {
        this.vendorId = vendorId;
    }

    public void setSalePrice(final String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSupplierShopId(final String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setComPicUrl(final String comPicUrl) {
        this.comPicUrl = comPicUrl;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSourceAssort(final Integer sourceAssort) {
        this.sourceAssort = sourceAssort;
    }

    public void setSupplierShopName(final String supplierShopName) {
        this.supplierShopName = supplierShopName;
    }

    public void setSkuSource(final Integer skuSource) {
        this.skuSource = skuSource;
    }

    public void setAgreementPrice(final BigDecimal agreementPrice) {
        this.agreementPrice = agreementPrice;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setRefPlatformName(final String refPlatformName) {
        this.refPlatformName = refPlatformName;
    }

    public void setScMaterialCode(final String scMaterialCode) {
        this.scMaterialCode = scMaterialCode;
    }

    public void setScMaterialStr(final String scMaterialStr) {
        this.scMaterialStr = scMaterialStr;
    }

    public void setEcpAgreementCode(final String ecpAgreementCode) {
        this.ecpAgreementCode = ecpAgreementCode;
    }

    public void setFwms(final String fwms) {
        this.fwms = fwms;
    }

    public void setIsMultiple(final Integer isMultiple) {
        this.isMultiple = isMultiple;
    }

    /**
     * Keeps the caller's list object, the same as the other list setters.
     */
    public void setEnquiryFixedSkuWarnList(final List<EnquiryFixedSkuWarnListBo> enquiryFixedSkuWarnList) {
        this.enquiryFixedSkuWarnList = enquiryFixedSkuWarnList;
    }

    public void setFileInfoBoList(final List<EnquiryBasFileInfoBO> fileInfoBoList) {
        this.fileInfoBoList = fileInfoBoList;
    }

    public void setJclx(final String jclx) {
        this.jclx = jclx;
    }

    public void setJclxStr(final String jclxStr) {
        this.jclxStr = jclxStr;
    }

    public void setYwlx(final String ywlx) {
        this.ywlx = ywlx;
    }

    public void setYwlxStr(final String ywlxStr) {
        this.ywlxStr = ywlxStr;
    }

    public void setAgreeBOList(final List<EnquiryRelateAgreeBO> agreeBOList) {
        this.agreeBOList = agreeBOList;
    }

    public void setBiddingFlag(final Integer biddingFlag) {
        this.biddingFlag = biddingFlag;
    }

    public void setShowBtnList(final List<Integer> showBtnList) {
        // Arrays.asList(1, 2) stored here is fixed-size. set works on it, but add or remove
        // through getShowBtnList() throws UnsupportedOperationException.
        this.showBtnList = showBtnList;
    }

    public void setRelateProjectFlag(final Integer relateProjectFlag) {
        this.relateProjectFlag = relateProjectFlag;
    }

    public void setXmbh(final String xmbh) {
        this.xmbh = xmbh;
    }

    public void setXmmc(final String xmmc) {
        this.xmmc = xmmc;
    }

    public void setXybh(final String xybh) {
        this.xybh = xybh;
    }

    public void setXymc(final String xymc) {
        this.xymc = xymc;
    }

    public void setSources(final String sources) {
        this.sources = sources;
    }

    public void setProjectCodeAndName(final String projectCodeAndName) {
        this.projectCodeAndName = projectCodeAndName;
    }

    public void setJclxList(final List<String> jclxList) {
        this.jclxList = jclxList;
    }

    public void setYwlxList(final List<String> ywlxList) {
        this.ywlxList = ywlxList;
    }

    public void setSkuIdList(final List<Long> skuIdList) {
        this.skuIdList = skuIdList;
    }

    /**
     * Stores the value as given. It is not checked against planItemSurplusCount or
     * agreeSurplusCount here.
     */
    public void setMaxInputCount(final BigDecimal maxInputCount) {
        this.maxInputCount = maxInputCount;
    }

    public void setSkuUnit(final String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public void setSkuStock(final BigDecimal skuStock) {
        this.skuStock = skuStock;
    }

    public void setAgreeSurplusCount(final BigDecimal agreeSurplusCount) {
        this.agreeSurplusCount = agreeSurplusCount;
    }

    public void setMultiple(final Integer multiple) {
        this.multiple = multiple;
    }

    /**
     * Any value is accepted, including zero and null. With the ratio from the unitConvertStr
     * example, 1000, a quantity of 2.5 in the larger unit is 2500 in the smaller one. Dividing by
     * this value with BigDecimal.divide throws ArithmeticException when it is zero, and also when
     * no scale is given and the quotient does not terminate, as with 1 divided by 3.
     */
    public void setMultipleValue(final BigDecimal multipleValue) {
        this.multipleValue = multipleValue;
    }

    public void setUnitConvertStr(final String unitConvertStr) {
        this.unitConvertStr = unitConvertStr;
    }

    public void setPlanItemSurplusCount(final BigDecimal planItemSurplusCount) {
        // A negative value such as -2 is stored as given. Nothing clamps it at zero or compares it
        // with skuStock.
        this.planItemSurplusCount = planItemSurplusCount;
    }

    public void setSkuOrderCount(final BigDecimal skuOrderCount) {
        this.skuOrderCount = skuOrderCount;
    }

    public void setNoOneScaleFlag(final Integer noOneScaleFlag) {
        // Any Integer is stored. Values other than the two in the field note are kept as they are
        // and compared like any other.
        this.noOneScaleFlag = noOneScaleFlag;
    }

    public void setPlanCountFitList(final List<PurchasePlanCountFitBO> planCountFitList) {
        this.planCountFitList = planCountFitList;
    }

    public void setCnerpFitFailList(final List<PurchasePlanCountFitBO> cnerpFitFailList) {
        this.cnerpFitFailList = cnerpFitFailList;
    }

    public void setAgreeSkuIdList(final List<Long> agreeSkuIdList) {
        this.agreeSkuIdList = agreeSkuIdList;
    }

    public void setAgreeSkuId(final Long agreeSkuId) {
        this.agreeSkuId = agreeSkuId;
    }

    public void setAgreeSupplierId(final Long agreeSupplierId) {
        this.agreeSupplierId = agreeSupplierId;
    }

    public void setAgreeSupplierName(final String agreeSupplierName) {
        this.agreeSupplierName = agreeSupplierName;
    }

    public void setUnitOfMeasureScale(final Integer unitOfMeasureScale) {
        this.unitOfMeasureScale = unitOfMeasureScale;
    }

    public void setMaterialUnitOfMeasureScale(final Integer materialUnitOfMeasureScale) {
        this.materialUnitOfMeasureScale = materialUnitOfMeasureScale;
    }

    public void setMeasureName(final String measureName) {
        this.measureName = measureName;
    }

    public void setMaterialMeasureName(final String materialMeasureName) {
        this.materialMeasureName = materialMeasureName;
    }

    public void setSelfPurFlag(final Integer selfPurFlag) {
        this.selfPurFlag = selfPurFlag;
    }

    public void setShowLikeFlag(final Integer showLikeFlag) {
        this.showLikeFlag = showLikeFlag;
    }

    public void setOutBudgetApplyLineNo(final String outBudgetApplyLineNo) {
        this.outBudgetApplyLineNo = outBudgetApplyLineNo;
    }

    public void setAdmtUnitId(final String admtUnitId) {
        this.admtUnitId = admtUnitId;
    }

    public void setSpuId(final String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(final String spuName) {
        this.spuName = spuName;
    }

    public void setProjectDispatchFlag(final Integer projectDispatchFlag) {
        this.projectDispatchFlag = projectDispatchFlag;
    }

    public void setPurPlanLineNo(final String purPlanLineNo) {
        this.purPlanLineNo = purPlanLineNo;
    }

    public void setCentralizedPurType(final String centralizedPurType) {
        this.centralizedPurType = centralizedPurType;
    }

    public void setCentralizedPurTypeName(final String centralizedPurTypeName) {
        this.centralizedPurTypeName = centralizedPurTypeName;
    }

    public void setSkuStatus(final Integer skuStatus) {
        this.skuStatus = skuStatus;
    }

    public void setComparisonId(final String comparisonId) {
        this.comparisonId = comparisonId;
    }

    public void setApplyId(final Long applyId) {
        this.applyId = applyId;
    }

    public void setApplyNo(final String applyNo) {
        this.applyNo = applyNo;
    }

    public void setAlreadySubmitFlag(final Integer alreadySubmitFlag) {
        this.alreadySubmitFlag = alreadySubmitFlag;
    }

    public void setSubmitId(final Long submitId) {
        this.submitId = submitId;
    }

    public void setNum(final Integer num) {
        this.num = num;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setExecuteFlow(final Integer executeFlow) {
        this.executeFlow = executeFlow;
    }

    public void setExecuteFlowName(final String executeFlowName) {
        this.executeFlowName = executeFlowName;
    }

    public void setStockType(final Integer stockType) {
        this.stockType = stockType;
    }

    public void setNoCheckAgrCountFlag(final Integer noCheckAgrCountFlag) {
        this.noCheckAgrCountFlag = noCheckAgrCountFlag;
    }

    public void setDigits(final Integer digits) {
        // Stored only. The code here rounds no BigDecimal in this class to this value.
        this.digits = digits;
    }

    public void setBlackTagList(final List<EnquriyOrgSupTagBO> blackTagList) {
        // Keeps the caller's list object, like the other list setters.
        this.blackTagList = blackTagList;
    }

    /**
     * Equality is by value over every field, including display names, lists and timestamps. Two
     * objects with the same planItemId are unequal if any other field differs, even just
     * auditStateStr. Code that needs to match rows by key has to compare getPlanItemId() itself.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException. It is true for subclasses, which is why the canEqual check
        // follows.
        if (!(o instanceof PurchasePlanDetailsInfoBO)) return false;
        // The cast cannot fail here, because the instanceof test above has already passed.
        final PurchasePlanDetailsInfoBO other = (PurchasePlanDetailsInfoBO) o;
        // This asks the other object whether it accepts this class, not the other way round. A
        // subclass that adds state and overrides canEqual to require its own type makes both
        // base.equals(sub) and sub.equals(base) return false, so equals stays symmetric.
        if (!other.canEqual(this)) return false;
        // The same pattern repeats for every field. Two nulls match, a null against a value fails,
        // and otherwise the field's own equals decides. Fields are read through the getters, so a
        // subclass that overrides a getter changes what is compared.
        final Object this$planItemId = this.getPlanItemId();
        final Object other$planItemId = other.getPlanItemId();
        if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId))
            return false;
        // Each check returns false at the first field that differs, so the comparison stops early.
        // Two objects that differ only in blackTagList, the last field checked, pass every earlier
        // check first.
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$jhmc = this.getJhmc();
        final Object other$jhmc = other.getJhmc();
        if (this$jhmc == null ? other$jhmc != null : !this$jhmc.equals(other$jhmc)) return false;
        final Object this$zxlsjhbh = this.getZxlsjhbh();
        final Object other$zxlsjhbh = other.getZxlsjhbh();
        if (this$zxlsjhbh == null ? other$zxlsjhbh != null : !this$zxlsjhbh.equals(other$zxlsjhbh)) return false;
        final Object this$jhtbr = this.getJhtbr();
        final Object other$jhtbr = other.getJhtbr();
        if (this$jhtbr == null ? other$jhtbr != null : !this$jhtbr.equals(other$jhtbr)) return false;
        final Object this$jhtbrlxdh = this.getJhtbrlxdh();
        final Object other$jhtbrlxdh = other.getJhtbrlxdh();
        if (this$jhtbrlxdh == null ? other$jhtbrlxdh != null : !this$jhtbrlxdh.equals(other$jhtbrlxdh)) return false;
        final Object this$jhtbdw = this.getJhtbdw();
        final Object other$jhtbdw = other.getJhtbdw();
        if (this$jhtbdw == null ? other$jhtbdw != null : !this$jhtbdw.equals(other$jhtbdw)) return false;
        final Object this$wxflDescribe = this.getWxflDescribe();
        final Object other$wxflDescribe = other.getWxflDescribe();
        if (this$wxflDescribe == null ? other$wxflDescribe != null : !this$wxflDescribe.equals(other$wxflDescribe))
            return false;
        final Object this$wlbhDescribe = this.getWlbhDescribe();
        final Object other$wlbhDescribe = other.getWlbhDescribe();
        if (this$wlbhDescribe == null ? other$wlbhDescribe != null : !this$wlbhDescribe.equals(other$wlbhDescribe))
            return false;
        final Object this$planDescribe = this.getPlanDescribe();
        final Object other$planDescribe = other.getPlanDescribe();
        if (this$planDescribe == null ? other$planDescribe != null : !this$planDescribe.equals(other$planDescribe))
            return false;
        final Object this$project = this.getProject();
        final Object other$project = other.getProject();
        if (this$project == null ? other$project != null : !this$project.equals(other$project)) return false;
        final Object this$executeUserTelep = this.getExecuteUserTelep();
        final Object other$executeUserTelep = other.getExecuteUserTelep();
        if (this$executeUserTelep == null ? other$executeUserTelep != null : !this$executeUserTelep
                .equals(other$executeUserTelep))
            return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        // Long.equals matches only another Long with the same value. Both sides are Long here, so
        // a planId of 7 on each side matches even when the two Long objects are distinct.
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
        final Object this$jhly = this.getJhly();
        final Object other$jhly = other.getJhly();
        if (this$jhly == null ? other$jhly != null : !this$jhly.equals(other$jhly)) return false;
        final Object this$jhlyName = this.getJhlyName();
        final Object other$jhlyName = other.getJhlyName();
        if (this$jhlyName == null ? other$jhlyName != null : !this$jhlyName.equals(other$jhlyName)) return false;
        final Object this$cglx = this.getCglx();
        final Object other$cglx = other.getCglx();
        // Two distinct Integer objects holding 1000 match here, because Integer.equals compares
        // the int values.
        if (this$cglx == null ? other$cglx != null : !this$cglx.equals(other$cglx)) return false;
        final Object this$cglxStr = this.getCglxStr();
        final Object other$cglxStr = other.getCglxStr();
        if (this$cglxStr == null ? other$cglxStr != null : !this$cglxStr.equals(other$cglxStr)) return false;
        final Object this$jhmxbh = this.getJhmxbh();
        final Object other$jhmxbh = other.getJhmxbh();
        if (this$jhmxbh == null ? other$jhmxbh != null : !this$jhmxbh.equals(other$jhmxbh)) return false;
        final Object this$wlmc = this.getWlmc();
        final Object other$wlmc = other.getWlmc();
        if (this$wlmc == null ? other$wlmc != null : !this$wlmc.equals(other$wlmc)) return false;
        final Object this$wlbh = this.getWlbh();
        final Object other$wlbh = other.getWlbh();
        if (this$wlbh == null ? other$wlbh != null : !this$wlbh.equals(other$wlbh)) return false;
        final Object this$wxfl = this.getWxfl();
        final Object other$wxfl = other.getWxfl();
        if (this$wxfl == null ? other$wxfl != null : !this$wxfl.equals(other$wxfl)) return false;
        final Object this$wlbhStr = this.getWlbhStr();
        final Object other$wlbhStr = other.getWlbhStr();
        if (this$wlbhStr == null ? other$wlbhStr != null : !this$wlbhStr.equals(other$wlbhStr)) return false;
        final Object this$wxflStr = this.getWxflStr();
        final Object other$wxflStr = other.getWxflStr();
        if (this$wxflStr == null ? other$wxflStr != null : !this$wxflStr.equals(other$wxflStr)) return false;
        final Object this$wlbhName = this.getWlbhName();
        final Object other$wlbhName = other.getWlbhName();
        if (this$wlbhName == null ? other$wlbhName != null : !this$wlbhName.equals(other$wlbhName)) return false;
        final Object this$wxflName = this.getWxflName();
        final Object other$wxflName = other.getWxflName();
        if (this$wxflName == null ? other$wxflName != null : !this$wxflName.equals(other$wxflName)) return false;
        final Object this$ggxh = this.getGgxh();
        final Object other$ggxh = other.getGgxh();
        if (this$ggxh == null ? other$ggxh != null : !this$ggxh.equals(other$ggxh)) return false;
        final Object this$sl = this.getSl();
        final Object other$sl = other.getSl();
        // BigDecimal.equals compares scale as well as value, so an sl of 5 and an sl of 5.00 make
        // otherwise identical objects unequal, although compareTo would call them equal. The same
        // holds for every BigDecimal field compared below, such as used, ysje, quotePrice and the
        // count fields.
        if (this$sl == null ? other$sl != null : !this$sl.equals(other$sl)) return false;
        final Object this$dw = this.getDw();
        final Object other$dw = other.getDw();
        if (this$dw == null ? other$dw != null : !this$dw.equals(other$dw)) return false;
        final Object this$zzsmc = this.getZzsmc();
        final Object other$zzsmc = other.getZzsmc();
        if (this$zzsmc == null ? other$zzsmc != null : !this$zzsmc.equals(other$zzsmc)) return false;
        final Object this$beiz = this.getBeiz();
        final Object other$beiz = other.getBeiz();
        if (this$beiz == null ? other$beiz != null : !this$beiz.equals(other$beiz)) return false;
        final Object this$jhtbjg = this.getJhtbjg();
        final Object other$jhtbjg = other.getJhtbjg();
        if (this$jhtbjg == null ? other$jhtbjg != null : !this$jhtbjg.equals(other$jhtbjg)) return false;
        final Object this$used = this.getUsed();
        final Object other$used = other.getUsed();
        if (this$used == null ? other$used != null : !this$used.equals(other$used)) return false;
        final Object this$yjjcqzml = this.getYjjcqzml();
        final Object other$yjjcqzml = other.getYjjcqzml();
        if (this$yjjcqzml == null ? other$yjjcqzml != null : !this$yjjcqzml.equals(other$yjjcqzml)) return false;
        final Object this$yjjcqzmlStr = this.getYjjcqzmlStr();
        final Object other$yjjcqzmlStr = other.getYjjcqzmlStr();
        if (this$yjjcqzmlStr == null ? other$yjjcqzmlStr != null : !this$yjjcqzmlStr.equals(other$yjjcqzmlStr))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the instant to the millisecond. Two dates one millisecond apart are
        // unequal here, even though the yyyy-MM-dd HH:mm:ss JSON form prints them the same.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$cgzxrbh = this.getCgzxrbh();
        final Object other$cgzxrbh = other.getCgzxrbh();
        if (this$cgzxrbh == null ? other$cgzxrbh != null : !this$cgzxrbh.equals(other$cgzxrbh)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$cgzxjgbh = this.getCgzxjgbh();
        final Object other$cgzxjgbh = other.getCgzxjgbh();
        if (this$cgzxjgbh == null ? other$cgzxjgbh != null : !this$cgzxjgbh.equals(other$cgzxjgbh)) return false;
        final Object this$auditState = this.getAuditState();
        final Object other$auditState = other.getAuditState();
        if (this$auditState == null ? other$auditState != null : !this$auditState.equals(other$auditState))
            return false;
        final Object this$auditStateStr = this.getAuditStateStr();
        final Object other$auditStateStr = other.getAuditStateStr();
        if (this$auditStateStr == null ? other$auditStateStr != null : !this$auditStateStr.equals(other$auditStateStr))
            return false;
        final Object this$reId = this.getReId();
        final Object other$reId = other.getReId();
        if (this$reId == null ? other$reId != null : !this$reId.equals(other$reId)) return false;
        final Object this$ysje = this.getYsje();
        final Object other$ysje = other.getYsje();
        if (this$ysje == null ? other$ysje != null : !this$ysje.equals(other$ysje)) return false;
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) return false;
        final Object this$demandOrgId = this.getDemandOrgId();
        final Object other$demandOrgId = other.getDemandOrgId();
        if (this$demandOrgId == null ? other$demandOrgId != null : !this$demandOrgId.equals(other$demandOrgId))
            return false;
        final Object this$demandOrgName = this.getDemandOrgName();
        final Object other$demandOrgName = other.getDemandOrgName();
        if (this$demandOrgName == null ? other$demandOrgName != null : !this$demandOrgName.equals(other$demandOrgName))
            return false;
        final Object this$demanderOrgId = this.getDemanderOrgId();
        final Object other$demanderOrgId = other.getDemanderOrgId();
        if (this$demanderOrgId == null ? other$demanderOrgId != null : !this$demanderOrgId.equals(other$demanderOrgId))
            return false;
        final Object this$demanderOrgName = this.getDemanderOrgName();
        final Object other$demanderOrgName = other.getDemanderOrgName();
        if (this$demanderOrgName == null ? other$demanderOrgName != null : !this$demanderOrgName
                .equals(other$demanderOrgName))
            return false;
        final Object this$demanderDepartId = this.getDemanderDepartId();
        final Object other$demanderDepartId = other.getDemanderDepartId();
        if (this$demanderDepartId == null ? other$demanderDepartId != null : !this$demanderDepartId
                .equals(other$demanderDepartId))
            return false;
        final Object this$demanderDepartName = this.getDemanderDepartName();
        final Object other$demanderDepartName = other.getDemanderDepartName();
        if (this$demanderDepartName == null ? other$demanderDepartName != null : !this$demanderDepartName
                .equals(other$demanderDepartName))
            return false;
        final Object this$yqdhrq = this.getYqdhrq();
        final Object other$yqdhrq = other.getYqdhrq();
        // yqdhrq is compared to the millisecond, but its JSON form keeps only the day. Two values
        // that serialize to the same day can still make the objects unequal here.
        if (this$yqdhrq == null ? other$yqdhrq != null : !this$yqdhrq.equals(other$yqdhrq)) return false;
        final Object this$yqdhrqStr = this.getYqdhrqStr();
        final Object other$yqdhrqStr = other.getYqdhrqStr();
        if (this$yqdhrqStr == null ? other$yqdhrqStr != null : !this$yqdhrqStr.equals(other$yqdhrqStr)) return false;
        final Object this$zxbz = this.getZxbz();
        final Object other$zxbz = other.getZxbz();
        if (this$zxbz == null ? other$zxbz != null : !this$zxbz.equals(other$zxbz)) return false;
        final Object this$aqdj = this.getAqdj();
        final Object other$aqdj = other.getAqdj();
        if (this$aqdj == null ? other$aqdj != null : !this$aqdj.equals(other$aqdj)) return false;
        final Object this$zbdj = this.getZbdj();
        final Object other$zbdj = other.getZbdj();
        if (this$zbdj == null ? other$zbdj != null : !this$zbdj.equals(other$zbdj)) return false;
        final Object this$dsfjczm = this.getDsfjczm();
        final Object other$dsfjczm = other.getDsfjczm();
        if (this$dsfjczm == null ? other$dsfjczm != null : !this$dsfjczm.equals(other$dsfjczm)) return false;
        final Object this$dsfjczmName = this.getDsfjczmName();
        final Object other$dsfjczmName = other.getDsfjczmName();
        if (this$dsfjczmName == null ? other$dsfjczmName != null : !this$dsfjczmName.equals(other$dsfjczmName))
            return false;
        final Object this$bzfs = this.getBzfs();
        final Object other$bzfs = other.getBzfs();
        if (this$bzfs == null ? other$bzfs != null : !this$bzfs.equals(other$bzfs)) return false;
        final Object this$bzfsName = this.getBzfsName();
        final Object other$bzfsName = other.getBzfsName();
        if (this$bzfsName == null ? other$bzfsName != null : !this$bzfsName.equals(other$bzfsName)) return false;
        final Object this$ptfw = this.getPtfw();
        final Object other$ptfw = other.getPtfw();
        if (this$ptfw == null ? other$ptfw != null : !this$ptfw.equals(other$ptfw)) return false;
        final Object this$ptfwName = this.getPtfwName();
        final Object other$ptfwName = other.getPtfwName();
        if (this$ptfwName == null ? other$ptfwName != null : !this$ptfwName.equals(other$ptfwName)) return false;
        final Object this$zbzq = this.getZbzq();
        final Object other$zbzq = other.getZbzq();
        if (this$zbzq == null ? other$zbzq != null : !this$zbzq.equals(other$zbzq)) return false;
        final Object this$qtjsyq = this.getQtjsyq();
        final Object other$qtjsyq = other.getQtjsyq();
        if (this$qtjsyq == null ? other$qtjsyq != null : !this$qtjsyq.equals(other$qtjsyq)) return false;
        final Object this$lscgdj = this.getLscgdj();
        final Object other$lscgdj = other.getLscgdj();
        if (this$lscgdj == null ? other$lscgdj != null : !this$lscgdj.equals(other$lscgdj)) return false;
        final Object this$ckspbm = this.getCkspbm();
        final Object other$ckspbm = other.getCkspbm();
        if (this$ckspbm == null ? other$ckspbm != null : !this$ckspbm.equals(other$ckspbm)) return false;
        final Object this$ecjjzdj = this.getEcjjzdj();
        final Object other$ecjjzdj = other.getEcjjzdj();
        if (this$ecjjzdj == null ? other$ecjjzdj != null : !this$ecjjzdj.equals(other$ecjjzdj)) return false;
        final Object this$bzkmlmc = this.getBzkmlmc();
        final Object other$bzkmlmc = other.getBzkmlmc();
        if (this$bzkmlmc == null ? other$bzkmlmc != null : !this$bzkmlmc.equals(other$bzkmlmc)) return false;
        final Object this$zgxj = this.getZgxj();
        final Object other$zgxj = other.getZgxj();
        if (this$zgxj == null ? other$zgxj != null : !this$zgxj.equals(other$zgxj)) return false;
        final Object this$aqkc = this.getAqkc();
        final Object other$aqkc = other.getAqkc();
        if (this$aqkc == null ? other$aqkc != null : !this$aqkc.equals(other$aqkc)) return false;
        final Object this$wzbmjldw = this.getWzbmjldw();
        final Object other$wzbmjldw = other.getWzbmjldw();
        if (this$wzbmjldw == null ? other$wzbmjldw != null : !this$wzbmjldw.equals(other$wzbmjldw)) return false;
        final Object this$jhzq = this.getJhzq();
        final Object other$jhzq = other.getJhzq();
        if (this$jhzq == null ? other$jhzq != null : !this$jhzq.equals(other$jhzq)) return false;
        final Object this$quotedEffTime = this.getQuotedEffTime();
        final Object other$quotedEffTime = other.getQuotedEffTime();
        if (this$quotedEffTime == null ? other$quotedEffTime != null : !this$quotedEffTime.equals(other$quotedEffTime))
            return false;
        final Object this$executeOrgType = this.getExecuteOrgType();
        final Object other$executeOrgType = other.getExecuteOrgType();
        if (this$executeOrgType == null ? other$executeOrgType != null : !this$executeOrgType
                .equals(other$executeOrgType))
            return false;
        final Object this$executeOrgTypeName = this.getExecuteOrgTypeName();
        final Object other$executeOrgTypeName = other.getExecuteOrgTypeName();
        if (this$executeOrgTypeName == null ? other$executeOrgTypeName != null : !this$executeOrgTypeName
                .equals(other$executeOrgTypeName))
            return false;
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        final Object this$dealTypeName = this.getDealTypeName();
        final Object other$dealTypeName = other.getDealTypeName();
        if (this$dealTypeName == null ? other$dealTypeName != null : !this$dealTypeName.equals(other$dealTypeName))
            return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$projectNameList = this.getProjectNameList();
        // List.equals needs the same size and equal elements at each index, so order matters: [A,
        // B] and [B, A] are unequal. An empty list and a null list are also unequal here.
        final Object other$projectNameList = other.getProjectNameList();
        if (this$projectNameList == null ? other$projectNameList != null : !this$projectNameList
                .equals(other$projectNameList))
            return false;
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        if (this$projectCode == null ? other$projectCode != null : !this$projectCode.equals(other$projectCode))
            return false;
        final Object this$projectIdList = this.getProjectIdList();
        final Object other$projectIdList = other.getProjectIdList();
        if (this$projectIdList == null ? other$projectIdList != null : !this$projectIdList.equals(other$projectIdList))
            return false;
        final Object this$projectStr = this.getProjectStr();
        final Object other$projectStr = other.getProjectStr();
        if (this$projectStr == null ? other$projectStr != null : !this$projectStr.equals(other$projectStr))
            return false;
        final Object this$distributionAddressId = this.getDistributionAddressId();
        final Object other$distributionAddressId = other.getDistributionAddressId();
        if (this$distributionAddressId == null ? other$distributionAddressId != null : !this$distributionAddressId
                .equals(other$distributionAddressId))
            return false;
        final Object this$distributionAddress = this.getDistributionAddress();
        final Object other$distributionAddress = other.getDistributionAddress();
        if (this$distributionAddress == null ? other$distributionAddress != null : !this$distributionAddress
                .equals(other$distributionAddress))
            return false;
        final Object this$distributeAddressId = this.getDistributeAddressId();
        final Object other$distributeAddressId = other.getDistributeAddressId();
        if (this$distributeAddressId == null ? other$distributeAddressId != null : !this$distributeAddressId
                .equals(other$distributeAddressId))
            return false;
        final Object this$distributeAddress = this.getDistributeAddress();
        final Object other$distributeAddress = other.getDistributeAddress();
        if (this$distributeAddress == null ? other$distributeAddress != null : !this$distributeAddress
                .equals(other$distributeAddress))
            return false;
        final Object this$executeStatus = this.getExecuteStatus();
        final Object other$executeStatus = other.getExecuteStatus();
        if (this$executeStatus == null ? other$executeStatus != null : !this$executeStatus.equals(other$executeStatus))
            return false;
        final Object this$executeStatusName = this.getExecuteStatusName();
        final Object other$executeStatusName = other.getExecuteStatusName();
        if (this$executeStatusName == null ? other$executeStatusName != null : !this$executeStatusName
                .equals(other$executeStatusName))
            return false;
        final Object this$executeUserId = this.getExecuteUserId();
        final Object other$executeUserId = other.getExecuteUserId();
        if (this$executeUserId == null ? other$executeUserId != null : !this$executeUserId.equals(other$executeUserId))
            return false;
        final Object this$executeUserName = this.getExecuteUserName();
        final Object other$executeUserName = other.getExecuteUserName();
        if (this$executeUserName == null ? other$executeUserName != null : !this$executeUserName
                .equals(other$executeUserName))
            return false;
        final Object this$executeOrgId = this.getExecuteOrgId();
        final Object other$executeOrgId = other.getExecuteOrgId();
        if (this$executeOrgId == null ? other$executeOrgId != null : !this$executeOrgId.equals(other$executeOrgId))
            return false;
        final Object this$executeOrgName = this.getExecuteOrgName();
        final Object other$executeOrgName = other.getExecuteOrgName();
        if (this$executeOrgName == null ? other$executeOrgName != null : !this$executeOrgName
                .equals(other$executeOrgName))
            return false;
        final Object this$executeDepartId = this.getExecuteDepartId();
        final Object other$executeDepartId = other.getExecuteDepartId();
        if (this$executeDepartId == null ? other$executeDepartId != null : !this$executeDepartId
                .equals(other$executeDepartId))
            return false;
        final Object this$executeDepartName = this.getExecuteDepartName();
        final Object other$executeDepartName = other.getExecuteDepartName();
        if (this$executeDepartName == null ? other$executeDepartName != null : !this$executeDepartName
                .equals(other$executeDepartName))
            return false;
        final Object this$secondBargainingId = this.getSecondBargainingId();
        final Object other$secondBargainingId = other.getSecondBargainingId();
        if (this$secondBargainingId == null ? other$secondBargainingId != null : !this$secondBargainingId
                .equals(other$secondBargainingId))
            return false;
        final Object this$fixedFlag = this.getFixedFlag();
        final Object other$fixedFlag = other.getFixedFlag();
        // String.equals is case-sensitive, so flag texts that differ only in letter case make the
        // objects unequal.
        if (this$fixedFlag == null ? other$fixedFlag != null : !this$fixedFlag.equals(other$fixedFlag)) return false;
        final Object this$closeRemarks = this.getCloseRemarks();
        final Object other$closeRemarks = other.getCloseRemarks();
        if (this$closeRemarks == null ? other$closeRemarks != null : !this$closeRemarks.equals(other$closeRemarks))
            return false;
        final Object this$executeFailReason = this.getExecuteFailReason();
        final Object other$executeFailReason = other.getExecuteFailReason();
        if (this$executeFailReason == null ? other$executeFailReason != null : !this$executeFailReason
                .equals(other$executeFailReason))
            return false;
        final Object this$agreementItemCode = this.getAgreementItemCode();
        final Object other$agreementItemCode = other.getAgreementItemCode();
        if (this$agreementItemCode == null ? other$agreementItemCode != null : !this$agreementItemCode
                .equals(other$agreementItemCode))
            return false;
        final Object this$productCode = this.getProductCode();
        final Object other$productCode = other.getProductCode();
        if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$quotePrice = this.getQuotePrice();
        final Object other$quotePrice = other.getQuotePrice();
        if (this$quotePrice == null ? other$quotePrice != null : !this$quotePrice.equals(other$quotePrice))
            return false;
        final Object this$quotedEffectiveTime = this.getQuotedEffectiveTime();
        final Object other$quotedEffectiveTime = other.getQuotedEffectiveTime();
        if (this$quotedEffectiveTime == null ? other$quotedEffectiveTime != null : !this$quotedEffectiveTime
                .equals(other$quotedEffectiveTime))
            return false;
        final Object this$contractFlag = this.getContractFlag();
        final Object other$contractFlag = other.getContractFlag();
        if (this$contractFlag == null ? other$contractFlag != null : !this$contractFlag.equals(other$contractFlag))
            return false;
        final Object this$contractFlagName = this.getContractFlagName();
        final Object other$contractFlagName = other.getContractFlagName();
        if (this$contractFlagName == null ? other$contractFlagName != null : !this$contractFlagName
                .equals(other$contractFlagName))
            return false;
        final Object this$closeFlag = this.getCloseFlag();
        final Object other$closeFlag = other.getCloseFlag();
        // Byte.equals compares values, so (byte) 1 on each side matches. Both sides are Byte, so
        // no widening takes place.
        if (this$closeFlag == null ? other$closeFlag != null : !this$closeFlag.equals(other$closeFlag)) return false;
        final Object this$schemeUserId = this.getSchemeUserId();
        final Object other$schemeUserId = other.getSchemeUserId();
        if (this$schemeUserId == null ? other$schemeUserId != null : !this$schemeUserId.equals(other$schemeUserId))
            return false;
        final Object this$schemeUserName = this.getSchemeUserName();
        final Object other$schemeUserName = other.getSchemeUserName();
        if (this$schemeUserName == null ? other$schemeUserName != null : !this$schemeUserName
                .equals(other$schemeUserName))
            return false;
        final Object this$executeType = this.getExecuteType();
        final Object other$executeType = other.getExecuteType();
        if (this$executeType == null ? other$executeType != null : !this$executeType.equals(other$executeType))
            return false;
        final Object this$executeTypeName = this.getExecuteTypeName();
        final Object other$executeTypeName = other.getExecuteTypeName();
        if (this$executeTypeName == null ? other$executeTypeName != null : !this$executeTypeName
                .equals(other$executeTypeName))
            return false;
        final Object this$planExecuteType = this.getPlanExecuteType();
        final Object other$planExecuteType = other.getPlanExecuteType();
        if (this$planExecuteType == null ? other$planExecuteType != null : !this$planExecuteType
                .equals(other$planExecuteType))
            return false;
        final Object this$planExecuteName = this.getPlanExecuteName();
        final Object other$planExecuteName = other.getPlanExecuteName();
        if (this$planExecuteName == null ? other$planExecuteName != null : !this$planExecuteName
                .equals(other$planExecuteName))
            return false;
        final Object this$fitFailReason = this.getFitFailReason();
        final Object other$fitFailReason = other.getFitFailReason();
        if (this$fitFailReason == null ? other$fitFailReason != null : !this$fitFailReason.equals(other$fitFailReason))
            return false;
        final Object this$agreementSkuId = this.getAgreementSkuId();
        final Object other$agreementSkuId = other.getAgreementSkuId();
        if (this$agreementSkuId == null ? other$agreementSkuId != null : !this$agreementSkuId
                .equals(other$agreementSkuId))
            return false;
        final Object this$vendorId = this.getVendorId();
        final Object other$vendorId = other.getVendorId();
        if (this$vendorId == null ? other$vendorId != null : !this$vendorId.equals(other$vendorId)) return false;
        // Prices held as String compare as text, so "10" and "10.00" are unequal here even though
        // their numeric values are the same. The same applies to jhtbjg.
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId
                .equals(other$supplierShopId))
            return false;
        final Object this$comPicUrl = this.getComPicUrl();
        final Object other$comPicUrl = other.getComPicUrl();
        if (this$comPicUrl == null ? other$comPicUrl != null : !this$comPicUrl.equals(other$comPicUrl)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$sourceAssort = this.getSourceAssort();
        final Object other$sourceAssort = other.getSourceAssort();
        if (this$sourceAssort == null ? other$sourceAssort != null : !this$sourceAssort.equals(other$sourceAssort))
            return false;
        final Object this$supplierShopName = this.getSupplierShopName();
        final Object other$supplierShopName = other.getSupplierShopName();
        if (this$supplierShopName == null ? other$supplierShopName != null : !this$supplierShopName
                .equals(other$supplierShopName))
            return false;
        final Object this$skuSource = this.getSkuSource();
        final Object other$skuSource = other.getSkuSource();
        if (this$skuSource == null ? other$skuSource != null : !this$skuSource.equals(other$skuSource)) return false;
        final Object this$agreementPrice = this.getAgreementPrice();
        final Object other$agreementPrice = other.getAgreementPrice();
        if (this$agreementPrice == null ? other$agreementPrice != null : !this$agreementPrice
                .equals(other$agreementPrice))
            return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$refPlatformName = this.getRefPlatformName();
        final Object other$refPlatformName = other.getRefPlatformName();
        if (this$refPlatformName == null ? other$refPlatformName != null : !this$refPlatformName
                .equals(other$refPlatformName))
            return false;
        final Object this$scMaterialCode = this.getScMaterialCode();
        final Object other$scMaterialCode = other.getScMaterialCode();
        if (this$scMaterialCode == null ? other$scMaterialCode != null : !this$scMaterialCode
                .equals(other$scMaterialCode))
            return false;
        final Object this$scMaterialStr = this.getScMaterialStr();
        final Object other$scMaterialStr = other.getScMaterialStr();
        if (this$scMaterialStr == null ? other$scMaterialStr != null : !this$scMaterialStr.equals(other$scMaterialStr))
            return false;
        final Object this$ecpAgreementCode = this.getEcpAgreementCode();
        final Object other$ecpAgreementCode = other.getEcpAgreementCode();
        if (this$ecpAgreementCode == null ? other$ecpAgreementCode != null : !this$ecpAgreementCode
                .equals(other$ecpAgreementCode))
            return false;
        final Object this$fwms = this.getFwms();
        final Object other$fwms = other.getFwms();
        if (this$fwms == null ? other$fwms != null : !this$fwms.equals(other$fwms)) return false;
        final Object this$isMultiple = this.getIsMultiple();
        final Object other$isMultiple = other.getIsMultiple();
        if (this$isMultiple == null ? other$isMultiple != null : !this$isMultiple.equals(other$isMultiple))
            return false;
        final Object this$enquiryFixedSkuWarnList = this.getEnquiryFixedSkuWarnList();
        final Object other$enquiryFixedSkuWarnList = other.getEnquiryFixedSkuWarnList();
        // The element classes' own equals decides list equality. An element class that keeps
        // Object's equals matches only the very same instances, so copies with equal content make
        // the lists, and therefore the holders, unequal.
        if (this$enquiryFixedSkuWarnList == null ? other$enquiryFixedSkuWarnList != null : !this$enquiryFixedSkuWarnList
                .equals(other$enquiryFixedSkuWarnList))
            return false;
        final Object this$fileInfoBoList = this.getFileInfoBoList();
        final Object other$fileInfoBoList = other.getFileInfoBoList();
        if (this$fileInfoBoList == null ? other$fileInfoBoList != null : !this$fileInfoBoList.equals(other$fileInfoBoList))
            return false;
        final Object this$jclx = this.getJclx();
        final Object other$jclx = other.getJclx();
        if (this$jclx == null ? other$jclx != null : !this$jclx.equals(other$jclx)) return false;
        final Object this$jclxStr = this.getJclxStr();
        final Object other$jclxStr = other.getJclxStr();
        if (this$jclxStr == null ? other$jclxStr != null : !this$jclxStr.equals(other$jclxStr)) return false;
        final Object this$ywlx = this.getYwlx();
        final Object other$ywlx = other.getYwlx();
        if (this$ywlx == null ? other$ywlx != null : !this$ywlx.equals(other$ywlx)) return false;
        final Object this$ywlxStr = this.getYwlxStr();
        final Object other$ywlxStr = other.getYwlxStr();
        if (this$ywlxStr == null ? other$ywlxStr != null : !this$ywlxStr.equals(other$ywlxStr)) return false;
        final Object this$agreeBOList = this.getAgreeBOList();
        final Object other$agreeBOList = other.getAgreeBOList();
        if (this$agreeBOList == null ? other$agreeBOList != null : !this$agreeBOList.equals(other$agreeBOList))
            return false;
        final Object this$biddingFlag = this.getBiddingFlag();
        final Object other$biddingFlag = other.getBiddingFlag();
        if (this$biddingFlag == null ? other$biddingFlag != null : !this$biddingFlag.equals(other$biddingFlag))
            return false;
        final Object this$showBtnList = this.getShowBtnList();
        final Object other$showBtnList = other.getShowBtnList();
        if (this$showBtnList == null ? other$showBtnList != null : !this$showBtnList.equals(other$showBtnList))
            return false;
        final Object this$relateProjectFlag = this.getRelateProjectFlag();
        final Object other$relateProjectFlag = other.getRelateProjectFlag();
        if (this$relateProjectFlag == null ? other$relateProjectFlag != null : !this$relateProjectFlag
                .equals(other$relateProjectFlag))
            return false;
        final Object this$xmbh = this.getXmbh();
        final Object other$xmbh = other.getXmbh();
        if (this$xmbh == null ? other$xmbh != null : !this$xmbh.equals(other$xmbh)) return false;
        final Object this$xmmc = this.getXmmc();
        final Object other$xmmc = other.getXmmc();
        if (this$xmmc == null ? other$xmmc != null : !this$xmmc.equals(other$xmmc)) return false;
        final Object this$xybh = this.getXybh();
        final Object other$xybh = other.getXybh();
        if (this$xybh == null ? other$xybh != null : !this$xybh.equals(other$xybh)) return false;
        final Object this$xymc = this.getXymc();
        final Object other$xymc = other.getXymc();
        if (this$xymc == null ? other$xymc != null : !this$xymc.equals(other$xymc)) return false;
        final Object this$sources = this.getSources();
        final Object other$sources = other.getSources();
        if (this$sources == null ? other$sources != null : !this$sources.equals(other$sources)) return false;
        final Object this$projectCodeAndName = this.getProjectCodeAndName();
        final Object other$projectCodeAndName = other.getProjectCodeAndName();
        if (this$projectCodeAndName == null ? other$projectCodeAndName != null : !this$projectCodeAndName
                .equals(other$projectCodeAndName))
            return false;
        final Object this$jclxList = this.getJclxList();
        final Object other$jclxList = other.getJclxList();
        // List.equals does not depend on the list class. An ArrayList and a LinkedList with the
        // same elements in the same order are equal here.
        if (this$jclxList == null ? other$jclxList != null : !this$jclxList.equals(other$jclxList)) return false;
        final Object this$ywlxList = this.getYwlxList();
        final Object other$ywlxList = other.getYwlxList();
        if (this$ywlxList == null ? other$ywlxList != null : !this$ywlxList.equals(other$ywlxList)) return false;
        final Object this$skuIdList = this.getSkuIdList();
        final Object other$skuIdList = other.getSkuIdList();
        // getSkuIdList reads the package-private field, so a list that same-package code assigned
        // directly is compared here in the same way.
        if (this$skuIdList == null ? other$skuIdList != null : !this$skuIdList.equals(other$skuIdList)) return false;
        final Object this$maxInputCount = this.getMaxInputCount();
        final Object other$maxInputCount = other.getMaxInputCount();
        if (this$maxInputCount == null ? other$maxInputCount != null : !this$maxInputCount.equals(other$maxInputCount))
            return false;
        final Object this$skuUnit = this.getSkuUnit();
        final Object other$skuUnit = other.getSkuUnit();
        if (this$skuUnit == null ? other$skuUnit != null : !this$skuUnit.equals(other$skuUnit)) return false;
        final Object this$skuStock = this.getSkuStock();
        final Object other$skuStock = other.getSkuStock();
        if (this$skuStock == null ? other$skuStock != null : !this$skuStock.equals(other$skuStock)) return false;
        final Object this$agreeSurplusCount = this.getAgreeSurplusCount();
        final Object other$agreeSurplusCount = other.getAgreeSurplusCount();
        if (this$agreeSurplusCount == null ? other$agreeSurplusCount != null : !this$agreeSurplusCount
                .equals(other$agreeSurplusCount))
            return false;
        final Object this$multiple = this.getMultiple();
        final Object other$multiple = other.getMultiple();
        if (this$multiple == null ? other$multiple != null : !this$multiple.equals(other$multiple)) return false;
        final Object this$multipleValue = this.getMultipleValue();
        final Object other$multipleValue = other.getMultipleValue();
        // new BigDecimal("1000") and new BigDecimal("1E+3") hold the same number with scales 0 and
        // -3. They are unequal here, although compareTo returns 0 for them.
        if (this$multipleValue == null ? other$multipleValue != null : !this$multipleValue.equals(other$multipleValue))
            return false;
        final Object this$unitConvertStr = this.getUnitConvertStr();
        final Object other$unitConvertStr = other.getUnitConvertStr();
        if (this$unitConvertStr == null ? other$unitConvertStr != null : !this$unitConvertStr
                .equals(other$unitConvertStr))
            return false;
        final Object this$planItemSurplusCount = this.getPlanItemSurplusCount();
        final Object other$planItemSurplusCount = other.getPlanItemSurplusCount();
        if (this$planItemSurplusCount == null ? other$planItemSurplusCount != null : !this$planItemSurplusCount
                .equals(other$planItemSurplusCount))
            return false;
        final Object this$skuOrderCount = this.getSkuOrderCount();
        final Object other$skuOrderCount = other.getSkuOrderCount();
        if (this$skuOrderCount == null ? other$skuOrderCount != null : !this$skuOrderCount.equals(other$skuOrderCount))
            return false;
        final Object this$noOneScaleFlag = this.getNoOneScaleFlag();
        final Object other$noOneScaleFlag = other.getNoOneScaleFlag();
        if (this$noOneScaleFlag == null ? other$noOneScaleFlag != null : !this$noOneScaleFlag
                .equals(other$noOneScaleFlag))
            return false;
        final Object this$planCountFitList = this.getPlanCountFitList();
        final Object other$planCountFitList = other.getPlanCountFitList();
        if (this$planCountFitList == null ? other$planCountFitList != null : !this$planCountFitList
                .equals(other$planCountFitList))
            return false;
        final Object this$cnerpFitFailList = this.getCnerpFitFailList();
        final Object other$cnerpFitFailList = other.getCnerpFitFailList();
        if (this$cnerpFitFailList == null ? other$cnerpFitFailList != null : !this$cnerpFitFailList
                .equals(other$cnerpFitFailList))
            return false;
        final Object this$agreeSkuIdList = this.getAgreeSkuIdList();
        final Object other$agreeSkuIdList = other.getAgreeSkuIdList();
        if (this$agreeSkuIdList == null ? other$agreeSkuIdList != null : !this$agreeSkuIdList
                .equals(other$agreeSkuIdList))
            return false;
        final Object this$agreeSkuId = this.getAgreeSkuId();
        final Object other$agreeSkuId = other.getAgreeSkuId();
        if (this$agreeSkuId == null ? other$agreeSkuId != null : !this$agreeSkuId.equals(other$agreeSkuId))
            return false;
        final Object this$agreeSupplierId = this.getAgreeSupplierId();
        final Object other$agreeSupplierId = other.getAgreeSupplierId();
        if (this$agreeSupplierId == null ? other$agreeSupplierId != null : !this$agreeSupplierId
                .equals(other$agreeSupplierId))
            return false;
        final Object this$agreeSupplierName = this.getAgreeSupplierName();
        final Object other$agreeSupplierName = other.getAgreeSupplierName();
        if (this$agreeSupplierName == null ? other$agreeSupplierName != null : !this$agreeSupplierName
                .equals(other$agreeSupplierName))
            return false;
        final Object this$unitOfMeasureScale = this.getUnitOfMeasureScale();
        final Object other$unitOfMeasureScale = other.getUnitOfMeasureScale();
        if (this$unitOfMeasureScale == null ? other$unitOfMeasureScale != null : !this$unitOfMeasureScale
                .equals(other$unitOfMeasureScale))
            return false;
        final Object this$materialUnitOfMeasureScale = this.getMaterialUnitOfMeasureScale();
        final Object other$materialUnitOfMeasureScale = other.getMaterialUnitOfMeasureScale();
        if (this$materialUnitOfMeasureScale == null ? other$materialUnitOfMeasureScale != null : !this$materialUnitOfMeasureScale
                .equals(other$materialUnitOfMeasureScale))
            return false;
        final Object this$measureName = this.getMeasureName();
        final Object other$measureName = other.getMeasureName();
        if (this$measureName == null ? other$measureName != null : !this$measureName.equals(other$measureName))
            return false;
        final Object this$materialMeasureName = this.getMaterialMeasureName();
        final Object other$materialMeasureName = other.getMaterialMeasureName();
        if (this$materialMeasureName == null ? other$materialMeasureName != null : !this$materialMeasureName
                .equals(other$materialMeasureName))
            return false;
        final Object this$selfPurFlag = this.getSelfPurFlag();
        final Object other$selfPurFlag = other.getSelfPurFlag();
        if (this$selfPurFlag == null ? other$selfPurFlag != null : !this$selfPurFlag.equals(other$selfPurFlag))
            return false;
        final Object this$showLikeFlag = this.getShowLikeFlag();
        final Object other$showLikeFlag = other.getShowLikeFlag();
        if (this$showLikeFlag == null ? other$showLikeFlag != null : !this$showLikeFlag.equals(other$showLikeFlag))
            return false;
        final Object this$outBudgetApplyLineNo = this.getOutBudgetApplyLineNo();
        final Object other$outBudgetApplyLineNo = other.getOutBudgetApplyLineNo();
        if (this$outBudgetApplyLineNo == null ? other$outBudgetApplyLineNo != null : !this$outBudgetApplyLineNo
                .equals(other$outBudgetApplyLineNo))
            return false;
        final Object this$admtUnitId = this.getAdmtUnitId();
        final Object other$admtUnitId = other.getAdmtUnitId();
        if (this$admtUnitId == null ? other$admtUnitId != null : !this$admtUnitId.equals(other$admtUnitId))
            return false;
        final Object this$spuId = this.getSpuId();
        final Object other$spuId = other.getSpuId();
        if (this$spuId == null ? other$spuId != null : !this$spuId.equals(other$spuId)) return false;
        final Object this$spuName = this.getSpuName();
        final Object other$spuName = other.getSpuName();
        if (this$spuName == null ? other$spuName != null : !this$spuName.equals(other$spuName)) return false;
        final Object this$projectDispatchFlag = this.getProjectDispatchFlag();
        final Object other$projectDispatchFlag = other.getProjectDispatchFlag();
        if (this$projectDispatchFlag == null ? other$projectDispatchFlag != null : !this$projectDispatchFlag
                .equals(other$projectDispatchFlag))
            return false;
        final Object this$purPlanLineNo = this.getPurPlanLineNo();
        final Object other$purPlanLineNo = other.getPurPlanLineNo();
        if (this$purPlanLineNo == null ? other$purPlanLineNo != null : !this$purPlanLineNo.equals(other$purPlanLineNo))
            return false;
        final Object this$centralizedPurType = this.getCentralizedPurType();
        final Object other$centralizedPurType = other.getCentralizedPurType();
        if (this$centralizedPurType == null ? other$centralizedPurType != null : !this$centralizedPurType
                .equals(other$centralizedPurType))
            return false;
        final Object this$centralizedPurTypeName = this.getCentralizedPurTypeName();
        final Object other$centralizedPurTypeName = other.getCentralizedPurTypeName();
        if (this$centralizedPurTypeName == null ? other$centralizedPurTypeName != null : !this$centralizedPurTypeName
                .equals(other$centralizedPurTypeName))
            return false;
        final Object this$skuStatus = this.getSkuStatus();
        final Object other$skuStatus = other.getSkuStatus();
        if (this$skuStatus == null ? other$skuStatus != null : !this$skuStatus.equals(other$skuStatus)) return false;
        final Object this$comparisonId = this.getComparisonId();
        final Object other$comparisonId = other.getComparisonId();
        if (this$comparisonId == null ? other$comparisonId != null : !this$comparisonId.equals(other$comparisonId))
            return false;
        final Object this$applyId = this.getApplyId();
        final Object other$applyId = other.getApplyId();
        if (this$applyId == null ? other$applyId != null : !this$applyId.equals(other$applyId)) return false;
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
        final Object this$alreadySubmitFlag = this.getAlreadySubmitFlag();
        final Object other$alreadySubmitFlag = other.getAlreadySubmitFlag();
        if (this$alreadySubmitFlag == null ? other$alreadySubmitFlag != null : !this$alreadySubmitFlag
                .equals(other$alreadySubmitFlag))
            return false;
        final Object this$submitId = this.getSubmitId();
        final Object other$submitId = other.getSubmitId();
        if (this$submitId == null ? other$submitId != null : !this$submitId.equals(other$submitId)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$executeFlow = this.getExecuteFlow();
        final Object other$executeFlow = other.getExecuteFlow();
        if (this$executeFlow == null ? other$executeFlow != null : !this$executeFlow.equals(other$executeFlow))
            return false;
        final Object this$executeFlowName = this.getExecuteFlowName();
        final Object other$executeFlowName = other.getExecuteFlowName();
        if (this$executeFlowName == null ? other$executeFlowName != null : !this$executeFlowName
                .equals(other$executeFlowName))
            return false;
        final Object this$stockType = this.getStockType();
        final Object other$stockType = other.getStockType();
        if (this$stockType == null ? other$stockType != null : !this$stockType.equals(other$stockType)) return false;
        final Object this$noCheckAgrCountFlag = this.getNoCheckAgrCountFlag();
        final Object other$noCheckAgrCountFlag = other.getNoCheckAgrCountFlag();
        if (this$noCheckAgrCountFlag == null ? other$noCheckAgrCountFlag != null : !this$noCheckAgrCountFlag
                .equals(other$noCheckAgrCountFlag))
            return false;
        final Object this$digits = this.getDigits();
        final Object other$digits = other.getDigits();
        if (this$digits == null ? other$digits != null : !this$digits.equals(other$digits)) return false;
        final Object this$blackTagList = this.getBlackTagList();
        final Object other$blackTagList = other.getBlackTagList();
        // blackTagList is compared last, and the list's own equals decides, element by element.
        if (this$blackTagList == null ? other$blackTagList != null : !this$blackTagList.equals(other$blackTagList))
            return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * This hook serves the symmetry check in equals. A subclass with its own state should override
     * it to test for its own type, and override equals and hashCode together with it.
     */
    protected boolean canEqual(final Object other) {
        // instanceof is false for null here as well. A subclass that adds no state needs no
        // override, because this test already accepts its instances.
        return other instanceof PurchasePlanDetailsInfoBO;
    }

    /**
     * This uses the same fields that equals compares, so equal objects always produce the same
     * hash. Every field can be changed, directly through a setter or through a List or Date the
     * object holds. An instance used as a HashMap key or HashSet element must not change while it
     * is stored, or later lookups go to the wrong bucket and miss it.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field's hash is added, and 43 stands in for
        // a null field. Both are constants, so equal objects hash the same in every run, as long
        // as each field's own hashCode is stable.
        final int PRIME = 59;
        int result = 1;
        final Object $planItemId = this.getPlanItemId();
        // The running result starts at 1. A null planItemId gives 1 * 59 + 43 = 102. A planItemId
        // of 7 gives 1 * 59 + 7 = 66, because Long.hashCode(7) is 7. If the next field is also
        // null, 102 becomes 102 * 59 + 43 = 6061, and each later field repeats the
        // multiply-then-add step.
        result = result * PRIME + ($planItemId == null ? 43 : $planItemId.hashCode());
        final Object $orderId = this.getOrderId();
        // After a few fields the running product passes Integer.MAX_VALUE. Java int multiplication
        // and addition wrap around without an error, so negative intermediate and final results
        // are normal and no step here can throw.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $jhmc = this.getJhmc();
        // String.hashCode is s[0]*31^(n-1) + ... + s[n-1], so "ab" hashes to 97 * 31 + 98 = 3105.
        // Continuing the worked example, with null planItemId and orderId the running value 6061
        // becomes 6061 * 59 + 3105 = 360704 when jhmc is "ab".
        result = result * PRIME + ($jhmc == null ? 43 : $jhmc.hashCode());
        final Object $zxlsjhbh = this.getZxlsjhbh();
        result = result * PRIME + ($zxlsjhbh == null ? 43 : $zxlsjhbh.hashCode());
        final Object $jhtbr = this.getJhtbr();
        result = result * PRIME + ($jhtbr == null ? 43 : $jhtbr.hashCode());
        final Object $jhtbrlxdh = this.getJhtbrlxdh();
        result = result * PRIME + ($jhtbrlxdh == null ? 43 : $jhtbrlxdh.hashCode());
        final Object $jhtbdw = this.getJhtbdw();
        result = result * PRIME + ($jhtbdw == null ? 43 : $jhtbdw.hashCode());
        final Object $wxflDescribe = this.getWxflDescribe();
        result = result * PRIME + ($wxflDescribe == null ? 43 : $wxflDescribe.hashCode());
        final Object $wlbhDescribe = this.getWlbhDescribe();
        result = result * PRIME + ($wlbhDescribe == null ? 43 : $wlbhDescribe.hashCode());
        final Object $planDescribe = this.getPlanDescribe();
        result = result * PRIME + ($planDescribe == null ? 43 : $planDescribe.hashCode());
        final Object $project = this.getProject();
        result = result * PRIME + ($project == null ? 43 : $project.hashCode());
        final Object $executeUserTelep = this.getExecuteUserTelep();
        result = result * PRIME + ($executeUserTelep == null ? 43 : $executeUserTelep.hashCode());
        final Object $planId = this.getPlanId();
        // Long.hashCode folds the two halves with (int)(v ^ (v >>> 32)). So 7 gives 7, 4294967296
        // (2^32) gives 1, and -1 gives 0.
        result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
        final Object $jhly = this.getJhly();
        result = result * PRIME + ($jhly == null ? 43 : $jhly.hashCode());
        final Object $jhlyName = this.getJhlyName();
        result = result * PRIME + ($jhlyName == null ? 43 : $jhlyName.hashCode());
        final Object $cglx = this.getCglx();
        // Integer.hashCode is the value itself, so a cglx of 43 adds 43, exactly what a null cglx
        // adds. The hashes then agree for that step while equals still tells the two apart, and
        // equal hashes for unequal objects are allowed.
        result = result * PRIME + ($cglx == null ? 43 : $cglx.hashCode());
        final Object $cglxStr = this.getCglxStr();
        result = result * PRIME + ($cglxStr == null ? 43 : $cglxStr.hashCode());
        final Object $jhmxbh = this.getJhmxbh();
        result = result * PRIME + ($jhmxbh == null ? 43 : $jhmxbh.hashCode());
        final Object $wlmc = this.getWlmc();
        result = result * PRIME + ($wlmc == null ? 43 : $wlmc.hashCode());
        final Object $wlbh = this.getWlbh();
        result = result * PRIME + ($wlbh == null ? 43 : $wlbh.hashCode());
        final Object $wxfl = this.getWxfl();
        result = result * PRIME + ($wxfl == null ? 43 : $wxfl.hashCode());
        final Object $wlbhStr = this.getWlbhStr();
        result = result * PRIME + ($wlbhStr == null ? 43 : $wlbhStr.hashCode());
        final Object $wxflStr = this.getWxflStr();
        result = result * PRIME + ($wxflStr == null ? 43 : $wxflStr.hashCode());
        final Object $wlbhName = this.getWlbhName();
        result = result * PRIME + ($wlbhName == null ? 43 : $wlbhName.hashCode());
        final Object $wxflName = this.getWxflName();
        result = result * PRIME + ($wxflName == null ? 43 : $wxflName.hashCode());
        final Object $ggxh = this.getGgxh();
        result = result * PRIME + ($ggxh == null ? 43 : $ggxh.hashCode());
        final Object $sl = this.getSl();
        // BigDecimal.hashCode depends on scale, just as its equals does. An sl of 5 and an sl of
        // 5.00 add different amounts here, which matches equals treating them as different.
        result = result * PRIME + ($sl == null ? 43 : $sl.hashCode());
        final Object $dw = this.getDw();
        result = result * PRIME + ($dw == null ? 43 : $dw.hashCode());
        final Object $zzsmc = this.getZzsmc();
        result = result * PRIME + ($zzsmc == null ? 43 : $zzsmc.hashCode());
        final Object $beiz = this.getBeiz();
        result = result * PRIME + ($beiz == null ? 43 : $beiz.hashCode());
        final Object $jhtbjg = this.getJhtbjg();
        result = result * PRIME + ($jhtbjg == null ? 43 : $jhtbjg.hashCode());
        final Object $used = this.getUsed();
        // BigDecimal.hashCode is 31 times the unscaled value's hash, plus the scale. A used of 5
        // contributes 31 * 5 + 0 = 155. A used of 5.00, unscaled 500 with scale 2, contributes 31
        // * 500 + 2 = 15502.
        result = result * PRIME + ($used == null ? 43 : $used.hashCode());
        final Object $yjjcqzml = this.getYjjcqzml();
        result = result * PRIME + ($yjjcqzml == null ? 43 : $yjjcqzml.hashCode());
        final Object $yjjcqzmlStr = this.getYjjcqzmlStr();
        result = result * PRIME + ($yjjcqzmlStr == null ? 43 : $yjjcqzmlStr.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value. Calling setTime on the Date
        // returned by getCreateTime changes this object's hash.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $cgzxrbh = this.getCgzxrbh();
        result = result * PRIME + ($cgzxrbh == null ? 43 : $cgzxrbh.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $cgzxjgbh = this.getCgzxjgbh();
        result = result * PRIME + ($cgzxjgbh == null ? 43 : $cgzxjgbh.hashCode());
        final Object $auditState = this.getAuditState();
        result = result * PRIME + ($auditState == null ? 43 : $auditState.hashCode());
        final Object $auditStateStr = this.getAuditStateStr();
        result = result * PRIME + ($auditStateStr == null ? 43 : $auditStateStr.hashCode());
        final Object $reId = this.getReId();
        result = result * PRIME + ($reId == null ? 43 : $reId.hashCode());
        final Object $ysje = this.getYsje();
        result = result * PRIME + ($ysje == null ? 43 : $ysje.hashCode());
        final Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
        final Object $demandOrgId = this.getDemandOrgId();
        result = result * PRIME + ($demandOrgId == null ? 43 : $demandOrgId.hashCode());
        final Object $demandOrgName = this.getDemandOrgName();
        result = result * PRIME + ($demandOrgName == null ? 43 : $demandOrgName.hashCode());
        final Object $demanderOrgId = this.getDemanderOrgId();
        result = result * PRIME + ($demanderOrgId == null ? 43 : $demanderOrgId.hashCode());
        final Object $demanderOrgName = this.getDemanderOrgName();
        result = result * PRIME + ($demanderOrgName == null ? 43 : $demanderOrgName.hashCode());
        final Object $demanderDepartId = this.getDemanderDepartId();
        result = result * PRIME + ($demanderDepartId == null ? 43 : $demanderDepartId.hashCode());
        final Object $demanderDepartName = this.getDemanderDepartName();
        result = result * PRIME + ($demanderDepartName == null ? 43 : $demanderDepartName.hashCode());
        final Object $yqdhrq = this.getYqdhrq();
        // Date.hashCode applies the same folding as Long to the millisecond value. A Date at
        // millisecond 0 contributes 0, and a null one contributes 43.
        result = result * PRIME + ($yqdhrq == null ? 43 : $yqdhrq.hashCode());
        final Object $yqdhrqStr = this.getYqdhrqStr();
        result = result * PRIME + ($yqdhrqStr == null ? 43 : $yqdhrqStr.hashCode());
        final Object $zxbz = this.getZxbz();
        result = result * PRIME + ($zxbz == null ? 43 : $zxbz.hashCode());
        final Object $aqdj = this.getAqdj();
        result = result * PRIME + ($aqdj == null ? 43 : $aqdj.hashCode());
        final Object $zbdj = this.getZbdj();
        result = result * PRIME + ($zbdj == null ? 43 : $zbdj.hashCode());
        final Object $dsfjczm = this.getDsfjczm();
        result = result * PRIME + ($dsfjczm == null ? 43 : $dsfjczm.hashCode());
        final Object $dsfjczmName = this.getDsfjczmName();
        result = result * PRIME + ($dsfjczmName == null ? 43 : $dsfjczmName.hashCode());
        final Object $bzfs = this.getBzfs();
        result = result * PRIME + ($bzfs == null ? 43 : $bzfs.hashCode());
        final Object $bzfsName = this.getBzfsName();
        result = result * PRIME + ($bzfsName == null ? 43 : $bzfsName.hashCode());
        final Object $ptfw = this.getPtfw();
        result = result * PRIME + ($ptfw == null ? 43 : $ptfw.hashCode());
        final Object $ptfwName = this.getPtfwName();
        result = result * PRIME + ($ptfwName == null ? 43 : $ptfwName.hashCode());
        final Object $zbzq = this.getZbzq();
        result = result * PRIME + ($zbzq == null ? 43 : $zbzq.hashCode());
        final Object $qtjsyq = this.getQtjsyq();
        result = result * PRIME + ($qtjsyq == null ? 43 : $qtjsyq.hashCode());
        final Object $lscgdj = this.getLscgdj();
        result = result * PRIME + ($lscgdj == null ? 43 : $lscgdj.hashCode());
        final Object $ckspbm = this.getCkspbm();
        result = result * PRIME + ($ckspbm == null ? 43 : $ckspbm.hashCode());
        final Object $ecjjzdj = this.getEcjjzdj();
        result = result * PRIME + ($ecjjzdj == null ? 43 : $ecjjzdj.hashCode());
        final Object $bzkmlmc = this.getBzkmlmc();
        result = result * PRIME + ($bzkmlmc == null ? 43 : $bzkmlmc.hashCode());
        final Object $zgxj = this.getZgxj();
        result = result * PRIME + ($zgxj == null ? 43 : $zgxj.hashCode());
        final Object $aqkc = this.getAqkc();
        result = result * PRIME + ($aqkc == null ? 43 : $aqkc.hashCode());
        final Object $wzbmjldw = this.getWzbmjldw();
        result = result * PRIME + ($wzbmjldw == null ? 43 : $wzbmjldw.hashCode());
        final Object $jhzq = this.getJhzq();
        result = result * PRIME + ($jhzq == null ? 43 : $jhzq.hashCode());
        final Object $quotedEffTime = this.getQuotedEffTime();
        result = result * PRIME + ($quotedEffTime == null ? 43 : $quotedEffTime.hashCode());
        final Object $executeOrgType = this.getExecuteOrgType();
        result = result * PRIME + ($executeOrgType == null ? 43 : $executeOrgType.hashCode());
        final Object $executeOrgTypeName = this.getExecuteOrgTypeName();
        result = result * PRIME + ($executeOrgTypeName == null ? 43 : $executeOrgTypeName.hashCode());
        final Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        final Object $dealTypeName = this.getDealTypeName();
        result = result * PRIME + ($dealTypeName == null ? 43 : $dealTypeName.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $projectNameList = this.getProjectNameList();
        // A List's hash combines its elements in order, so [1, 2] and [2, 1] give different
        // values. Adding to or removing from a held list changes this object's hash as well.
        result = result * PRIME + ($projectNameList == null ? 43 : $projectNameList.hashCode());
        final Object $projectCode = this.getProjectCode();
        result = result * PRIME + ($projectCode == null ? 43 : $projectCode.hashCode());
        final Object $projectIdList = this.getProjectIdList();
        result = result * PRIME + ($projectIdList == null ? 43 : $projectIdList.hashCode());
        final Object $projectStr = this.getProjectStr();
        result = result * PRIME + ($projectStr == null ? 43 : $projectStr.hashCode());
        final Object $distributionAddressId = this.getDistributionAddressId();
        result = result * PRIME + ($distributionAddressId == null ? 43 : $distributionAddressId.hashCode());
        final Object $distributionAddress = this.getDistributionAddress();
        result = result * PRIME + ($distributionAddress == null ? 43 : $distributionAddress.hashCode());
        final Object $distributeAddressId = this.getDistributeAddressId();
        result = result * PRIME + ($distributeAddressId == null ? 43 : $distributeAddressId.hashCode());
        final Object $distributeAddress = this.getDistributeAddress();
        result = result * PRIME + ($distributeAddress == null ? 43 : $distributeAddress.hashCode());
        final Object $executeStatus = this.getExecuteStatus();
        result = result * PRIME + ($executeStatus == null ? 43 : $executeStatus.hashCode());
        final Object $executeStatusName = this.getExecuteStatusName();
        result = result * PRIME + ($executeStatusName == null ? 43 : $executeStatusName.hashCode());
        final Object $executeUserId = this.getExecuteUserId();
        result = result * PRIME + ($executeUserId == null ? 43 : $executeUserId.hashCode());
        final Object $executeUserName = this.getExecuteUserName();
        result = result * PRIME + ($executeUserName == null ? 43 : $executeUserName.hashCode());
        final Object $executeOrgId = this.getExecuteOrgId();
        result = result * PRIME + ($executeOrgId == null ? 43 : $executeOrgId.hashCode());
        final Object $executeOrgName = this.getExecuteOrgName();
        result = result * PRIME + ($executeOrgName == null ? 43 : $executeOrgName.hashCode());
        final Object $executeDepartId = this.getExecuteDepartId();
        result = result * PRIME + ($executeDepartId == null ? 43 : $executeDepartId.hashCode());
        final Object $executeDepartName = this.getExecuteDepartName();
        result = result * PRIME + ($executeDepartName == null ? 43 : $executeDepartName.hashCode());
        final Object $secondBargainingId = this.getSecondBargainingId();
        result = result * PRIME + ($secondBargainingId == null ? 43 : $secondBargainingId.hashCode());
        final Object $fixedFlag = this.getFixedFlag();
        result = result * PRIME + ($fixedFlag == null ? 43 : $fixedFlag.hashCode());
        final Object $closeRemarks = this.getCloseRemarks();
        result = result * PRIME + ($closeRemarks == null ? 43 : $closeRemarks.hashCode());
        final Object $executeFailReason = this.getExecuteFailReason();
        result = result * PRIME + ($executeFailReason == null ? 43 : $executeFailReason.hashCode());
        final Object $agreementItemCode = this.getAgreementItemCode();
        result = result * PRIME + ($agreementItemCode == null ? 43 : $agreementItemCode.hashCode());
        final Object $productCode = this.getProductCode();
        result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $quotePrice = this.getQuotePrice();
        result = result * PRIME + ($quotePrice == null ? 43 : $quotePrice.hashCode());
        final Object $quotedEffectiveTime = this.getQuotedEffectiveTime();
        result = result * PRIME + ($quotedEffectiveTime == null ? 43 : $quotedEffectiveTime.hashCode());
        final Object $contractFlag = this.getContractFlag();
        result = result * PRIME + ($contractFlag == null ? 43 : $contractFlag.hashCode());
        final Object $contractFlagName = this.getContractFlagName();
        result = result * PRIME + ($contractFlagName == null ? 43 : $contractFlagName.hashCode());
        final Object $closeFlag = this.getCloseFlag();
        // Byte.hashCode is the byte value, so (byte) 1 adds 1 and (byte) -1 adds -1.
        result = result * PRIME + ($closeFlag == null ? 43 : $closeFlag.hashCode());
        final Object $schemeUserId = this.getSchemeUserId();
        result = result * PRIME + ($schemeUserId == null ? 43 : $schemeUserId.hashCode());
        final Object $schemeUserName = this.getSchemeUserName();
        result = result * PRIME + ($schemeUserName == null ? 43 : $schemeUserName.hashCode());
        final Object $executeType = this.getExecuteType();
        result = result * PRIME + ($executeType == null ? 43 : $executeType.hashCode());
        final Object $executeTypeName = this.getExecuteTypeName();
        result = result * PRIME + ($executeTypeName == null ? 43 : $executeTypeName.hashCode());
        final Object $planExecuteType = this.getPlanExecuteType();
        result = result * PRIME + ($planExecuteType == null ? 43 : $planExecuteType.hashCode());
        final Object $planExecuteName = this.getPlanExecuteName();
        result = result * PRIME + ($planExecuteName == null ? 43 : $planExecuteName.hashCode());
        final Object $fitFailReason = this.getFitFailReason();
        result = result * PRIME + ($fitFailReason == null ? 43 : $fitFailReason.hashCode());
        final Object $agreementSkuId = this.getAgreementSkuId();
        result = result * PRIME + ($agreementSkuId == null ? 43 : $agreementSkuId.hashCode());
        final Object $vendorId = this.getVendorId();
        result = result * PRIME + ($vendorId == null ? 43 : $vendorId.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $comPicUrl = this.getComPicUrl();
        result = result * PRIME + ($comPicUrl == null ? 43 : $comPicUrl.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $sourceAssort = this.getSourceAssort();
        result = result * PRIME + ($sourceAssort == null ? 43 : $sourceAssort.hashCode());
        final Object $supplierShopName = this.getSupplierShopName();
        result = result * PRIME + ($supplierShopName == null ? 43 : $supplierShopName.hashCode());
        final Object $skuSource = this.getSkuSource();
        result = result * PRIME + ($skuSource == null ? 43 : $skuSource.hashCode());
        final Object $agreementPrice = this.getAgreementPrice();
        result = result * PRIME + ($agreementPrice == null ? 43 : $agreementPrice.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $refPlatformName = this.getRefPlatformName();
        result = result * PRIME + ($refPlatformName == null ? 43 : $refPlatformName.hashCode());
        final Object $scMaterialCode = this.getScMaterialCode();
        result = result * PRIME + ($scMaterialCode == null ? 43 : $scMaterialCode.hashCode());
        final Object $scMaterialStr = this.getScMaterialStr();
        result = result * PRIME + ($scMaterialStr == null ? 43 : $scMaterialStr.hashCode());
        final Object $ecpAgreementCode = this.getEcpAgreementCode();
        result = result * PRIME + ($ecpAgreementCode == null ? 43 : $ecpAgreementCode.hashCode());
        final Object $fwms = this.getFwms();
        result = result * PRIME + ($fwms == null ? 43 : $fwms.hashCode());
        final Object $isMultiple = this.getIsMultiple();
        // An isMultiple of 0 adds 0, 1 adds 1 and null adds 43, so the three states give three
        // different contributions.
        result = result * PRIME + ($isMultiple == null ? 43 : $isMultiple.hashCode());
        final Object $enquiryFixedSkuWarnList = this.getEnquiryFixedSkuWarnList();
        // These element classes supply their own hashCode. If one keeps Object's identity hash,
        // two holders with equal-looking content hash differently.
        result = result * PRIME + ($enquiryFixedSkuWarnList == null ? 43 : $enquiryFixedSkuWarnList.hashCode());
        final Object $fileInfoBoList = this.getFileInfoBoList();
        result = result * PRIME + ($fileInfoBoList == null ? 43 : $fileInfoBoList.hashCode());
        final Object $jclx = this.getJclx();
        result = result * PRIME + ($jclx == null ? 43 : $jclx.hashCode());
        final Object $jclxStr = this.getJclxStr();
        result = result * PRIME + ($jclxStr == null ? 43 : $jclxStr.hashCode());
        final Object $ywlx = this.getYwlx();
        result = result * PRIME + ($ywlx == null ? 43 : $ywlx.hashCode());
        final Object $ywlxStr = this.getYwlxStr();
        result = result * PRIME + ($ywlxStr == null ? 43 : $ywlxStr.hashCode());
        final Object $agreeBOList = this.getAgreeBOList();
        result = result * PRIME + ($agreeBOList == null ? 43 : $agreeBOList.hashCode());
        final Object $biddingFlag = this.getBiddingFlag();
        result = result * PRIME + ($biddingFlag == null ? 43 : $biddingFlag.hashCode());
        final Object $showBtnList = this.getShowBtnList();
        result = result * PRIME + ($showBtnList == null ? 43 : $showBtnList.hashCode());
        final Object $relateProjectFlag = this.getRelateProjectFlag();
        result = result * PRIME + ($relateProjectFlag == null ? 43 : $relateProjectFlag.hashCode());
        final Object $xmbh = this.getXmbh();
        result = result * PRIME + ($xmbh == null ? 43 : $xmbh.hashCode());
        final Object $xmmc = this.getXmmc();
        result = result * PRIME + ($xmmc == null ? 43 : $xmmc.hashCode());
        final Object $xybh = this.getXybh();
        result = result * PRIME + ($xybh == null ? 43 : $xybh.hashCode());
        final Object $xymc = this.getXymc();
        result = result * PRIME + ($xymc == null ? 43 : $xymc.hashCode());
        final Object $sources = this.getSources();
        result = result * PRIME + ($sources == null ? 43 : $sources.hashCode());
        final Object $projectCodeAndName = this.getProjectCodeAndName();
        result = result * PRIME + ($projectCodeAndName == null ? 43 : $projectCodeAndName.hashCode());
        final Object $jclxList = this.getJclxList();
        // List.hashCode starts at 1 and computes 31 * h + element hash for each element. An empty
        // list gives 1, ["a"] gives 31 * 1 + 97 = 128, and a null list contributes 43 here.
        result = result * PRIME + ($jclxList == null ? 43 : $jclxList.hashCode());
        final Object $ywlxList = this.getYwlxList();
        result = result * PRIME + ($ywlxList == null ? 43 : $ywlxList.hashCode());
        final Object $skuIdList = this.getSkuIdList();
        // [1L, 2L] hashes as 31 * (31 * 1 + 1) + 2 = 994, and [2L, 1L] as 31 * (31 * 1 + 2) + 1 =
        // 1024, so reordering the ids changes this object's hash.
        result = result * PRIME + ($skuIdList == null ? 43 : $skuIdList.hashCode());
        final Object $maxInputCount = this.getMaxInputCount();
        result = result * PRIME + ($maxInputCount == null ? 43 : $maxInputCount.hashCode());
        final Object $skuUnit = this.getSkuUnit();
        result = result * PRIME + ($skuUnit == null ? 43 : $skuUnit.hashCode());
        final Object $skuStock = this.getSkuStock();
        result = result * PRIME + ($skuStock == null ? 43 : $skuStock.hashCode());
        final Object $agreeSurplusCount = this.getAgreeSurplusCount();
        result = result * PRIME + ($agreeSurplusCount == null ? 43 : $agreeSurplusCount.hashCode());
        final Object $multiple = this.getMultiple();
        result = result * PRIME + ($multiple == null ? 43 : $multiple.hashCode());
        final Object $multipleValue = this.getMultipleValue();
        // A multipleValue of 1000 (unscaled 1000, scale 0) contributes 31000. 1E+3 (unscaled 1,
        // scale -3) contributes 31 * 1 - 3 = 28, which matches equals treating the two as
        // different.
        result = result * PRIME + ($multipleValue == null ? 43 : $multipleValue.hashCode());
        final Object $unitConvertStr = this.getUnitConvertStr();
        result = result * PRIME + ($unitConvertStr == null ? 43 : $unitConvertStr.hashCode());
        final Object $planItemSurplusCount = this.getPlanItemSurplusCount();
        result = result * PRIME + ($planItemSurplusCount == null ? 43 : $planItemSurplusCount.hashCode());
        final Object $skuOrderCount = this.getSkuOrderCount();
        result = result * PRIME + ($skuOrderCount == null ? 43 : $skuOrderCount.hashCode());
        final Object $noOneScaleFlag = this.getNoOneScaleFlag();
        result = result * PRIME + ($noOneScaleFlag == null ? 43 : $noOneScaleFlag.hashCode());
        final Object $planCountFitList = this.getPlanCountFitList();
        result = result * PRIME + ($planCountFitList == null ? 43 : $planCountFitList.hashCode());
        final Object $cnerpFitFailList = this.getCnerpFitFailList();
        result = result * PRIME + ($cnerpFitFailList == null ? 43 : $cnerpFitFailList.hashCode());
        final Object $agreeSkuIdList = this.getAgreeSkuIdList();
        result = result * PRIME + ($agreeSkuIdList == null ? 43 : $agreeSkuIdList.hashCode());
        final Object $agreeSkuId = this.getAgreeSkuId();
        result = result * PRIME + ($agreeSkuId == null ? 43 : $agreeSkuId.hashCode());
        final Object $agreeSupplierId = this.getAgreeSupplierId();
        result = result * PRIME + ($agreeSupplierId == null ? 43 : $agreeSupplierId.hashCode());
        final Object $agreeSupplierName = this.getAgreeSupplierName();
        result = result * PRIME + ($agreeSupplierName == null ? 43 : $agreeSupplierName.hashCode());
        final Object $unitOfMeasureScale = this.getUnitOfMeasureScale();
        result = result * PRIME + ($unitOfMeasureScale == null ? 43 : $unitOfMeasureScale.hashCode());
        final Object $materialUnitOfMeasureScale = this.getMaterialUnitOfMeasureScale();
        result = result * PRIME + ($materialUnitOfMeasureScale == null ? 43 : $materialUnitOfMeasureScale.hashCode());
        final Object $measureName = this.getMeasureName();
        result = result * PRIME + ($measureName == null ? 43 : $measureName.hashCode());
        final Object $materialMeasureName = this.getMaterialMeasureName();
        result = result * PRIME + ($materialMeasureName == null ? 43 : $materialMeasureName.hashCode());
        final Object $selfPurFlag = this.getSelfPurFlag();
        result = result * PRIME + ($selfPurFlag == null ? 43 : $selfPurFlag.hashCode());
        final Object $showLikeFlag = this.getShowLikeFlag();
        result = result * PRIME + ($showLikeFlag == null ? 43 : $showLikeFlag.hashCode());
        final Object $outBudgetApplyLineNo = this.getOutBudgetApplyLineNo();
        result = result * PRIME + ($outBudgetApplyLineNo == null ? 43 : $outBudgetApplyLineNo.hashCode());
        final Object $admtUnitId = this.getAdmtUnitId();
        result = result * PRIME + ($admtUnitId == null ? 43 : $admtUnitId.hashCode());
        final Object $spuId = this.getSpuId();
        result = result * PRIME + ($spuId == null ? 43 : $spuId.hashCode());
        final Object $spuName = this.getSpuName();
        result = result * PRIME + ($spuName == null ? 43 : $spuName.hashCode());
        final Object $projectDispatchFlag = this.getProjectDispatchFlag();
        result = result * PRIME + ($projectDispatchFlag == null ? 43 : $projectDispatchFlag.hashCode());
        final Object $purPlanLineNo = this.getPurPlanLineNo();
        result = result * PRIME + ($purPlanLineNo == null ? 43 : $purPlanLineNo.hashCode());
        final Object $centralizedPurType = this.getCentralizedPurType();
        result = result * PRIME + ($centralizedPurType == null ? 43 : $centralizedPurType.hashCode());
        final Object $centralizedPurTypeName = this.getCentralizedPurTypeName();
        result = result * PRIME + ($centralizedPurTypeName == null ? 43 : $centralizedPurTypeName.hashCode());
        final Object $skuStatus = this.getSkuStatus();
        result = result * PRIME + ($skuStatus == null ? 43 : $skuStatus.hashCode());
        final Object $comparisonId = this.getComparisonId();
        result = result * PRIME + ($comparisonId == null ? 43 : $comparisonId.hashCode());
        final Object $applyId = this.getApplyId();
        result = result * PRIME + ($applyId == null ? 43 : $applyId.hashCode());
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $alreadySubmitFlag = this.getAlreadySubmitFlag();
        result = result * PRIME + ($alreadySubmitFlag == null ? 43 : $alreadySubmitFlag.hashCode());
        final Object $submitId = this.getSubmitId();
        result = result * PRIME + ($submitId == null ? 43 : $submitId.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $executeFlow = this.getExecuteFlow();
        result = result * PRIME + ($executeFlow == null ? 43 : $executeFlow.hashCode());
        final Object $executeFlowName = this.getExecuteFlowName();
        result = result * PRIME + ($executeFlowName == null ? 43 : $executeFlowName.hashCode());
        final Object $stockType = this.getStockType();
        result = result * PRIME + ($stockType == null ? 43 : $stockType.hashCode());
        final Object $noCheckAgrCountFlag = this.getNoCheckAgrCountFlag();
        result = result * PRIME + ($noCheckAgrCountFlag == null ? 43 : $noCheckAgrCountFlag.hashCode());
        final Object $digits = this.getDigits();
        result = result * PRIME + ($digits == null ? 43 : $digits.hashCode());
        final Object $blackTagList = this.getBlackTagList();
        // blackTagList is the last field mixed in. Its contribution is the list's own hash, or 43
        // when it is null.
        result = result * PRIME + ($blackTagList == null ? 43 : $blackTagList.hashCode());
        // Returned as computed. Zero and negative values are possible after wraparound.
        return result;
    }

    /**
     * The text joins name=value pairs with ", " and wraps them in the class name and parentheses,
     * with no quoting or escaping. A value containing ", " or ")" makes the output ambiguous to
     * split, so it suits logs and debugging rather than parsing. Each call builds one large string
     * and calls every getter it names. A null list prints as null, while an empty one prints as
     * [].
     */
    @Override
    public String toString() {
        // This prints every field in declaration order by calling the getters. Dates print through
        // Date.toString in the JVM default time zone, not in the JSON pattern above. BigDecimal
        // prints with its scale, so 5.00 stays 5.00. Unset fields print as null, and lists print
        // through their elements' own toString. The text includes the phone fields jhtbrlxdh and
        // executeUserTelep, so anything that logs this object writes them out too.
        return "PurchasePlanDetailsInfoBO(planItemId=" + this.getPlanItemId() + ", orderId=" + this.getOrderId() + ", jhmc=" + this.getJhmc() + ", zxlsjhbh=" + this.getZxlsjhbh() + ", jhtbr=" + this.getJhtbr() + ", jhtbrlxdh=" + this.getJhtbrlxdh() + ", jhtbdw=" + this.getJhtbdw() + ", wxflDescribe=" + this.getWxflDescribe() + ", wlbhDescribe=" + this.getWlbhDescribe() + ", planDescribe=" + this.getPlanDescribe() + ", project=" + this.getProject() + ", executeUserTelep=" + this.getExecuteUserTelep() + ", planId=" + this.getPlanId() + ", jhly=" + this.getJhly() + ", jhlyName=" + this.getJhlyName() + ", cglx=" + this.getCglx() + ", cglxStr=" + this.getCglxStr() + ", jhmxbh=" + this.getJhmxbh() + ", wlmc=" + this.getWlmc() + ", wlbh=" + this.getWlbh() + ", wxfl=" + this.getWxfl() + ", wlbhStr=" + this.getWlbhStr() + ", wxflStr=" + this.getWxflStr() + ", wlbhName=" + this.getWlbhName() + ", wxflName=" + this.getWxflName() + ", ggxh=" + this.getGgxh() + ", sl=" + this.getSl() + ", dw=" + this.getDw() + ", zzsmc=" + this.getZzsmc() + ", beiz=" + this.getBeiz() + ", jhtbjg=" + this.getJhtbjg() + ", used=" + this.getUsed() + ", yjjcqzml=" + this.getYjjcqzml() + ", yjjcqzmlStr=" + this.getYjjcqzmlStr() + ", createTime=" + this.getCreateTime() + ", cgzxrbh=" + this.getCgzxrbh() + ", status=" + this.getStatus() + ", cgzxjgbh=" + this.getCgzxjgbh() + ", auditState=" + this.getAuditState() + ", auditStateStr=" + this.getAuditStateStr() + ", reId=" + this.getReId() + ", ysje=" + this.getYsje() + ", executeId=" + this.getExecuteId() + ", demandOrgId=" + this.getDemandOrgId() + ", demandOrgName=" + this.getDemandOrgName() + ", demanderOrgId=" + this.getDemanderOrgId() + ", demanderOrgName=" + this.getDemanderOrgName() + ", demanderDepartId=" + this.getDemanderDepartId() + ", demanderDepartName=" + this.getDemanderDepartName() + ", yqdhrq=" + this.getYqdhrq() + ", yqdhrqStr=" + this.getYqdhrqStr() + ", zxbz=" + this.getZxbz() + ", aqdj=" + this.getAqdj() + ", zbdj=" + this.getZbdj() + ", dsfjczm=" + this.getDsfjczm() + ", dsfjczmName=" + this.getDsfjczmName() + ", bzfs=" + this.getBzfs() + ", bzfsName=" + this.getBzfsName() + ", ptfw=" + this.getPtfw() + ", ptfwName=" + this.getPtfwName() + ", zbzq=" + this.getZbzq() + ", qtjsyq=" + this.getQtjsyq() + ", lscgdj=" + this.getLscgdj() + ", ckspbm=" + this.getCkspbm() + ", ecjjzdj=" + this.getEcjjzdj() + ", bzkmlmc=" + this.getBzkmlmc() + ", zgxj=" + this.getZgxj() + ", aqkc=" + this.getAqkc() + ", wzbmjldw=" + this.getWzbmjldw() + ", jhzq=" + this.getJhzq() + ", quotedEffTime=" + this.getQuotedEffTime() + ", executeOrgType=" + this.getExecuteOrgType() + ", executeOrgTypeName=" + this.getExecuteOrgTypeName() + ", dealType=" + this.getDealType() + ", dealTypeName=" + this.getDealTypeName() + ", projectId=" + this.getProjectId() + ", projectName=" + this.getProjectName() + ", projectNameList=" + this.getProjectNameList() + ", projectCode=" + this.getProjectCode() + ", projectIdList=" + this.getProjectIdList() + ", projectStr=" + this.getProjectStr() + ", distributionAddressId=" + this.getDistributionAddressId() + ", distributionAddress=" + this.getDistributionAddress() + ", distributeAddressId=" + this.getDistributeAddressId() + ", distributeAddress=" + this.getDistributeAddress() + ", executeStatus=" + this.getExecuteStatus() + ", executeStatusName=" + this.getExecuteStatusName() + ", executeUserId=" + this.getExecuteUserId() + ", executeUserName=" + this.getExecuteUserName() + ", executeOrgId=" + this.getExecuteOrgId() + ", executeOrgName=" + this.getExecuteOrgName() + ", executeDepartId=" + this.getExecuteDepartId() + ", executeDepartName=" + this.getExecuteDepartName() + ", secondBargainingId=" + this.getSecondBargainingId() + ", fixedFlag=" + this.getFixedFlag() + ", closeRemarks=" + this.getCloseRemarks() + ", executeFailReason=" + this.getExecuteFailReason() + ", agreementItemCode=" + this.getAgreementItemCode() + ", productCode=" + this.getProductCode() + ", skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", supplierName=" + this.getSupplierName() + ", quotePrice=" + this.getQuotePrice() + ", quotedEffectiveTime=" + this.getQuotedEffectiveTime() + ", contractFlag=" + this.getContractFlag() + ", contractFlagName=" + this.getContractFlagName() + ", closeFlag=" + this.getCloseFlag() + ", schemeUserId=" + this.getSchemeUserId() + ", schemeUserName=" + this.getSchemeUserName() + ", executeType=" + this.getExecuteType() + ", executeTypeName=" + this.getExecuteTypeName() + ", planExecuteType=" + this.getPlanExecuteType() + ", planExecuteName=" + this.getPlanExecuteName() + ", fitFailReason=" + this.getFitFailReason() + ", agreementSkuId=" + this.getAgreementSkuId() + ", vendorId=" + this.getVendorId() + ", salePrice=" + this.getSalePrice() + ", supplierShopId=" + this.getSupplierShopId() + ", comPicUrl=" + this.getComPicUrl() + ", supplierId=" + this.getSupplierId() + ", sourceAssort=" + this.getSourceAssort() + ", supplierShopName=" + this.getSupplierShopName() + ", skuSource=" + this.getSkuSource() + ", agreementPrice=" + this.getAgreementPrice() + ", brandName=" + this.getBrandName() + ", refPlatformName=" + this.getRefPlatformName() + ", scMaterialCode=" + this.getScMaterialCode() + ", scMaterialStr=" + this.getScMaterialStr() + ", ecpAgreementCode=" + this.getEcpAgreementCode() + ", fwms=" + this.getFwms() + ", isMultiple=" + this.getIsMultiple() + ", enquiryFixedSkuWarnList=" + this.getEnquiryFixedSkuWarnList() + ", fileInfoBoList=" + this.getFileInfoBoList() + ", jclx=" + this.getJclx() + ", jclxStr=" + this.getJclxStr() + ", ywlx=" + this.getYwlx() + ", ywlxStr=" + this.getYwlxStr() + ", agreeBOList=" + this.getAgreeBOList() + ", biddingFlag=" + this.getBiddingFlag() + ", showBtnList=" + this.getShowBtnList() + ", relateProjectFlag=" + this.getRelateProjectFlag() + ", xmbh=" + this.getXmbh() + ", xmmc=" + this.getXmmc() + ", xybh=" + this.getXybh() + ", xymc=" + this.getXymc() + ", sources=" + this.getSources() + ", projectCodeAndName=" + this.getProjectCodeAndName() + ", jclxList=" + this.getJclxList() + ", ywlxList=" + this.getYwlxList() + ", skuIdList=" + this.getSkuIdList() + ", maxInputCount=" + this.getMaxInputCount() + ", skuUnit=" + this.getSkuUnit() + ", skuStock=" + this.getSkuStock() + ", agreeSurplusCount=" + this.getAgreeSurplusCount() + ", multiple=" + this.getMultiple() + ", multipleValue=" + this.getMultipleValue() + ", unitConvertStr=" + this.getUnitConvertStr() + ", planItemSurplusCount=" + this.getPlanItemSurplusCount() + ", skuOrderCount=" + this.getSkuOrderCount() + ", noOneScaleFlag=" + this.getNoOneScaleFlag() + ", planCountFitList=" + this.getPlanCountFitList() + ", cnerpFitFailList=" + this.getCnerpFitFailList() + ", agreeSkuIdList=" + this.getAgreeSkuIdList() + ", agreeSkuId=" + this.getAgreeSkuId() + ", agreeSupplierId=" + this.getAgreeSupplierId() + ", agreeSupplierName=" + this.getAgreeSupplierName() + ", unitOfMeasureScale=" + this.getUnitOfMeasureScale() + ", materialUnitOfMeasureScale=" + this.getMaterialUnitOfMeasureScale() + ", measureName=" + this.getMeasureName() + ", materialMeasureName=" + this.getMaterialMeasureName() + ", selfPurFlag=" + this.getSelfPurFlag() + ", showLikeFlag=" + this.getShowLikeFlag() + ", outBudgetApplyLineNo=" + this.getOutBudgetApplyLineNo() + ", admtUnitId=" + this.getAdmtUnitId() + ", spuId=" + this.getSpuId() + ", spuName=" + this.getSpuName() + ", projectDispatchFlag=" + this.getProjectDispatchFlag() + ", purPlanLineNo=" + this.getPurPlanLineNo() + ", centralizedPurType=" + this.getCentralizedPurType() + ", centralizedPurTypeName=" + this.getCentralizedPurTypeName() + ", skuStatus=" + this.getSkuStatus() + ", comparisonId=" + this.getComparisonId() + ", applyId=" + this.getApplyId() + ", applyNo=" + this.getApplyNo() + ", alreadySubmitFlag=" + this.getAlreadySubmitFlag() + ", submitId=" + this.getSubmitId() + ", num=" + this.getNum() + ", skuCode=" + this.getSkuCode() + ", executeFlow=" + this.getExecuteFlow() + ", executeFlowName=" + this.getExecuteFlowName() + ", stockType=" + this.getStockType() + ", noCheckAgrCountFlag=" + this.getNoCheckAgrCountFlag() + ", digits=" + this.getDigits() + ")";
    }
}
