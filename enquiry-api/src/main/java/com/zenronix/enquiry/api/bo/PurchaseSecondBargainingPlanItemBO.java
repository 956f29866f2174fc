/*
 * Carries the values of one plan item between layers as a mutable bean with only the implicit
 * no-argument constructor, so a new instance has every property null until setters or a
 * deserializer fill it. Values go in only through the setters and come out through the getters,
 * which store and hand back the same references with no check or conversion. equals, hashCode and
 * toString never read the fields directly: each reads them through the getters in one fixed order,
 * which keeps the three methods in step with each other. yqdhrq is the only field with a JSON date
 * format, and no method has to be called before another.
 */
package com.zenronix.enquiry.api.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Serializable holder for one item of a sourcing plan together with its second-bargaining state.
 * Every property is a nullable wrapper or reference, so an unset value is null rather than zero or
 * false. The fields are plain and unsynchronized, and equals, hashCode and toString cover all of
 * them.
 */
public class PurchaseSecondBargainingPlanItemBO implements Serializable {
	/**
	 * Java serialization checks this value on read. Changing it makes previously serialized
	 * instances fail with InvalidClassException. Fields added while it stays the same read as null
	 * from older streams.
	 */
	private static final long serialVersionUID = 8176373328612572180L;
    /**
     * id
     */
    private Long planItemId;
    /**
     * 采购清单主键
     */
    private Long orderId;
    /**
     * 寻源计划ID
     */
    private Long planId;
    /**
     * 物料名称
     */
    private String wlmc;
    /**
     * 物料编号
     */
    private String wlbh;
    /**
     * 物料编码拼接展示用
     */
    private String wlbhStr;
    /**
     * 维修分类 
     */
    private String wxfl;
    /**
     * 维修分类拼接展示用
     */
    private String wxflStr;
    /**
     * 规格型号 
     */
    private String ggxh;
    /**
     * 数量
     */
    private BigDecimal sl;
    /**
     * 单位
     */
    private String dw;
    /**
     * 制造商及产地 
     */
    private String zzsmc;
    /**
     * 备注 
     */
    private String beiz;
    /**
     * 预算总价
     */
    private BigDecimal ysje;
    /**
     * 要求到货日期 
     */
    @JsonFormat(pattern="yyyy-MM-dd")
    private Date yqdhrq;
    /**
     * 执行标准
     */
    private String zxbz;
    /**
     * 安全等级
     */
    private String aqdj;
    /**
     * 主板等级
     */
    private String zbdj;
    /**
     * 第三方检测证明
     */
    private String dsfjczm;
    /**
     * 包装方式
     */
    private String bzfs;
    /**
     * 包装方式名称
     */
    private String bzfsName;
    /**
     * 配套范围
     */
    private String ptfw;
    /**
     * 配套范围名称(拼接)
     */
    private String ptfwName;
    /**
     * 质保周期 
     */
    private String zbzq;
    /**
     * 其他技术要求
     */
    private String qtjsyq;
    /**
     * 零售采购单价
     */
    private BigDecimal lscgdj;
    /**
     * 仓库商品编码
     */
    private String ckspbm;
    /**
     * 二次议价最低价
     */
    private BigDecimal ecjjzdj;
    /**
     * 包装口码/料盘/最小包装码 
     */
    private String bzkmlmc;
    /**
     * 最高销价
     */
    private BigDecimal zgxj;
    /**
     * 安全库存
     */
    private String aqkc;
    /**
     * 物资编码及材料代码
     */
    private String wzbmjldw;
    /**
     * 具体计划周期
     */
    private String jhzq;
    /**
     * 报价有效期
     */
    private Date quotedEffTime;
    /**
     * 执行方类型
     */
    private Integer executeOrgType;
    /**
     * 执行方类型名称
     */
    private Integer executeOrgTypeName;
    /**
     * 处理方类型
     */
    private Integer dealType;
    /**
     * 处理方类型名称
     */
    private Integer dealTypeName;
    /**
     * 项目id
     */
    private Long projectId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目名称列表
     */
    private List<String> projectNameList;
    /**
     * 项目编号
     */
    private String projectCode;
    /**
     * 配送地对应id
     */
    private String distributionAddressId;
    /**
     * 配送地
     */
    private String distributionAddress;
    /**
     * 执行人ID
     */
    private String executeUserId;
    /**
     * 执行人姓名
     */
    private String executeUserName;
    /**
     * 执行机构Id
     */
    private String executeOrgId;
    /**
     * 执行机构名称
     */
    private String executeOrgName;
    /**
     * 执行部门Id
     */
    private String executeDepartId;
    /**
     * 执行部门名称
     */
    private String executeDepartName;
    /**
     * 二次议价id
     */
    private Long secondBargainingId;
    /**
     * 是否固定供应商
     */
    private String fixedFlag;
    /**
     *  执行方式
     */
    private String executeType;
    /**
     * 方案人id
     */
    private String schemeUserId;
    /**
     * 方案人name
     */
    private String schemeUserName;
    /**
     * 寻源计划的二次议价状态
     */
    private Integer status;
    /**
     * 二次议价执行状态
     */
    private String executeStatus;
    /**
     * 二次议价执行ID
     */
    private Long executeId;
    /**
     * 维修分类名称 
     */
    private String wxflms;
    /**
     * 单位id
     */
    private String dwId;
    /**
     * 拼接所属目录及路径
     */
    private String yjjcqzmlStr;
    /**
     * 一级检测前置目录
     */
    private String yjjcqzml;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 采购中心人员编号
     */
    private String cgzxrbh;

    /**
     * 采购询价机构编号
     */
    private String cgzxjgbh;

    /**
     * 中心零售计划编号
     */
    private String zxlsjhbh;

    /**
     * 产品来源
     */
    private String sources;

    /**
     * 需求机构编号
     */
    private String demandOrgId;

    /**
     * 需求机构
     */
    private String demandOrgName;

    /**
     * 需求人部门Id
     */
    private String demanderDepartId;

    /**
     * 需求人部门名称
     */
    private String demanderDepartName;

    /**
     * 关闭理由
     */
    private String closeRemarks;

    /**
     * 执行失败理由
     */
    private String executeFailReason;

    /**
     * 关闭标志
     */
    private Byte closeFlag;

    /**
     * 不适合理由
     */
    private String fitFailReason;

    /**
     * 退回理由
     */
    private String returnRemarks;

    /**
     * 询价的合同标识
     */
    private Integer contractFlag;

    /**
     * 匹配程度
     */
    private String matchDegree;

    /**
     * 订正时间
     */
    private Date correctTime;

    /**
     * 订正结果
     */
    private String correctResult;

    /**
     * 订正结果描述
     */
    private String correctResultStr;

    /**
     * 订正理由
     */
    private String correctReason;

    /**
     * 最近操作时间
     */
    private Date operateTime;

    /**
     * 最近操作人
     */
    private String operateUserName;

    /**
     * 最近操作人Id
     */
    private String operateUserId;

    /**
     * These four fields take part in equals, hashCode and toString like the others.
     */
    private String scMaterialCode;
    /**
     * Like scMaterialCode, this is a plain String with no range or format rule, and its setter
     * stores whatever it gets, null included.
     */
    private String scMaterialStr;
    /**
     * hashCode folds the fields in the order its own statements list them, not in declaration
     * order. Moving this declaration leaves every hash unchanged, but moving its statement inside
     * hashCode changes the hash values it computes.
     */
    private String ecpAgreementCode;
    /**
     * The last field checked in equals and the last folded into hashCode, so a difference here is
     * found only after every other field has matched.
     */
    private String fwms;

    /**
     * equals, hashCode and toString all read values through getters like this one rather than
     * through the fields. A subclass that overrides a getter therefore changes what all three
     * methods compare, hash and print.
     */
    public Long getPlanItemId() {
        return this.planItemId;
    }

    /**
     * Returns the boxed Long as stored. Unboxing the result into a long, for example by comparing
     * it with a primitive or passing it to a long parameter, throws NullPointerException when
     * orderId was never set.
     */
    public Long getOrderId() {
        return this.orderId;
    }

    /**
     * Nothing here ties planId to orderId or planItemId: each is read and written on its own, and
     * the bean never checks that they are all set or that they agree with each other.
     */
    public Long getPlanId() {
        return this.planId;
    }

    /**
     * String is immutable, so handing out the stored reference cannot change this bean. The same
     * holds for every String getter in the class, unlike the Date and List getters.
     */
    public String getWlmc() {
        return this.wlmc;
    }

    public String getWlbh() {
        return this.wlbh;
    }

    /**
     * wlbh and wlbhStr are independent fields, and setting one never updates the other, so they
     * can disagree or one can be null while the other is set. The same is true of each pair of a
     * field and its Str or Name companion, such as wxfl and wxflStr, bzfs and bzfsName, ptfw and
     * ptfwName, yjjcqzml and yjjcqzmlStr, and correctResult and correctResultStr.
     */
    public String getWlbhStr() {
        return this.wlbhStr;
    }

    public String getWxfl() {
        return this.wxfl;
    }

    public String getWxflStr() {
        return this.wxflStr;
    }

    public String getGgxh() {
        return this.ggxh;
    }

    /**
     * BigDecimal is immutable, so a caller cannot change the stored quantity through this
     * reference. Calls such as add or multiply on the result return new objects and leave this
     * bean as it was.
     */
    public BigDecimal getSl() {
        return this.sl;
    }

    public String getDw() {
        return this.dw;
    }

    public String getZzsmc() {
        return this.zzsmc;
    }

    public String getBeiz() {
        return this.beiz;
    }

    /**
     * Returned with whatever scale it was set with. A caller comparing two amounts by value should
     * use compareTo, since 100 and 100.00 give 0 under compareTo but are unequal under equals, and
     * this class's own equals uses equals.
     */
    public BigDecimal getYsje() {
        return this.ysje;
    }

    /**
     * The field's JsonFormat writes only the day, so any time of day is dropped on output. A
     * parsed value is midnight of that day in the ObjectMapper's configured zone, since the field
     * sets no timezone.
     */
    public Date getYqdhrq() {
        // Returns the held Date, not a copy. Calling setTime on the result moves the value inside
        // this bean as well, and with it the bean's equals result and hash.
        return this.yqdhrq;
    }

    public String getZxbz() {
        return this.zxbz;
    }

    public String getAqdj() {
        return this.aqdj;
    }

    public String getZbdj() {
        return this.zbdj;
    }

    public String getDsfjczm() {
        return this.dsfjczm;
    }

    public String getBzfs() {
        return this.bzfs;
    }

    public String getBzfsName() {
        return this.bzfsName;
    }

    public String getPtfw() {
        return this.ptfw;
    }

    public String getPtfwName() {
        return this.ptfwName;
    }

    public String getZbzq() {
        return this.zbzq;
    }

    public String getQtjsyq() {
        return this.qtjsyq;
    }

    /**
     * Null when unset, so code that adds to or multiplies this value must check for null first.
     * Calling a BigDecimal method on a null result throws NullPointerException.
     */
    public BigDecimal getLscgdj() {
        return this.lscgdj;
    }

    public String getCkspbm() {
        return this.ckspbm;
    }

    public BigDecimal getEcjjzdj() {
        return this.ecjjzdj;
    }

    public String getBzkmlmc() {
        return this.bzkmlmc;
    }

    public BigDecimal getZgxj() {
        return this.zgxj;
    }

    public String getAqkc() {
        return this.aqkc;
    }

    public String getWzbmjldw() {
        return this.wzbmjldw;
    }

    public String getJhzq() {
        return this.jhzq;
    }

    /**
     * This and the other Date fields have no JsonFormat, so they follow the ObjectMapper's default
     * date handling, unlike yqdhrq.
     */
    public Date getQuotedEffTime() {
        // Like getYqdhrq, this hands out the stored Date itself. A caller that keeps the result
        // and later calls setTime on it changes this bean, including its hash if the bean sits in
        // a hash-based collection.
        return this.quotedEffTime;
    }

    public Integer getExecuteOrgType() {
        return this.executeOrgType;
    }

    /**
     * Typed as Integer, the same as executeOrgType, so Jackson writes it as a JSON number, and
     * String.valueOf is needed wherever text is built from it.
     */
    public Integer getExecuteOrgTypeName() {
        return this.executeOrgTypeName;
    }

    public Integer getDealType() {
        return this.dealType;
    }

    /**
     * Also Integer-typed. equals compares it with Integer.equals, which matches only another
     * Integer holding the same number.
     */
    public Integer getDealTypeName() {
        return this.dealTypeName;
    }

    public Long getProjectId() {
        return this.projectId;
    }

    /**
     * projectName and projectNameList are stored separately and neither is derived from the other.
     * A list of several names can sit beside any single projectName, or either can be null on its
     * own.
     */
    public String getProjectName() {
        return this.projectName;
    }

    /**
     * Returns the held list itself, so adding to or removing from it changes this bean.
     */
    public List<String> getProjectNameList() {
        // May return null when no list was set. A for-each over a null result throws
        // NullPointerException, so iterating callers must check first or treat null as no names.
        return this.projectNameList;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    /**
     * Ids such as this one are Strings, unlike planItemId and the other Long ids, so they compare
     * as text: "01" and "1" are different values both here and in equals.
     */
    public String getDistributionAddressId() {
        return this.distributionAddressId;
    }

    public String getDistributionAddress() {
        return this.distributionAddress;
    }

    public String getExecuteUserId() {
        return this.executeUserId;
    }

    public String getExecuteUserName() {
        return this.executeUserName;
    }

    public String getExecuteOrgId() {
        return this.executeOrgId;
    }

    public String getExecuteOrgName() {
        return this.executeOrgName;
    }

    public String getExecuteDepartId() {
        return this.executeDepartId;
    }

    public String getExecuteDepartName() {
        return this.executeDepartName;
    }

    public Long getSecondBargainingId() {
        return this.secondBargainingId;
    }

    /**
     * A String, not a Boolean. equals compares the exact text, so two flag values written
     * differently count as different, even if they stand for the same choice.
     */
    public String getFixedFlag() {
        return this.fixedFlag;
    }

    public String getExecuteType() {
        return this.executeType;
    }

    public String getSchemeUserId() {
        return this.schemeUserId;
    }

    public String getSchemeUserName() {
        return this.schemeUserName;
    }

    /**
     * This class compares Integer values with equals. Callers comparing two results with ==
     * compare references instead, which agrees with equals only for values the Integer cache
     * covers, by default -128 to 127; status 200 read from two beans can fail == yet match under
     * equals.
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Unlike status, this is a String, so its values compare case-sensitively and exactly in
     * equals; the two fields are held and compared independently of each other.
     */
    public String getExecuteStatus() {
        return this.executeStatus;
    }

    public Long getExecuteId() {
        return this.executeId;
    }

    public String getWxflms() {
        return this.wxflms;
    }

    public String getDwId() {
        return this.dwId;
    }

    public String getYjjcqzmlStr() {
        return this.yjjcqzmlStr;
    }

    public String getYjjcqzml() {
        return this.yjjcqzml;
    }

    /**
     * createTime, correctTime and operateTime follow the same reference rule as the other Date
     * getters: a result that a caller later mutates changes this bean's equals, hashCode and
     * toString output.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCgzxrbh() {
        return this.cgzxrbh;
    }

    public String getCgzxjgbh() {
        return this.cgzxjgbh;
    }

    public String getZxlsjhbh() {
        return this.zxlsjhbh;
    }

    public String getSources() {
        return this.sources;
    }

    public String getDemandOrgId() {
        return this.demandOrgId;
    }

    public String getDemandOrgName() {
        return this.demandOrgName;
    }

    public String getDemanderDepartId() {
        return this.demanderDepartId;
    }

    public String getDemanderDepartName() {
        return this.demanderDepartName;
    }

    public String getCloseRemarks() {
        return this.closeRemarks;
    }

    public String getExecuteFailReason() {
        return this.executeFailReason;
    }

    /**
     * Byte holds a value from -128 to 127. Unboxing a null result into a byte throws
     * NullPointerException, so callers reading the flag as a primitive must check for null first.
     */
    public Byte getCloseFlag() {
        return this.closeFlag;
    }

    public String getFitFailReason() {
        return this.fitFailReason;
    }

    public String getReturnRemarks() {
        return this.returnRemarks;
    }

    public Integer getContractFlag() {
        return this.contractFlag;
    }

    public String getMatchDegree() {
        return this.matchDegree;
    }

    public Date getCorrectTime() {
        return this.correctTime;
    }

    public String getCorrectResult() {
        return this.correctResult;
    }

    public String getCorrectResultStr() {
        return this.correctResultStr;
    }

    public String getCorrectReason() {
        return this.correctReason;
    }

    public Date getOperateTime() {
        return this.operateTime;
    }

    public String getOperateUserName() {
        return this.operateUserName;
    }

    public String getOperateUserId() {
        return this.operateUserId;
    }

    public String getScMaterialCode() {
        return this.scMaterialCode;
    }

    public String getScMaterialStr() {
        return this.scMaterialStr;
    }

    public String getEcpAgreementCode() {
        return this.ecpAgreementCode;
    }

    public String getFwms() {
        return this.fwms;
    }

    /**
     * No setter in this class validates or converts its argument: null, zero and negative ids are
     * all stored as given, and a later call simply overwrites the earlier value.
     */
    public void setPlanItemId(final Long planItemId) {
        this.planItemId = planItemId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setPlanId(final Long planId) {
        this.planId = planId;
    }

    /**
     * Stores the String as given, without trimming or case folding, so values with and without
     * trailing spaces, or in different case, make two items unequal.
     */
    public void setWlmc(final String wlmc) {
        this.wlmc = wlmc;
    }

    public void setWlbh(final String wlbh) {
        this.wlbh = wlbh;
    }

    public void setWlbhStr(final String wlbhStr) {
        this.wlbhStr = wlbhStr;
    }

    public void setWxfl(final String wxfl) {
        this.wxfl = wxfl;
    }

    public void setWxflStr(final String wxflStr) {
        this.wxflStr = wxflStr;
    }

    public void setGgxh(final String ggxh) {
        this.ggxh = ggxh;
    }

    /**
     * Keeps the caller's BigDecimal including its scale. Setting new BigDecimal("2") and reading
     * it back gives 2, not 2.00, and that scale decides whether this item equals another.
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

    /**
     * Zero and negative amounts are accepted, since nothing here checks the sign or range of any
     * BigDecimal field.
     */
    public void setYsje(final BigDecimal ysje) {
        this.ysje = ysje;
    }

    /**
     * Stores the passed Date reference. Later changes to that Date object show up in this bean and
     * in its equals and hashCode.
     */
    public void setYqdhrq(final Date yqdhrq) {
        this.yqdhrq = yqdhrq;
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

    public void setDsfjczm(final String dsfjczm) {
        this.dsfjczm = dsfjczm;
    }

    public void setBzfs(final String bzfs) {
        this.bzfs = bzfs;
    }

    public void setBzfsName(final String bzfsName) {
        this.bzfsName = bzfsName;
    }

    public void setPtfw(final String ptfw) {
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

    /**
     * The value is kept exactly as passed. new BigDecimal(0.1) stores the double's long binary
     * expansion, while BigDecimal.valueOf(0.1) or new BigDecimal("0.1") stores 0.1, and the two
     * stored values are unequal in equals.
     */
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
     * Stores the caller's Date reference, as setYqdhrq does. Pass a copy such as new
     * Date(d.getTime()) when the caller will go on changing d after this call.
     */
    public void setQuotedEffTime(final Date quotedEffTime) {
        this.quotedEffTime = quotedEffTime;
    }

    public void setExecuteOrgType(final Integer executeOrgType) {
        this.executeOrgType = executeOrgType;
    }

    /**
     * Takes an Integer, so JSON input must give a number or a numeric string for this property; a
     * non-numeric string fails to bind.
     */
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
     * Stores the caller's list itself, not a copy. Later changes to that list change this bean's
     * equals, hashCode and toString.
     */
    public void setProjectNameList(final List<String> projectNameList) {
        // Java serialization of this bean also writes this list, so the list object must itself be
        // Serializable. An ArrayList is, but a list class that does not implement Serializable
        // makes writeObject throw NotSerializableException.
        this.projectNameList = projectNameList;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setDistributionAddressId(final String distributionAddressId) {
        this.distributionAddressId = distributionAddressId;
    }

    public void setDistributionAddress(final String distributionAddress) {
        this.distributionAddress = distributionAddress;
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

    public void setExecuteType(final String executeType) {
        this.executeType = executeType;
    }

    public void setSchemeUserId(final String schemeUserId) {
        this.schemeUserId = schemeUserId;
    }

    public void setSchemeUserName(final String schemeUserName) {
        this.schemeUserName = schemeUserName;
    }

    /**
     * Any Integer, null included, is accepted. Nothing here limits status to a set of known codes.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setExecuteStatus(final String executeStatus) {
        this.executeStatus = executeStatus;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setWxflms(final String wxflms) {
        this.wxflms = wxflms;
    }

    public void setDwId(final String dwId) {
        this.dwId = dwId;
    }

    public void setYjjcqzmlStr(final String yjjcqzmlStr) {
        this.yjjcqzmlStr = yjjcqzmlStr;
    }

    public void setYjjcqzml(final String yjjcqzml) {
        this.yjjcqzml = yjjcqzml;
    }

    /**
     * The bean never fills createTime itself. It stays null unless a caller or a deserializer sets
     * it.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCgzxrbh(final String cgzxrbh) {
        this.cgzxrbh = cgzxrbh;
    }

    public void setCgzxjgbh(final String cgzxjgbh) {
        this.cgzxjgbh = cgzxjgbh;
    }

    public void setZxlsjhbh(final String zxlsjhbh) {
        this.zxlsjhbh = zxlsjhbh;
    }

    public void setSources(final String sources) {
        this.sources = sources;
    }

    public void setDemandOrgId(final String demandOrgId) {
        this.demandOrgId = demandOrgId;
    }

    public void setDemandOrgName(final String demandOrgName) {
        this.demandOrgName = demandOrgName;
    }

    public void setDemanderDepartId(final String demanderDepartId) {
        this.demanderDepartId = demanderDepartId;
    }

    public void setDemanderDepartName(final String demanderDepartName) {
        this.demanderDepartName = demanderDepartName;
    }

    public void setCloseRemarks(final String closeRemarks) {
        this.closeRemarks = closeRemarks;
    }

    public void setExecuteFailReason(final String executeFailReason) {
        this.executeFailReason = executeFailReason;
    }

    /**
     * The parameter is Byte, so an int literal does not box to it: setCloseFlag(1) does not
     * compile, while setCloseFlag((byte) 1) or setCloseFlag(Byte.valueOf((byte) 1)) does.
     */
    public void setCloseFlag(final Byte closeFlag) {
        this.closeFlag = closeFlag;
    }

    public void setFitFailReason(final String fitFailReason) {
        this.fitFailReason = fitFailReason;
    }

    public void setReturnRemarks(final String returnRemarks) {
        this.returnRemarks = returnRemarks;
    }

    public void setContractFlag(final Integer contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setMatchDegree(final String matchDegree) {
        this.matchDegree = matchDegree;
    }

    /**
     * Passing null clears the value. There is no separate unset marker, so null is the only way to
     * show that correctTime is absent.
     */
    public void setCorrectTime(final Date correctTime) {
        this.correctTime = correctTime;
    }

    public void setCorrectResult(final String correctResult) {
        this.correctResult = correctResult;
    }

    public void setCorrectResultStr(final String correctResultStr) {
        this.correctResultStr = correctResultStr;
    }

    public void setCorrectReason(final String correctReason) {
        this.correctReason = correctReason;
    }

    public void setOperateTime(final Date operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperateUserName(final String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public void setOperateUserId(final String operateUserId) {
        this.operateUserId = operateUserId;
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

    /**
     * Two items are equal only when every field matches, not just planItemId. Two rows with the
     * same id but a different operateTime or remark compare unequal. A field used in hashCode must
     * also be compared here, or equal objects could hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, and this returns before any getter
        // runs, so reflexivity holds even while other threads are changing fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(o instanceof PurchaseSecondBargainingPlanItemBO)) return false;
        // The cast cannot fail, because the instanceof test above has passed. A subclass instance
        // also gets this far and is then filtered by canEqual.
        final PurchaseSecondBargainingPlanItemBO other = (PurchaseSecondBargainingPlanItemBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual. A subclass that rejects plain instances is then also rejected by them.
        if (!other.canEqual(this)) return false;
        // Values are read through getters on both sides. If other is a subclass that overrides a
        // getter, its overridden value is the one compared, not its field.
        final Object this$planItemId = this.getPlanItemId();
        final Object other$planItemId = other.getPlanItemId();
        // Both null counts as a match, and null against a value counts as a mismatch. Every field
        // below follows the same rule.
        if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId)) return false;
        // Long.equals matches only another Long with the same value. The checks run in a fixed
        // order and return at the first difference, so items that already differ in planItemId
        // never reach this comparison.
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
        final Object this$wlmc = this.getWlmc();
        final Object other$wlmc = other.getWlmc();
        // String.equals is exact and case-sensitive, so "Ab" and "ab" make two items unequal. No
        // trimming or normalizing happens before any String field is compared.
        if (this$wlmc == null ? other$wlmc != null : !this$wlmc.equals(other$wlmc)) return false;
        final Object this$wlbh = this.getWlbh();
        final Object other$wlbh = other.getWlbh();
        if (this$wlbh == null ? other$wlbh != null : !this$wlbh.equals(other$wlbh)) return false;
        final Object this$wlbhStr = this.getWlbhStr();
        final Object other$wlbhStr = other.getWlbhStr();
        if (this$wlbhStr == null ? other$wlbhStr != null : !this$wlbhStr.equals(other$wlbhStr)) return false;
        final Object this$wxfl = this.getWxfl();
        final Object other$wxfl = other.getWxfl();
        if (this$wxfl == null ? other$wxfl != null : !this$wxfl.equals(other$wxfl)) return false;
        final Object this$wxflStr = this.getWxflStr();
        final Object other$wxflStr = other.getWxflStr();
        if (this$wxflStr == null ? other$wxflStr != null : !this$wxflStr.equals(other$wxflStr)) return false;
        final Object this$ggxh = this.getGgxh();
        final Object other$ggxh = other.getGgxh();
        if (this$ggxh == null ? other$ggxh != null : !this$ggxh.equals(other$ggxh)) return false;
        final Object this$sl = this.getSl();
        final Object other$sl = other.getSl();
        // BigDecimal.equals also compares scale, so a quantity of 1.0 and one of 1.00 make two
        // items unequal even though the amounts match. The same holds for ysje, lscgdj, ecjjzdj
        // and zgxj below.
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
        final Object this$ysje = this.getYsje();
        final Object other$ysje = other.getYsje();
        if (this$ysje == null ? other$ysje != null : !this$ysje.equals(other$ysje)) return false;
        final Object this$yqdhrq = this.getYqdhrq();
        final Object other$yqdhrq = other.getYqdhrq();
        // Date.equals compares milliseconds. Two items due on the same day but at different times
        // of day are unequal, even though their JSON shows the same yyyy-MM-dd.
        if (this$yqdhrq == null ? other$yqdhrq != null : !this$yqdhrq.equals(other$yqdhrq)) return false;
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
        final Object this$bzfs = this.getBzfs();
        final Object other$bzfs = other.getBzfs();
        if (this$bzfs == null ? other$bzfs != null : !this$bzfs.equals(other$bzfs)) return false;
        final Object this$bzfsName = this.getBzfsName();
        final Object other$bzfsName = other.getBzfsName();
        // Display companions such as bzfsName are compared as well, so two items with the same
        // bzfs but a differently filled bzfsName are unequal.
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
        // Date.equals compares only getTime values, so two Dates for the same instant match no
        // matter which time zone was used to build them.
        if (this$quotedEffTime == null ? other$quotedEffTime != null : !this$quotedEffTime.equals(other$quotedEffTime))
            return false;
        final Object this$executeOrgType = this.getExecuteOrgType();
        final Object other$executeOrgType = other.getExecuteOrgType();
        // Integer.equals returns false for a Long or Short holding the same number, but both sides
        // here come from getters declared to return Integer, and Integer cannot be subclassed, so
        // the types always agree.
        if (this$executeOrgType == null ? other$executeOrgType != null : !this$executeOrgType.equals(other$executeOrgType))
            return false;
        final Object this$executeOrgTypeName = this.getExecuteOrgTypeName();
        final Object other$executeOrgTypeName = other.getExecuteOrgTypeName();
        if (this$executeOrgTypeName == null ? other$executeOrgTypeName != null : !this$executeOrgTypeName.equals(other$executeOrgTypeName))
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
        // List.equals compares element by element with each element's equals, so it works across
        // list classes: an ArrayList and a LinkedList holding the same Strings in the same order
        // match. A null list and an empty list do not match.
        final Object this$projectNameList = this.getProjectNameList();
        final Object other$projectNameList = other.getProjectNameList();
        // List.equals is order-sensitive, so ["A","B"] and ["B","A"] make the items unequal.
        if (this$projectNameList == null ? other$projectNameList != null : !this$projectNameList.equals(other$projectNameList))
            return false;
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        if (this$projectCode == null ? other$projectCode != null : !this$projectCode.equals(other$projectCode))
            return false;
        final Object this$distributionAddressId = this.getDistributionAddressId();
        final Object other$distributionAddressId = other.getDistributionAddressId();
        if (this$distributionAddressId == null ? other$distributionAddressId != null : !this$distributionAddressId.equals(other$distributionAddressId))
            return false;
        final Object this$distributionAddress = this.getDistributionAddress();
        final Object other$distributionAddress = other.getDistributionAddress();
        if (this$distributionAddress == null ? other$distributionAddress != null : !this$distributionAddress.equals(other$distributionAddress))
            return false;
        final Object this$executeUserId = this.getExecuteUserId();
        final Object other$executeUserId = other.getExecuteUserId();
        if (this$executeUserId == null ? other$executeUserId != null : !this$executeUserId.equals(other$executeUserId))
            return false;
        final Object this$executeUserName = this.getExecuteUserName();
        final Object other$executeUserName = other.getExecuteUserName();
        if (this$executeUserName == null ? other$executeUserName != null : !this$executeUserName.equals(other$executeUserName))
            return false;
        final Object this$executeOrgId = this.getExecuteOrgId();
        final Object other$executeOrgId = other.getExecuteOrgId();
        if (this$executeOrgId == null ? other$executeOrgId != null : !this$executeOrgId.equals(other$executeOrgId))
            return false;
        final Object this$executeOrgName = this.getExecuteOrgName();
        final Object other$executeOrgName = other.getExecuteOrgName();
        if (this$executeOrgName == null ? other$executeOrgName != null : !this$executeOrgName.equals(other$executeOrgName))
            return false;
        final Object this$executeDepartId = this.getExecuteDepartId();
        final Object other$executeDepartId = other.getExecuteDepartId();
        if (this$executeDepartId == null ? other$executeDepartId != null : !this$executeDepartId.equals(other$executeDepartId))
            return false;
        final Object this$executeDepartName = this.getExecuteDepartName();
        final Object other$executeDepartName = other.getExecuteDepartName();
        if (this$executeDepartName == null ? other$executeDepartName != null : !this$executeDepartName.equals(other$executeDepartName))
            return false;
        final Object this$secondBargainingId = this.getSecondBargainingId();
        final Object other$secondBargainingId = other.getSecondBargainingId();
        if (this$secondBargainingId == null ? other$secondBargainingId != null : !this$secondBargainingId.equals(other$secondBargainingId))
            return false;
        final Object this$fixedFlag = this.getFixedFlag();
        final Object other$fixedFlag = other.getFixedFlag();
        if (this$fixedFlag == null ? other$fixedFlag != null : !this$fixedFlag.equals(other$fixedFlag)) return false;
        final Object this$executeType = this.getExecuteType();
        final Object other$executeType = other.getExecuteType();
        if (this$executeType == null ? other$executeType != null : !this$executeType.equals(other$executeType))
            return false;
        final Object this$schemeUserId = this.getSchemeUserId();
        final Object other$schemeUserId = other.getSchemeUserId();
        if (this$schemeUserId == null ? other$schemeUserId != null : !this$schemeUserId.equals(other$schemeUserId))
            return false;
        final Object this$schemeUserName = this.getSchemeUserName();
        final Object other$schemeUserName = other.getSchemeUserName();
        if (this$schemeUserName == null ? other$schemeUserName != null : !this$schemeUserName.equals(other$schemeUserName))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$executeStatus = this.getExecuteStatus();
        final Object other$executeStatus = other.getExecuteStatus();
        if (this$executeStatus == null ? other$executeStatus != null : !this$executeStatus.equals(other$executeStatus))
            return false;
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) return false;
        final Object this$wxflms = this.getWxflms();
        final Object other$wxflms = other.getWxflms();
        if (this$wxflms == null ? other$wxflms != null : !this$wxflms.equals(other$wxflms)) return false;
        final Object this$dwId = this.getDwId();
        final Object other$dwId = other.getDwId();
        if (this$dwId == null ? other$dwId != null : !this$dwId.equals(other$dwId)) return false;
        final Object this$yjjcqzmlStr = this.getYjjcqzmlStr();
        final Object other$yjjcqzmlStr = other.getYjjcqzmlStr();
        if (this$yjjcqzmlStr == null ? other$yjjcqzmlStr != null : !this$yjjcqzmlStr.equals(other$yjjcqzmlStr))
            return false;
        final Object this$yjjcqzml = this.getYjjcqzml();
        final Object other$yjjcqzml = other.getYjjcqzml();
        if (this$yjjcqzml == null ? other$yjjcqzml != null : !this$yjjcqzml.equals(other$yjjcqzml)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$cgzxrbh = this.getCgzxrbh();
        final Object other$cgzxrbh = other.getCgzxrbh();
        if (this$cgzxrbh == null ? other$cgzxrbh != null : !this$cgzxrbh.equals(other$cgzxrbh)) return false;
        final Object this$cgzxjgbh = this.getCgzxjgbh();
        final Object other$cgzxjgbh = other.getCgzxjgbh();
        if (this$cgzxjgbh == null ? other$cgzxjgbh != null : !this$cgzxjgbh.equals(other$cgzxjgbh)) return false;
        final Object this$zxlsjhbh = this.getZxlsjhbh();
        final Object other$zxlsjhbh = other.getZxlsjhbh();
        if (this$zxlsjhbh == null ? other$zxlsjhbh != null : !this$zxlsjhbh.equals(other$zxlsjhbh)) return false;
        final Object this$sources = this.getSources();
        final Object other$sources = other.getSources();
        if (this$sources == null ? other$sources != null : !this$sources.equals(other$sources)) return false;
        final Object this$demandOrgId = this.getDemandOrgId();
        final Object other$demandOrgId = other.getDemandOrgId();
        if (this$demandOrgId == null ? other$demandOrgId != null : !this$demandOrgId.equals(other$demandOrgId))
            return false;
        final Object this$demandOrgName = this.getDemandOrgName();
        final Object other$demandOrgName = other.getDemandOrgName();
        if (this$demandOrgName == null ? other$demandOrgName != null : !this$demandOrgName.equals(other$demandOrgName))
            return false;
        final Object this$demanderDepartId = this.getDemanderDepartId();
        final Object other$demanderDepartId = other.getDemanderDepartId();
        if (this$demanderDepartId == null ? other$demanderDepartId != null : !this$demanderDepartId.equals(other$demanderDepartId))
            return false;
        final Object this$demanderDepartName = this.getDemanderDepartName();
        final Object other$demanderDepartName = other.getDemanderDepartName();
        if (this$demanderDepartName == null ? other$demanderDepartName != null : !this$demanderDepartName.equals(other$demanderDepartName))
            return false;
        final Object this$closeRemarks = this.getCloseRemarks();
        final Object other$closeRemarks = other.getCloseRemarks();
        if (this$closeRemarks == null ? other$closeRemarks != null : !this$closeRemarks.equals(other$closeRemarks))
            return false;
        final Object this$executeFailReason = this.getExecuteFailReason();
        final Object other$executeFailReason = other.getExecuteFailReason();
        if (this$executeFailReason == null ? other$executeFailReason != null : !this$executeFailReason.equals(other$executeFailReason))
            return false;
        final Object this$closeFlag = this.getCloseFlag();
        final Object other$closeFlag = other.getCloseFlag();
        // Byte.equals compares the byte values, so two separately boxed Bytes that both hold 1 are
        // equal here even when they are different objects.
        if (this$closeFlag == null ? other$closeFlag != null : !this$closeFlag.equals(other$closeFlag)) return false;
        final Object this$fitFailReason = this.getFitFailReason();
        final Object other$fitFailReason = other.getFitFailReason();
        if (this$fitFailReason == null ? other$fitFailReason != null : !this$fitFailReason.equals(other$fitFailReason))
            return false;
        final Object this$returnRemarks = this.getReturnRemarks();
        final Object other$returnRemarks = other.getReturnRemarks();
        if (this$returnRemarks == null ? other$returnRemarks != null : !this$returnRemarks.equals(other$returnRemarks))
            return false;
        final Object this$contractFlag = this.getContractFlag();
        final Object other$contractFlag = other.getContractFlag();
        if (this$contractFlag == null ? other$contractFlag != null : !this$contractFlag.equals(other$contractFlag))
            return false;
        final Object this$matchDegree = this.getMatchDegree();
        final Object other$matchDegree = other.getMatchDegree();
        if (this$matchDegree == null ? other$matchDegree != null : !this$matchDegree.equals(other$matchDegree))
            return false;
        final Object this$correctTime = this.getCorrectTime();
        final Object other$correctTime = other.getCorrectTime();
        if (this$correctTime == null ? other$correctTime != null : !this$correctTime.equals(other$correctTime))
            return false;
        final Object this$correctResult = this.getCorrectResult();
        final Object other$correctResult = other.getCorrectResult();
        if (this$correctResult == null ? other$correctResult != null : !this$correctResult.equals(other$correctResult))
            return false;
        final Object this$correctResultStr = this.getCorrectResultStr();
        final Object other$correctResultStr = other.getCorrectResultStr();
        if (this$correctResultStr == null ? other$correctResultStr != null : !this$correctResultStr.equals(other$correctResultStr))
            return false;
        final Object this$correctReason = this.getCorrectReason();
        final Object other$correctReason = other.getCorrectReason();
        if (this$correctReason == null ? other$correctReason != null : !this$correctReason.equals(other$correctReason))
            return false;
        final Object this$operateTime = this.getOperateTime();
        final Object other$operateTime = other.getOperateTime();
        if (this$operateTime == null ? other$operateTime != null : !this$operateTime.equals(other$operateTime))
            return false;
        final Object this$operateUserName = this.getOperateUserName();
        final Object other$operateUserName = other.getOperateUserName();
        if (this$operateUserName == null ? other$operateUserName != null : !this$operateUserName.equals(other$operateUserName))
            return false;
        final Object this$operateUserId = this.getOperateUserId();
        final Object other$operateUserId = other.getOperateUserId();
        if (this$operateUserId == null ? other$operateUserId != null : !this$operateUserId.equals(other$operateUserId))
            return false;
        final Object this$scMaterialCode = this.getScMaterialCode();
        final Object other$scMaterialCode = other.getScMaterialCode();
        if (this$scMaterialCode == null ? other$scMaterialCode != null : !this$scMaterialCode.equals(other$scMaterialCode))
            return false;
        final Object this$scMaterialStr = this.getScMaterialStr();
        final Object other$scMaterialStr = other.getScMaterialStr();
        if (this$scMaterialStr == null ? other$scMaterialStr != null : !this$scMaterialStr.equals(other$scMaterialStr))
            return false;
        final Object this$ecpAgreementCode = this.getEcpAgreementCode();
        final Object other$ecpAgreementCode = other.getEcpAgreementCode();
        if (this$ecpAgreementCode == null ? other$ecpAgreementCode != null : !this$ecpAgreementCode.equals(other$ecpAgreementCode))
            return false;
        final Object this$fwms = this.getFwms();
        final Object other$fwms = other.getFwms();
        // Final check. Reaching the return below means every field pair matched, either as equal
        // values or as both null.
        if (this$fwms == null ? other$fwms != null : !this$fwms.equals(other$fwms)) return false;
        // With every field null on both sides, each check takes its both-null path, so two fresh
        // beans compare equal.
        return true;
    }

    /**
     * A subclass that adds fields of its own overrides this to accept only its own type. Without
     * that, a subclass instance and a base instance with the same base fields compare equal.
     */
    protected boolean canEqual(final Object other) {
        // Accepts any instance of this class or of a subclass. equals calls it on the other object
        // rather than on this one.
        return other instanceof PurchaseSecondBargainingPlanItemBO;
    }

    /**
     * Every field feeds the hash, so changing any field through a setter after the bean is in a
     * HashSet or is a HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + its hash, and a null field adds 43. Example:
        // with planItemId and orderId both null, result goes 1, then 1*59+43 = 102, then 102*59+43
        // = 6061. Int overflow just wraps and does no harm to the hash.
        final int PRIME = 59;
        // Starting at 1 gives a bean with every field null a fixed hash that is the same for every
        // fresh instance, which agrees with equals treating such beans as equal.
        int result = 1;
        final Object $planItemId = this.getPlanItemId();
        // Long.hashCode is (int)(value ^ (value >>> 32)), so small non-negative ids hash to
        // themselves: planItemId 5 adds 5, giving 1*59+5 = 64.
        result = result * PRIME + ($planItemId == null ? 43 : $planItemId.hashCode());
        final Object $orderId = this.getOrderId();
        // Continuing from 64 with orderId 7, the result becomes 64*59+7 = 3783. A null orderId
        // would give 64*59+43 = 3819 instead.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $planId = this.getPlanId();
        // Each multiply by 59 moves earlier terms, so swapping values between fields changes the
        // hash. From result r, orderId 7 then planId 9 adds 59*7+9 = 422, while 9 then 7 adds
        // 59*9+7 = 538.
        result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
        final Object $wlmc = this.getWlmc();
        // String.hashCode depends on every character, so wlmc values that differ only in case hash
        // differently, in line with the case-sensitive equals.
        result = result * PRIME + ($wlmc == null ? 43 : $wlmc.hashCode());
        final Object $wlbh = this.getWlbh();
        result = result * PRIME + ($wlbh == null ? 43 : $wlbh.hashCode());
        final Object $wlbhStr = this.getWlbhStr();
        result = result * PRIME + ($wlbhStr == null ? 43 : $wlbhStr.hashCode());
        final Object $wxfl = this.getWxfl();
        result = result * PRIME + ($wxfl == null ? 43 : $wxfl.hashCode());
        final Object $wxflStr = this.getWxflStr();
        result = result * PRIME + ($wxflStr == null ? 43 : $wxflStr.hashCode());
        final Object $ggxh = this.getGgxh();
        result = result * PRIME + ($ggxh == null ? 43 : $ggxh.hashCode());
        final Object $sl = this.getSl();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently. This agrees
        // with the scale-sensitive equals above.
        result = result * PRIME + ($sl == null ? 43 : $sl.hashCode());
        final Object $dw = this.getDw();
        result = result * PRIME + ($dw == null ? 43 : $dw.hashCode());
        final Object $zzsmc = this.getZzsmc();
        result = result * PRIME + ($zzsmc == null ? 43 : $zzsmc.hashCode());
        final Object $beiz = this.getBeiz();
        result = result * PRIME + ($beiz == null ? 43 : $beiz.hashCode());
        final Object $ysje = this.getYsje();
        result = result * PRIME + ($ysje == null ? 43 : $ysje.hashCode());
        final Object $yqdhrq = this.getYqdhrq();
        // Date.hashCode is built from getTime, so two dates on the same day at different times
        // usually hash differently, matching the millisecond equality in equals.
        result = result * PRIME + ($yqdhrq == null ? 43 : $yqdhrq.hashCode());
        final Object $zxbz = this.getZxbz();
        result = result * PRIME + ($zxbz == null ? 43 : $zxbz.hashCode());
        final Object $aqdj = this.getAqdj();
        result = result * PRIME + ($aqdj == null ? 43 : $aqdj.hashCode());
        final Object $zbdj = this.getZbdj();
        result = result * PRIME + ($zbdj == null ? 43 : $zbdj.hashCode());
        final Object $dsfjczm = this.getDsfjczm();
        result = result * PRIME + ($dsfjczm == null ? 43 : $dsfjczm.hashCode());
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
        // List.hashCode starts from 1 and folds each element in order as 31*h plus the element's
        // hash, so an empty list adds 1 while a null list adds 43. A list of just "A" adds 31*1+65
        // = 96.
        result = result * PRIME + ($projectNameList == null ? 43 : $projectNameList.hashCode());
        final Object $projectCode = this.getProjectCode();
        result = result * PRIME + ($projectCode == null ? 43 : $projectCode.hashCode());
        final Object $distributionAddressId = this.getDistributionAddressId();
        result = result * PRIME + ($distributionAddressId == null ? 43 : $distributionAddressId.hashCode());
        final Object $distributionAddress = this.getDistributionAddress();
        result = result * PRIME + ($distributionAddress == null ? 43 : $distributionAddress.hashCode());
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
        // Long.hashCode folds the high 32 bits into the low 32 with XOR, so ids above the int
        // range still spread across hash values instead of being cut to their low bits.
        result = result * PRIME + ($secondBargainingId == null ? 43 : $secondBargainingId.hashCode());
        final Object $fixedFlag = this.getFixedFlag();
        result = result * PRIME + ($fixedFlag == null ? 43 : $fixedFlag.hashCode());
        final Object $executeType = this.getExecuteType();
        result = result * PRIME + ($executeType == null ? 43 : $executeType.hashCode());
        final Object $schemeUserId = this.getSchemeUserId();
        result = result * PRIME + ($schemeUserId == null ? 43 : $schemeUserId.hashCode());
        final Object $schemeUserName = this.getSchemeUserName();
        result = result * PRIME + ($schemeUserName == null ? 43 : $schemeUserName.hashCode());
        final Object $status = this.getStatus();
        // Integer.hashCode is the value itself, so status 3 adds 3 after the multiply. Status 43
        // adds the same 43 that a null status adds, which is allowed because unequal beans may
        // share a hash.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $executeStatus = this.getExecuteStatus();
        result = result * PRIME + ($executeStatus == null ? 43 : $executeStatus.hashCode());
        final Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
        final Object $wxflms = this.getWxflms();
        result = result * PRIME + ($wxflms == null ? 43 : $wxflms.hashCode());
        final Object $dwId = this.getDwId();
        result = result * PRIME + ($dwId == null ? 43 : $dwId.hashCode());
        final Object $yjjcqzmlStr = this.getYjjcqzmlStr();
        result = result * PRIME + ($yjjcqzmlStr == null ? 43 : $yjjcqzmlStr.hashCode());
        final Object $yjjcqzml = this.getYjjcqzml();
        result = result * PRIME + ($yjjcqzml == null ? 43 : $yjjcqzml.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $cgzxrbh = this.getCgzxrbh();
        result = result * PRIME + ($cgzxrbh == null ? 43 : $cgzxrbh.hashCode());
        final Object $cgzxjgbh = this.getCgzxjgbh();
        result = result * PRIME + ($cgzxjgbh == null ? 43 : $cgzxjgbh.hashCode());
        final Object $zxlsjhbh = this.getZxlsjhbh();
        result = result * PRIME + ($zxlsjhbh == null ? 43 : $zxlsjhbh.hashCode());
        final Object $sources = this.getSources();
        result = result * PRIME + ($sources == null ? 43 : $sources.hashCode());
        final Object $demandOrgId = this.getDemandOrgId();
        result = result * PRIME + ($demandOrgId == null ? 43 : $demandOrgId.hashCode());
        final Object $demandOrgName = this.getDemandOrgName();
        result = result * PRIME + ($demandOrgName == null ? 43 : $demandOrgName.hashCode());
        final Object $demanderDepartId = this.getDemanderDepartId();
        result = result * PRIME + ($demanderDepartId == null ? 43 : $demanderDepartId.hashCode());
        final Object $demanderDepartName = this.getDemanderDepartName();
        result = result * PRIME + ($demanderDepartName == null ? 43 : $demanderDepartName.hashCode());
        final Object $closeRemarks = this.getCloseRemarks();
        result = result * PRIME + ($closeRemarks == null ? 43 : $closeRemarks.hashCode());
        final Object $executeFailReason = this.getExecuteFailReason();
        result = result * PRIME + ($executeFailReason == null ? 43 : $executeFailReason.hashCode());
        final Object $closeFlag = this.getCloseFlag();
        // Byte.hashCode is the byte value, so closeFlag 1 adds 1 and closeFlag -1 adds -1.
        // Negative terms are fine, since the sum only has to be the same each time for equal
        // beans.
        result = result * PRIME + ($closeFlag == null ? 43 : $closeFlag.hashCode());
        final Object $fitFailReason = this.getFitFailReason();
        result = result * PRIME + ($fitFailReason == null ? 43 : $fitFailReason.hashCode());
        final Object $returnRemarks = this.getReturnRemarks();
        result = result * PRIME + ($returnRemarks == null ? 43 : $returnRemarks.hashCode());
        final Object $contractFlag = this.getContractFlag();
        result = result * PRIME + ($contractFlag == null ? 43 : $contractFlag.hashCode());
        final Object $matchDegree = this.getMatchDegree();
        result = result * PRIME + ($matchDegree == null ? 43 : $matchDegree.hashCode());
        final Object $correctTime = this.getCorrectTime();
        result = result * PRIME + ($correctTime == null ? 43 : $correctTime.hashCode());
        final Object $correctResult = this.getCorrectResult();
        result = result * PRIME + ($correctResult == null ? 43 : $correctResult.hashCode());
        final Object $correctResultStr = this.getCorrectResultStr();
        result = result * PRIME + ($correctResultStr == null ? 43 : $correctResultStr.hashCode());
        final Object $correctReason = this.getCorrectReason();
        result = result * PRIME + ($correctReason == null ? 43 : $correctReason.hashCode());
        final Object $operateTime = this.getOperateTime();
        result = result * PRIME + ($operateTime == null ? 43 : $operateTime.hashCode());
        final Object $operateUserName = this.getOperateUserName();
        result = result * PRIME + ($operateUserName == null ? 43 : $operateUserName.hashCode());
        final Object $operateUserId = this.getOperateUserId();
        result = result * PRIME + ($operateUserId == null ? 43 : $operateUserId.hashCode());
        final Object $scMaterialCode = this.getScMaterialCode();
        result = result * PRIME + ($scMaterialCode == null ? 43 : $scMaterialCode.hashCode());
        final Object $scMaterialStr = this.getScMaterialStr();
        result = result * PRIME + ($scMaterialStr == null ? 43 : $scMaterialStr.hashCode());
        final Object $ecpAgreementCode = this.getEcpAgreementCode();
        result = result * PRIME + ($ecpAgreementCode == null ? 43 : $ecpAgreementCode.hashCode());
        final Object $fwms = this.getFwms();
        // int arithmetic wraps silently, so after a few non-null fields the running result has
        // left the int range many times over. The final value can be negative and is still valid.
        result = result * PRIME + ($fwms == null ? 43 : $fwms.hashCode());
        // The returned value changes whenever any field changes, so a caller must not keep a
        // cached hash across setter calls on the same bean.
        return result;
    }

    /**
     * Prints every field, with null fields shown as "null". Dates use Date.toString in the JVM
     * default zone, so yqdhrq does not appear in its yyyy-MM-dd JSON form. BigDecimal uses its own
     * toString, which can give scientific notation such as 1E+3.
     */
    @Override
    public String toString() {
        // Builds one long string by concatenation in declaration order. Each getter result goes
        // through String.valueOf, so null prints as null and projectNameList prints as [a, b]
        // through the list's own toString. Every call builds the whole string, and it includes
        // every field's value, such as user names, remarks and prices, wherever the result is
        // logged.
        return "PurchaseSecondBargainingPlanItemBO(planItemId=" + this.getPlanItemId() + ", orderId=" + this.getOrderId() + ", planId=" + this.getPlanId() + ", wlmc=" + this.getWlmc() + ", wlbh=" + this.getWlbh() + ", wlbhStr=" + this.getWlbhStr() + ", wxfl=" + this.getWxfl() + ", wxflStr=" + this.getWxflStr() + ", ggxh=" + this.getGgxh() + ", sl=" + this.getSl() + ", dw=" + this.getDw() + ", zzsmc=" + this.getZzsmc() + ", beiz=" + this.getBeiz() + ", ysje=" + this.getYsje() + ", yqdhrq=" + this.getYqdhrq() + ", zxbz=" + this.getZxbz() + ", aqdj=" + this.getAqdj() + ", zbdj=" + this.getZbdj() + ", dsfjczm=" + this.getDsfjczm() + ", bzfs=" + this.getBzfs() + ", bzfsName=" + this.getBzfsName() + ", ptfw=" + this.getPtfw() + ", ptfwName=" + this.getPtfwName() + ", zbzq=" + this.getZbzq() + ", qtjsyq=" + this.getQtjsyq() + ", lscgdj=" + this.getLscgdj() + ", ckspbm=" + this.getCkspbm() + ", ecjjzdj=" + this.getEcjjzdj() + ", bzkmlmc=" + this.getBzkmlmc() + ", zgxj=" + this.getZgxj() + ", aqkc=" + this.getAqkc() + ", wzbmjldw=" + this.getWzbmjldw() + ", jhzq=" + this.getJhzq() + ", quotedEffTime=" + this.getQuotedEffTime() + ", executeOrgType=" + this.getExecuteOrgType() + ", executeOrgTypeName=" + this.getExecuteOrgTypeName() + ", dealType=" + this.getDealType() + ", dealTypeName=" + this.getDealTypeName() + ", projectId=" + this.getProjectId() + ", projectName=" + this.getProjectName() + ", projectNameList=" + this.getProjectNameList() + ", projectCode=" + this.getProjectCode() + ", distributionAddressId=" + this.getDistributionAddressId() + ", distributionAddress=" + this.getDistributionAddress() + ", executeUserId=" + this.getExecuteUserId() + ", executeUserName=" + this.getExecuteUserName() + ", executeOrgId=" + this.getExecuteOrgId() + ", executeOrgName=" + this.getExecuteOrgName() + ", executeDepartId=" + this.getExecuteDepartId() + ", executeDepartName=" + this.getExecuteDepartName() + ", secondBargainingId=" + this.getSecondBargainingId() + ", fixedFlag=" + this.getFixedFlag() + ", executeType=" + this.getExecuteType() + ", schemeUserId=" + this.getSchemeUserId() + ", schemeUserName=" + this.getSchemeUserName() + ", status=" + this.getStatus() + ", executeStatus=" + this.getExecuteStatus() + ", executeId=" + this.getExecuteId() + ", wxflms=" + this.getWxflms() + ", dwId=" + this.getDwId() + ", yjjcqzmlStr=" + this.getYjjcqzmlStr() + ", yjjcqzml=" + this.getYjjcqzml() + ", createTime=" + this.getCreateTime() + ", cgzxrbh=" + this.getCgzxrbh() + ", cgzxjgbh=" + this.getCgzxjgbh() + ", zxlsjhbh=" + this.getZxlsjhbh() + ", sources=" + this.getSources() + ", demandOrgId=" + this.getDemandOrgId() + ", demandOrgName=" + this.getDemandOrgName() + ", demanderDepartId=" + this.getDemanderDepartId() + ", demanderDepartName=" + this.getDemanderDepartName() + ", closeRemarks=" + this.getCloseRemarks() + ", executeFailReason=" + this.getExecuteFailReason() + ", closeFlag=" + this.getCloseFlag() + ", fitFailReason=" + this.getFitFailReason() + ", returnRemarks=" + this.getReturnRemarks() + ", contractFlag=" + this.getContractFlag() + ", matchDegree=" + this.getMatchDegree() + ", correctTime=" + this.getCorrectTime() + ", correctResult=" + this.getCorrectResult() + ", correctResultStr=" + this.getCorrectResultStr() + ", correctReason=" + this.getCorrectReason() + ", operateTime=" + this.getOperateTime() + ", operateUserName=" + this.getOperateUserName() + ", operateUserId=" + this.getOperateUserId() + ", scMaterialCode=" + this.getScMaterialCode() + ", scMaterialStr=" + this.getScMaterialStr() + ", ecpAgreementCode=" + this.getEcpAgreementCode() + ", fwms=" + this.getFwms() + ")";
    }
}
