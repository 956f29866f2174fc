/*
 * Mutable record for one intended execution plan: it ties a purchase plan and plan detail to the
 * current and earlier executing users and organizations and to who made the assignment, carries
 * audit and status flags, and copies the detail's material, quantity, price, project, delivery and
 * quality attributes. Every String setter trims its argument and keeps null as null, while all
 * other setters store the value exactly as passed. No field is validated or derived from another,
 * so callers must fill related fields such as amounts and names themselves.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 意向执行方案PO类
 */
public class DistributePlanPO {
    /**
     * 意向方案ID
     */
    private Long distributePlanId;
    /**
     * 采购计划ID
     */
    private Long planId;
    /**
     * 采购计划明细ID
     */
    private Long planDetailId;
    /**
     * 非配表-历史执行人ID   可多个用英文逗号隔开  人员分配改为当前执行人
     */
    private String executeUserIdHis;
    /**
     * 非配表-历史执行人姓名   可多个用英文逗号隔开  人员分配改为当前执行人
     */
    private String executeUserNameHis;
    /**
     * 非配表-历史运营管理组织ID  可多个用英文逗号隔开  组织分配改为当前执行组织
     */
    private String executeOrgIdHis;
    /**
     * 非配表-历史运营管理组织名称   可多个用英文逗号隔开  组织分配改为当前执行组织
     */
    private String executeOrgNameHis;
    /**
     * 当前执行人id
     */
    private String executeUserId;
    /**
     * 当前执行人姓名
     */
    private String executeUserName;
    /**
     * 当前运营管理组织
     */
    private String executeOrgId;
    /**
     * 当前运营管理组织名称
     */
    private String executeOrgName;
    /**
     * 执行组织执行时间
     */
    private Date executeTime;
    /**
     * 分配人员ID    分配操作时写入
     */
    private String distributeUserId;
    /**
     * 分配人员姓名    分配操作时写入
     */
    private String distributeUserName;
    /**
     *分配组织ID    分配操作时写入
     */
    private String distributeOrgId;
    /**
     * 分配组织名称    分配操作时写入
     */
    private String distributeOrgName;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 修改人
     */
    private String updateUserId;
    /**
     * 修改人姓名
     */
    private String updateUserName;
    /**
     * 历史标识
     */
    private Byte historyFlag;
    /**
     * 删除标识
     */
    private Byte deleteFlag;
    /**
     * 计划名称
     */
    private String jhmc;
    /**
     * 执行零售计划编号
     */
    private String zxlsjhbh;
    /**
     * 计划来源
     */
    private String planSource;
    /**
     * 计划明细编号
     */
    private String jhmxbh;
    /**
     * 物料名称
     */
    private String wlmc;
    /**
     * 物料编号
     */
    private String wlbh;
    /**
     * 物料分类
     */
    private String wxfl;
    /**
     * 物料分类编号
     */
    private String wxflbh;
    /**
     * 规格型号
     */
    private String ggxh;
    /**
     * 数量
     */
    private BigDecimal sl;
    /**
     * 预算单价
     */
    private BigDecimal budgetPrice;
    /**
     * 预算金额
     */
    private BigDecimal budgetMoney;
    /**
     * 单位
     */
    private String dw;
    /**
     * 项目ID
     */
    private Long projectId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目编码
     */
    private String projectCode;
    /**
     * 作业区/所/库名称
     */
    private String zzsmc;
    /**
     * 配送地址ID
     */
    private Long distributeAddressId;
    /**
     * 配送地址
     */
    private String distributeAddress;
    /**
     * 备注
     */
    private String bz;
    /**
     * 要求到货日期
     */
    private Date yqdhrq;
    /**
     * 执行标准
     */
    private String zxbz;
    /**
     * 质保等级
     */
    private String zbdj;
    /**
     * 电商复检抽样
     */
    private Byte dsfjczm;
    /**
     * 包装方式
     */
    private String bzfs;
    /**
     * 平台服务
     */
    private Byte ptfw;
    /**
     * 质保周期
     */
    private String zbzq;
    /**
     * 其他技术要求
     */
    private String qtjsyq;
    /**
     * 零售参考单价
     */
    private BigDecimal lscgdj;
    /**
     * 仓库商品编码
     */
    private String ckspbm;
    /**
     * 安全等级
     */
    private String aqdj;
    /**
     * 报价时的订单有效期
     */
    private Date quotedEffTime;
    /**
     * 执行组织类型
     */
    private Integer executeOrgType;
    /**
     * 处理方式 0线上询价  1线下询价
     */
    private Integer dealType;
    /**
     * 定管理  默认为-1   0定 1管理
     */
    private String fixedFlag;

    /**
     * 编码科目或类目名称作业项对应编码科目或编目名称
     */
    private String bzkmlmc;

    /**
     * 最高限价
     */
    private BigDecimal zgxj;

    /**
     * 是否专职安全员所属安全空产品
     */
    private String aqkc;

    /**
     * 物资编码（计量单位）
     */
    private String wzbmjldw;

    /**
     * 计划周期消化周期
     */
    private String jhzq;

    /**
     * 计划明细ID集合
     */
    private List<Long> planDetailIdList;

    /**
     * Returns null until set; the class assigns no identifier of its own.
     */
    public Long getDistributePlanId() {
        return distributePlanId;
    }

    public void setDistributePlanId(Long distributePlanId) {
        this.distributePlanId = distributePlanId;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    /**
     * Holds a single detail ID, kept separately from planDetailIdList; setting one does not change
     * the other.
     */
    public Long getPlanDetailId() {
        return planDetailId;
    }

    public void setPlanDetailId(Long planDetailId) {
        this.planDetailId = planDetailId;
    }

    public String getExecuteUserIdHis() {
        return executeUserIdHis;
    }

    /**
     * Trims only the ends of the whole comma-joined string, so " 1001,1002 " becomes "1001,1002"
     * while "1001, 1002" keeps its inner space; an all-space string becomes "" rather than null.
     */
    public void setExecuteUserIdHis(String executeUserIdHis) {
        this.executeUserIdHis = executeUserIdHis == null ? null : executeUserIdHis.trim();
    }

    public String getExecuteUserNameHis() {
        return executeUserNameHis;
    }

    /**
     * The names list is stored independently of the ID list, so keeping the two in the same order
     * and count is up to the caller.
     */
    public void setExecuteUserNameHis(String executeUserNameHis) {
        this.executeUserNameHis = executeUserNameHis == null ? null : executeUserNameHis.trim();
    }

    public String getExecuteOrgIdHis() {
        return executeOrgIdHis;
    }

    /**
     * Same end-only trimming as the other history fields; separators and spacing inside the list
     * are left untouched.
     */
    public void setExecuteOrgIdHis(String executeOrgIdHis) {
        this.executeOrgIdHis = executeOrgIdHis == null ? null : executeOrgIdHis.trim();
    }

    public String getExecuteOrgNameHis() {
        return executeOrgNameHis;
    }

    /**
     * String.trim removes only characters up to U+0020, so a full-width ideographic space at
     * either end of a Chinese name is kept.
     */
    public void setExecuteOrgNameHis(String executeOrgNameHis) {
        this.executeOrgNameHis = executeOrgNameHis == null ? null : executeOrgNameHis.trim();
    }

    public String getExecuteUserId() {
        return executeUserId;
    }

    /**
     * Replaces only the current executor; the history fields are not updated here, so moving the
     * old value into executeUserIdHis is the caller's job.
     */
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

    /**
     * Stores the trimmed organization ID without checking it against executeOrgName or
     * executeOrgType.
     */
    public void setExecuteOrgId(String executeOrgId) {
        this.executeOrgId = executeOrgId == null ? null : executeOrgId.trim();
    }

    public String getExecuteOrgName() {
        return executeOrgName;
    }

    public void setExecuteOrgName(String executeOrgName) {
        this.executeOrgName = executeOrgName == null ? null : executeOrgName.trim();
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that object also change this
     * record's execute time.
     */
    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public String getDistributeUserId() {
        return distributeUserId;
    }

    /**
     * The four distribute* fields are set independently; filling one leaves the others as they
     * were.
     */
    public void setDistributeUserId(String distributeUserId) {
        this.distributeUserId = distributeUserId == null ? null : distributeUserId.trim();
    }

    public String getDistributeUserName() {
        return distributeUserName;
    }

    public void setDistributeUserName(String distributeUserName) {
        this.distributeUserName = distributeUserName == null ? null : distributeUserName.trim();
    }

    public String getDistributeOrgId() {
        return distributeOrgId;
    }

    public void setDistributeOrgId(String distributeOrgId) {
        this.distributeOrgId = distributeOrgId == null ? null : distributeOrgId.trim();
    }

    public String getDistributeOrgName() {
        return distributeOrgName;
    }

    public void setDistributeOrgName(String distributeOrgName) {
        this.distributeOrgName = distributeOrgName == null ? null : distributeOrgName.trim();
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Not stamped automatically; the caller supplies the time, and the Date reference is shared as
     * with executeTime.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Trimmed like the other user fields; it is not linked to updateUserName.
     */
    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId == null ? null : updateUserId.trim();
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName == null ? null : updateUserName.trim();
    }

    public Byte getHistoryFlag() {
        return historyFlag;
    }

    /**
     * Any Byte, including null, is accepted; the class gives no meaning to particular values.
     */
    public void setHistoryFlag(Byte historyFlag) {
        this.historyFlag = historyFlag;
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Stored as given with no range check, so marking a record deleted depends entirely on the
     * value the caller chooses.
     */
    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getJhmc() {
        return jhmc;
    }

    /**
     * Trimmed on entry; an empty or blank name is kept as "" rather than turned into null.
     */
    public void setJhmc(String jhmc) {
        this.jhmc = jhmc == null ? null : jhmc.trim();
    }

    public String getZxlsjhbh() {
        return zxlsjhbh;
    }

    public void setZxlsjhbh(String zxlsjhbh) {
        this.zxlsjhbh = zxlsjhbh == null ? null : zxlsjhbh.trim();
    }

    public String getPlanSource() {
        return planSource;
    }

    public void setPlanSource(String planSource) {
        this.planSource = planSource == null ? null : planSource.trim();
    }

    public String getJhmxbh() {
        return jhmxbh;
    }

    /**
     * Detail number as text, separate from the numeric planDetailId; the two are not
     * cross-checked.
     */
    public void setJhmxbh(String jhmxbh) {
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

    /**
     * Category name and category number are stored separately and may disagree, since nothing here
     * compares them.
     */
    public void setWxfl(String wxfl) {
        this.wxfl = wxfl == null ? null : wxfl.trim();
    }

    public String getWxflbh() {
        return wxflbh;
    }

    public void setWxflbh(String wxflbh) {
        this.wxflbh = wxflbh == null ? null : wxflbh.trim();
    }

    public String getGgxh() {
        return ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh == null ? null : ggxh.trim();
    }

    public BigDecimal getSl() {
        return sl;
    }

    /**
     * BigDecimal keeps its scale, so 10 and 10.00 are held as given; no rounding or sign check is
     * applied.
     */
    public void setSl(BigDecimal sl) {
        this.sl = sl;
    }

    public BigDecimal getBudgetPrice() {
        return budgetPrice;
    }

    /**
     * Stored as passed; it does not update budgetMoney.
     */
    public void setBudgetPrice(BigDecimal budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public BigDecimal getBudgetMoney() {
        return budgetMoney;
    }

    /**
     * Not computed from sl and budgetPrice: with sl 10 and budgetPrice 2.5 this field stays null
     * until the caller sets 25 or any other value.
     */
    public void setBudgetMoney(BigDecimal budgetMoney) {
        this.budgetMoney = budgetMoney;
    }

    public String getDw() {
        return dw;
    }

    /**
     * Unit is free text, trimmed only at the ends.
     */
    public void setDw(String dw) {
        this.dw = dw == null ? null : dw.trim();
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

    public String getZzsmc() {
        return zzsmc;
    }

    public void setZzsmc(String zzsmc) {
        this.zzsmc = zzsmc == null ? null : zzsmc.trim();
    }

    public Long getDistributeAddressId() {
        return distributeAddressId;
    }

    /**
     * The address ID and the address text are held separately; changing one leaves the other
     * unchanged.
     */
    public void setDistributeAddressId(Long distributeAddressId) {
        this.distributeAddressId = distributeAddressId;
    }

    public String getDistributeAddress() {
        return distributeAddress;
    }

    public void setDistributeAddress(String distributeAddress) {
        this.distributeAddress = distributeAddress == null ? null : distributeAddress.trim();
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz == null ? null : bz.trim();
    }

    public Date getYqdhrq() {
        return yqdhrq;
    }

    /**
     * Required arrival date as a shared Date reference; time-of-day parts are kept as passed.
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

    public String getZbdj() {
        return zbdj;
    }

    public void setZbdj(String zbdj) {
        this.zbdj = zbdj == null ? null : zbdj.trim();
    }

    public Byte getDsfjczm() {
        return dsfjczm;
    }

    /**
     * Byte field with no range check; the class gives no meaning to particular values.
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
     * Stored as any Byte or null without checking.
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
     * Reference price is stored independently of budgetPrice and zgxj; no comparison is made
     * between them.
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

    public String getAqdj() {
        return aqdj;
    }

    public void setAqdj(String aqdj) {
        this.aqdj = aqdj == null ? null : aqdj.trim();
    }

    public Date getQuotedEffTime() {
        return quotedEffTime;
    }

    /**
     * Another shared Date reference; the class does not compare it with executeTime or yqdhrq.
     */
    public void setQuotedEffTime(Date quotedEffTime) {
        this.quotedEffTime = quotedEffTime;
    }

    public Integer getExecuteOrgType() {
        return executeOrgType;
    }

    /**
     * Any Integer is accepted; the class gives no meaning to particular values.
     */
    public void setExecuteOrgType(Integer executeOrgType) {
        this.executeOrgType = executeOrgType;
    }

    public Integer getDealType() {
        return dealType;
    }

    /**
     * Accepts any Integer, so values other than 0 or 1, or null, pass through unchanged.
     */
    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public String getFixedFlag() {
        return fixedFlag;
    }

    /**
     * The field starts as null in this class; the setter trims and stores whatever string it gets,
     * without checking it against the listed values.
     */
    public void setFixedFlag(String fixedFlag) {
        this.fixedFlag = fixedFlag == null ? null : fixedFlag.trim();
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
     * Price ceiling stored as given; no check that it is positive or above budgetPrice.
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

    /**
     * Period text is trimmed only at its ends.
     */
    public void setJhzq(String jhzq) {
        this.jhzq = jhzq == null ? null : jhzq.trim();
    }

    /**
     * Returns the same list object that was set, so changes made through the result also change
     * this record.
     */
    public List<Long> getPlanDetailIdList() {
        return planDetailIdList;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list are visible
     * here; null and duplicate IDs are accepted.
     */
    public void setPlanDetailIdList(List<Long> planDetailIdList) {
        this.planDetailIdList = planDetailIdList;
    }
}
