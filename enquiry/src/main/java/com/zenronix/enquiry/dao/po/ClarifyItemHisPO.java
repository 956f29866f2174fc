/*
 * Holds the values of one record as mutable fields behind getter and setter pairs, and does
 * nothing beyond storing them. Every field is a reference type and only the implicit constructor
 * exists, so a new instance has every field null until setters fill it, in any order. Most String
 * setters trim leading and trailing whitespace and pass null through. setVersion, setJhmc and
 * setZxlsjhbh store their argument unchanged. Numeric, date, flag and list setters store the given
 * object as it is, with no range, format or cross-field check.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * equals and hashCode are inherited from Object, so two instances holding identical values are
 * still different keys in a HashSet or HashMap, and deduplication must compare ids explicitly.
 */
public class ClarifyItemHisPO {
    /**
     * Nothing in the class assigns or generates this id, so it stays null until a caller sets it.
     */
    private Long planItemHistId;

    /**
     * Independent of clarifyItemIdList: setting the single id does not add it to the list, and
     * setting the list does not change this id.
     */
    private Long clarifyItemId;

    private Long planItemId;

    private Long planId;

    /**
     * setVersion does not trim, so " 2" and "2" stay different values and compare unequal.
     */
    private String version;

    private String jhmxbh;

    private String wlmc;

    private String wlbh;

    private String wxfl;

    private String ggxh;

    /**
     * BigDecimal keeps the scale it was given, so 1.0 and 1.00 stored here are not equals(),
     * although compareTo returns 0. Compare quantities with compareTo.
     */
    private BigDecimal used;

    private BigDecimal sl;

    private String dw;

    private String zzsmc;

    private String beiz;

    /**
     * Date is mutable and is held by reference, so a caller that calls setTime on the object it
     * passed in, or on the one returned by the getter, changes this record's value.
     */
    private Date createTime;

    /**
     * Plain Long with no default, so code that unboxes it to a long throws NullPointerException
     * while it is unset.
     */
    private Long orderId;
	
    /**一级集采确指目录*/
    private String yjjcqzml;
    
    /**一级集采确指目录名称*/
    private String yjjcqzmlStr;
    
    /**审批状态*/
    private String auditState;
    
    /**审批状态名称*/
    private String auditStateStr;
    
    /**预算金额*/
    private BigDecimal ysje;
    
    /**要求到货日期*/
    private Date yqdhrq;

    /**
     * Trimmed on set like most String fields, so padded input is stored without its outer spaces.
     */
    private String zxbz;
    /**安全等级*/
    private String aqdj;
    /**质保等级  11质保需求1、 12质保需求2、 13质保需求3*/
    private String zbdj;
    /**答疑疑是否进场证明 0:否 1:是*/
    private Byte dsfjczm;
    /**
     * Stored trimmed, and null stays null.
     */
    private String bzfs;
    /**配套服务 0:否 1:是*/
    private Byte ptfw;
    /**质保周期*/
    private String zbzq;
    /**其他技术要求*/
    private String qtjsyq;
    /**市场零售价*/
    private BigDecimal lscgdj;
    /**存货商品编码*/
    private String ckspbm;
    /**参考价*/
    private BigDecimal ecjjzdj;

    /**
     * Trimmed on set. An input made only of spaces becomes the empty string, not null.
     */
    private String bzkmlmc;
    /**最高限价*/
    private BigDecimal zgxj;
    /**安全库存*/
    private String aqkc;
    /**委托方尽量单位*/
    private String wzbmjldw;
    /**计划周期*/
    private String jhzq;
    /**报价生效日期*/
    private Date quotedEffTime;
    /**执行组织类型(0:省中心 1:省漕 2:市公司 3:智能物资组 4:省漕 )*/
    private Integer executeOrgType;
    /**处理方式(执行部门处理方式 1：执行 2：退回 3：分中心关闭)*/
    private Integer dealType;
    /**项目ID*/
    private Long projectId;
    /**项目名称*/
    private String projectName;
    /**项目编码*/
    private String projectCode;
    /**配送地址ID（逗号分隔）*/
    private String distributionAddressId;
    /**配送地址（逗号分隔）*/
    private String distributionAddress;
    /**需求单位ID*/
    private String demandOrgId;
    /**需求单位名称*/
    private String demandOrgName;
    /**需求部门ID*/
    private String demanderDepartId;
    /**需求部门名称*/
    private String demanderDepartName;
    /**采购技术实施表ID*/
    private Long executeId;
    /**采购技术实施状态(0:未确认 1:已确认)*/
    private String executeStatus;
    /**采购技术实施人员ID*/
    private String executeUserId;
    /**采购技术实施人员名称*/
    private String executeUserName;
    /**采购技术实施单位ID*/
    private String executeOrgId;
    /**采购技术实施单位名称*/
    private String executeOrgName;
    /**采购技术实施部门ID*/
    private String executeDepartId;
    /**采购技术实施部门名称*/
    private String executeDepartName;
    /**定点指定 0:否 1:是*/
    private Byte fixedFlag;
    /**关闭备注*/
    private String closeRemarks;
    /**关闭标记 0：否 1:是*/
    private Byte closeFlag;
    /**二次议价ID 为0时 表示首次议价*/
    private Long secondBargainingId;
    /**草案人ID*/
    private String schemeUserId;
    /**草案人名称*/
    private String schemeUserName;
    /**不适配原因*/
    private String fitFailReason;
    /**所有物料合包统一填写单位退回原因*/
    private String returnRemarks;
    /**不执行物品原因*/
    private String executeFailReason;
    /**对应执行类别名称*/
    private String executeType;
    /** 物料类别ms **/
    private String wxflms;

    /**
     * A boxed Byte: any value from -128 to 127, or null, is accepted, and nothing restricts it to
     * a flag's 0 or 1.
     */
    private Byte contractFlag;
    
    /**
     * Trimmed on set, like most String fields.
     */
    private String dwid;

    /**
     * The accessors sit above the jhmc field declared further down. Java resolves members
     * regardless of declaration order, so this compiles as written.
     */
    public String getJhmc() {
        return jhmc;
    }

    /**
     * Unlike most String setters in this class, this one stores the argument without trimming, so
     * surrounding spaces are kept.
     */
    public void setJhmc(String jhmc) {
        this.jhmc = jhmc;
    }

    public String getZxlsjhbh() {
        return zxlsjhbh;
    }

    /**
     * Also stores the value untrimmed, so " A" and "A" remain distinct.
     */
    public void setZxlsjhbh(String zxlsjhbh) {
        this.zxlsjhbh = zxlsjhbh;
    }

    /**
     * Both fields start null and are reached only through the untrimmed accessors above.
     */
    private String jhmc;
    private String zxlsjhbh;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes what this object holds.
     */
    public List<Long> getClarifyItemIdList() {
        return clarifyItemIdList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here. null is
     * accepted and makes the getter return null.
     */
    public void setClarifyItemIdList(List<Long> clarifyItemIdList) {
        this.clarifyItemIdList = clarifyItemIdList;
    }

    /**
     * A list of ids kept separately from the single clarifyItemId field.
     */
    private List<Long> clarifyItemIdList;

	public Long getPlanItemHistId() {
        return planItemHistId;
    }

    public void setPlanItemHistId(Long planItemHistId) {
        this.planItemHistId = planItemHistId;
    }

    public Long getClarifyItemId() {
        return clarifyItemId;
    }

    public void setClarifyItemId(Long clarifyItemId) {
        this.clarifyItemId = clarifyItemId;
    }

    public Long getPlanItemId() {
        return planItemId;
    }

    public void setPlanItemId(Long planItemId) {
        this.planItemId = planItemId;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getJhmxbh() {
        return jhmxbh;
    }

    public void setJhmxbh(String jhmxbh) {
        // Trimming rule shared by most String setters here: "  A01 " is stored as "A01", "   "
        // becomes "", and null stays null without calling trim.
        this.jhmxbh = jhmxbh == null ? null : jhmxbh.trim();
    }

    public String getWlmc() {
        return wlmc;
    }

    public void setWlmc(String wlmc) {
        this.wlmc = wlmc == null ? null : wlmc.trim();
    }

    public String getWlbh() {
        return wlbh;
    }

    public void setWlbh(String wlbh) {
        this.wlbh = wlbh == null ? null : wlbh.trim();
    }

    public String getWxfl() {
        return wxfl;
    }

    public void setWxfl(String wxfl) {
        this.wxfl = wxfl == null ? null : wxfl.trim();
    }

    public String getGgxh() {
        return ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh == null ? null : ggxh.trim();
    }

    public BigDecimal getUsed() {
        return used;
    }

    /**
     * No rounding or scale change happens on set. The BigDecimal is kept exactly as passed.
     */
    public void setUsed(BigDecimal used) {
        this.used = used;
    }

    public BigDecimal getSl() {
        return sl;
    }

    public void setSl(BigDecimal sl) {
        this.sl = sl;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw == null ? null : dw.trim();
    }

    public String getZzsmc() {
        return zzsmc;
    }

    public void setZzsmc(String zzsmc) {
        this.zzsmc = zzsmc == null ? null : zzsmc.trim();
    }

    public String getBeiz() {
        return beiz;
    }

    public void setBeiz(String beiz) {
        this.beiz = beiz == null ? null : beiz.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the Date reference, so the caller and this object share one mutable instance.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

	public String getYjjcqzml() {
		return yjjcqzml;
	}

	public void setYjjcqzml(String yjjcqzml) {
		// Trims outer whitespace only. Inner spaces in the value are kept.
		this.yjjcqzml = yjjcqzml == null ? null : yjjcqzml.trim();
	}

	public String getYjjcqzmlStr() {
		return yjjcqzmlStr;
	}

	public void setYjjcqzmlStr(String yjjcqzmlStr) {
		this.yjjcqzmlStr = yjjcqzmlStr == null ? null : yjjcqzmlStr.trim();
	}

	public String getAuditState() {
		return auditState;
	}

	/**
	 * Trimming means a padded code such as " 1" is stored as "1", so a later equals("1") check on
	 * the getter's result succeeds.
	 */
	public void setAuditState(String auditState) {
		this.auditState = auditState == null ? null : auditState.trim();
	}

	public String getAuditStateStr() {
		return auditStateStr;
	}

	public void setAuditStateStr(String auditStateStr) {
		this.auditStateStr = auditStateStr == null ? null : auditStateStr.trim();
	}

	public BigDecimal getYsje() {
		return ysje;
	}

	/**
	 * Stored as passed. No setter here derives this amount from other fields.
	 */
	public void setYsje(BigDecimal ysje) {
		this.ysje = ysje;
	}

	public Date getYqdhrq() {
		return yqdhrq;
	}

	/**
	 * Shares the caller's Date instance, as the other Date setters do.
	 */
	public void setYqdhrq(Date yqdhrq) {
		this.yqdhrq = yqdhrq;
	}

    public String getZxbz() {
        return zxbz;
    }

    public void setZxbz(String zxbz) {
        this.zxbz = zxbz == null ? null : zxbz.trim();
    }

    public String getAqdj() {
        return aqdj;
    }

    public void setAqdj(String aqdj) {
        this.aqdj = aqdj == null ? null : aqdj.trim();
    }

    public String getZbdj() {
        return zbdj;
    }

    /**
     * Any string is accepted after trimming. Nothing checks that it is one of the codes listed on
     * the field.
     */
    public void setZbdj(String zbdj) {
        this.zbdj = zbdj == null ? null : zbdj.trim();
    }

    public Byte getDsfjczm() {
        return dsfjczm;
    }

    /**
     * Accepts any Byte or null. The documented 0 and 1 values are not enforced, so readers should
     * handle null as well as other values.
     */
    public void setDsfjczm(Byte dsfjczm) {
        this.dsfjczm = dsfjczm;
    }

    public String getBzfs() {
        return bzfs;
    }

    public void setBzfs(String bzfs) {
        this.bzfs = bzfs == null ? null : bzfs.trim();
    }

    public Byte getPtfw() {
        return ptfw;
    }

    /**
     * Same as the other Byte flags: stored unchecked, and null is possible.
     */
    public void setPtfw(Byte ptfw) {
        this.ptfw = ptfw;
    }

    public String getZbzq() {
        return zbzq;
    }

    public void setZbzq(String zbzq) {
        this.zbzq = zbzq == null ? null : zbzq.trim();
    }

    public String getQtjsyq() {
        return qtjsyq;
    }

    public void setQtjsyq(String qtjsyq) {
        this.qtjsyq = qtjsyq == null ? null : qtjsyq.trim();
    }

    public BigDecimal getLscgdj() {
        return lscgdj;
    }

    /**
     * Each BigDecimal price is stored independently, and no setter compares or derives one from
     * another.
     */
    public void setLscgdj(BigDecimal lscgdj) {
        this.lscgdj = lscgdj;
    }

    public String getCkspbm() {
        return ckspbm;
    }

    public void setCkspbm(String ckspbm) {
        this.ckspbm = ckspbm == null ? null : ckspbm.trim();
    }

    public BigDecimal getEcjjzdj() {
        return ecjjzdj;
    }

    /**
     * Stored unchanged, with no rounding or scale adjustment.
     */
    public void setEcjjzdj(BigDecimal ecjjzdj) {
        this.ecjjzdj = ecjjzdj;
    }

    public String getBzkmlmc() {
        return bzkmlmc;
    }

    public void setBzkmlmc(String bzkmlmc) {
        this.bzkmlmc = bzkmlmc == null ? null : bzkmlmc.trim();
    }

    public BigDecimal getZgxj() {
        return zgxj;
    }

    /**
     * Stored unchanged. Any relation to other amounts must be enforced by callers.
     */
    public void setZgxj(BigDecimal zgxj) {
        this.zgxj = zgxj;
    }

    public String getAqkc() {
        return aqkc;
    }

    public void setAqkc(String aqkc) {
        this.aqkc = aqkc == null ? null : aqkc.trim();
    }

    public String getWzbmjldw() {
        return wzbmjldw;
    }

    public void setWzbmjldw(String wzbmjldw) {
        this.wzbmjldw = wzbmjldw == null ? null : wzbmjldw.trim();
    }

    public String getJhzq() {
        return jhzq;
    }

    public void setJhzq(String jhzq) {
        this.jhzq = jhzq == null ? null : jhzq.trim();
    }

    public Date getQuotedEffTime() {
        return quotedEffTime;
    }

    /**
     * Held by reference, so mutating the passed Date later changes this field.
     */
    public void setQuotedEffTime(Date quotedEffTime) {
        this.quotedEffTime = quotedEffTime;
    }

    public Integer getExecuteOrgType() {
        return executeOrgType;
    }

    /**
     * Any Integer or null is accepted. The code list in the field comment is not checked here.
     */
    public void setExecuteOrgType(Integer executeOrgType) {
        this.executeOrgType = executeOrgType;
    }

    public Integer getDealType() {
        return dealType;
    }

    /**
     * An Integer here, whereas DealConfirmReviewItemPO keeps its dealType as a String, so copying
     * between the two classes needs an explicit conversion.
     */
    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName == null ? null : projectName.trim();
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode == null ? null : projectCode.trim();
    }

    public String getDistributionAddressId() {
        return distributionAddressId;
    }

    /**
     * The value is a comma-separated list, and trim strips only the outer whitespace: " 1, 2 " is
     * stored as "1, 2", keeping the space after the comma, so split results may still need
     * trimming.
     */
    public void setDistributionAddressId(String distributionAddressId) {
        this.distributionAddressId = distributionAddressId == null ? null : distributionAddressId.trim();
    }

    public String getDistributionAddress() {
        return distributionAddress;
    }

    /**
     * Same trimming behaviour as the address ids: spaces next to inner commas survive.
     */
    public void setDistributionAddress(String distributionAddress) {
        this.distributionAddress = distributionAddress == null ? null : distributionAddress.trim();
    }

    public String getDemandOrgId() {
        return demandOrgId;
    }

    public void setDemandOrgId(String demandOrgId) {
        this.demandOrgId = demandOrgId == null ? null : demandOrgId.trim();
    }

    public String getDemandOrgName() {
        return demandOrgName;
    }

    public void setDemandOrgName(String demandOrgName) {
        this.demandOrgName = demandOrgName == null ? null : demandOrgName.trim();
    }

    public String getDemanderDepartId() {
        return demanderDepartId;
    }

    public void setDemanderDepartId(String demanderDepartId) {
        this.demanderDepartId = demanderDepartId == null ? null : demanderDepartId.trim();
    }

    public String getDemanderDepartName() {
        return demanderDepartName;
    }

    public void setDemanderDepartName(String demanderDepartName) {
        this.demanderDepartName = demanderDepartName == null ? null : demanderDepartName.trim();
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    /**
     * A String status, trimmed on set, so " 0" is stored as "0".
     */
    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus == null ? null : executeStatus.trim();
    }

    public String getExecuteUserId() {
        return executeUserId;
    }

    public void setExecuteUserId(String executeUserId) {
        this.executeUserId = executeUserId == null ? null : executeUserId.trim();
    }

    public String getExecuteUserName() {
        return executeUserName;
    }

    public void setExecuteUserName(String executeUserName) {
        this.executeUserName = executeUserName == null ? null : executeUserName.trim();
    }

    public String getExecuteOrgId() {
        return executeOrgId;
    }

    public void setExecuteOrgId(String executeOrgId) {
        this.executeOrgId = executeOrgId == null ? null : executeOrgId.trim();
    }

    public String getExecuteOrgName() {
        return executeOrgName;
    }

    public void setExecuteOrgName(String executeOrgName) {
        this.executeOrgName = executeOrgName == null ? null : executeOrgName.trim();
    }

    public String getExecuteDepartId() {
        return executeDepartId;
    }

    public void setExecuteDepartId(String executeDepartId) {
        this.executeDepartId = executeDepartId == null ? null : executeDepartId.trim();
    }

    public String getExecuteDepartName() {
        return executeDepartName;
    }

    public void setExecuteDepartName(String executeDepartName) {
        this.executeDepartName = executeDepartName == null ? null : executeDepartName.trim();
    }

    public Byte getFixedFlag() {
        return fixedFlag;
    }

    /**
     * Boxed flag stored without validation. A null here is distinct from 0.
     */
    public void setFixedFlag(Byte fixedFlag) {
        this.fixedFlag = fixedFlag;
    }

    public String getCloseRemarks() {
        return closeRemarks;
    }

    public void setCloseRemarks(String closeRemarks) {
        this.closeRemarks = closeRemarks == null ? null : closeRemarks.trim();
    }

    public Byte getCloseFlag() {
        return closeFlag;
    }

    /**
     * Stored unchecked, so any Byte or null is possible.
     */
    public void setCloseFlag(Byte closeFlag) {
        this.closeFlag = closeFlag;
    }

    public Long getSecondBargainingId() {
        return secondBargainingId;
    }

    /**
     * Existing convention treats 0 as the first bargaining round. null is a separate state, and
     * unboxing a null value to compare it with 0 throws NullPointerException.
     */
    public void setSecondBargainingId(Long secondBargainingId) {
        this.secondBargainingId = secondBargainingId;
    }

    public String getSchemeUserId() {
        return schemeUserId;
    }

    public void setSchemeUserId(String schemeUserId) {
        this.schemeUserId = schemeUserId == null ? null : schemeUserId.trim();
    }

    public String getSchemeUserName() {
        return schemeUserName;
    }

    public void setSchemeUserName(String schemeUserName) {
        this.schemeUserName = schemeUserName == null ? null : schemeUserName.trim();
    }

    public String getFitFailReason() {
        return fitFailReason;
    }

    public void setFitFailReason(String fitFailReason) {
        this.fitFailReason = fitFailReason == null ? null : fitFailReason.trim();
    }

    public String getReturnRemarks() {
        return returnRemarks;
    }

    /**
     * Trimmed on set, and null passes through.
     */
    public void setReturnRemarks(String returnRemarks) {
        this.returnRemarks = returnRemarks == null ? null : returnRemarks.trim();
    }

    public String getExecuteFailReason() {
        return executeFailReason;
    }

    public void setExecuteFailReason(String executeFailReason) {
        this.executeFailReason = executeFailReason == null ? null : executeFailReason.trim();
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType == null ? null : executeType.trim();
    }

    public String getWxflms() {
        return wxflms;
    }

    /**
     * Trimmed like most String fields in this class.
     */
    public void setWxflms(String wxflms) {
        this.wxflms = wxflms == null ? null : wxflms.trim();
    }

    public Byte getContractFlag() {
        return contractFlag;
    }

    /**
     * Stored as given, without range checking.
     */
    public void setContractFlag(Byte contractFlag) {
        this.contractFlag = contractFlag;
    }

	public String getDwid() {
		return dwid;
	}

	public void setDwid(String dwid) {
		// Trims outer whitespace, and null stays null.
		this.dwid = dwid == null ? null : dwid.trim();
	}

    /**
     * Declared after the accessors of earlier fields. Declaration order does not affect access in
     * Java.
     */
    private String wxflStr;

    public String getWxflStr() {
        return wxflStr;
    }

    public void setWxflStr(String wxflStr) {
        // Trimmed on set, following the same rule as the other String setters.
        this.wxflStr = wxflStr == null ? null : wxflStr.trim();
    }
    /**
     * Starts null like every other field until its setter is called.
     */
    private String wlbhStr;

    public String getWlbhStr() {
        return wlbhStr;
    }

    public void setWlbhStr(String wlbhStr) {
        // Trims outer whitespace. A blank input becomes "" rather than null.
        this.wlbhStr = wlbhStr == null ? null : wlbhStr.trim();
    }
}
