/*
 * Holds the criteria for a query as a mutable bean on top of EnquiryReqBO: plan, material and
 * person identifiers and names, a purchase type code, a cancellation time window, a lock flag,
 * five further strings, a permission set and an org id list. Callers fill it through setters and
 * read it back through getters, and nothing here validates, trims or converts any value. Equality
 * and hashing first take the superclass result and then fold in every field declared here in the
 * same order, so equal objects share a hash. toString prints the same declared fields but none of
 * the inherited ones.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QryDeleteDetailsSecondBargaininInfoListReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 449359007463995613L;
    // 计划名称
    private String jhmc;
    // 最新流水计划编号
    private String zxlsjhbh;
    // 计划提报人id
    private String jhtbrId;
    // 计划提报人
    private String jhtbr;
    // 采购类型
    private Integer cglx;
    // 计划明细编号
    private String jhmxbh;
    // 物料名称
    private String wlmc;
    // 物料编号
    private String wlbh;
    // 物料分类
    private String wxfl;
    // 是否签合同
    private String contractFlag;
    // 计划来源
    private String sources;
    // 需求机构id
    private String demandOrgId;
    // 需求机构名称
    private String demandOrgName;
    // 方案人id
    private String schemeUserId;
    // 方案人名称
    private String schemeUserName;
    // 执行人id
    private String executeUserId;
    // 执行人名称
    private String executeUserName;
    // 开始时间
    private Date cancelTimeStart;
    // 结束时间
    private Date cancelTimeEnd;
    // 是否锁定
    private Byte fixedFlag;
    /**
     * These five strings have no description and are only stored and returned. This class puts no
     * format, length or emptiness rule on any of them, and each takes part in equals, hashCode and
     * toString like the described fields above.
     */
    private String orderBy;
    private String scMaterialCode;
    private String scMaterialStr;
    private String ecpAgreementCode;
    private String fwms;
    /**
     * Starts as an empty HashSet, so a newly built request reports no permissions rather than
     * null. setPermission can still replace it with another set or with null, and equals and
     * hashCode both accept null.
     */
    private Set<AuthorityInfo> permission = new HashSet<>();
    /**
     * Unlike permission, this list starts null, so readers must check for null before iterating.
     * Duplicate ids are kept as given, and the position of each id matters for equality.
     */
    private List<Long> orgIdList;

    public String getJhmc() {
        return this.jhmc;
    }

    public String getZxlsjhbh() {
        return this.zxlsjhbh;
    }

    public String getJhtbrId() {
        return this.jhtbrId;
    }

    public String getJhtbr() {
        return this.jhtbr;
    }

    /**
     * The type code is a boxed Integer, so null means unset and unboxing it to int without a check
     * throws NullPointerException.
     */
    public Integer getCglx() {
        return this.cglx;
    }

    public String getJhmxbh() {
        return this.jhmxbh;
    }

    public String getWlmc() {
        return this.wlmc;
    }

    public String getWlbh() {
        return this.wlbh;
    }

    public String getWxfl() {
        return this.wxfl;
    }

    public String getContractFlag() {
        return this.contractFlag;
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

    public String getSchemeUserId() {
        return this.schemeUserId;
    }

    public String getSchemeUserName() {
        return this.schemeUserName;
    }

    public String getExecuteUserId() {
        return this.executeUserId;
    }

    public String getExecuteUserName() {
        return this.executeUserName;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it changes this
     * request's window too. The same holds for getCancelTimeEnd.
     */
    public Date getCancelTimeStart() {
        return this.cancelTimeStart;
    }

    public Date getCancelTimeEnd() {
        return this.cancelTimeEnd;
    }

    /**
     * The flag is a boxed Byte, so null stands for unset and must be checked before unboxing.
     */
    public Byte getFixedFlag() {
        return this.fixedFlag;
    }

    public String getOrderBy() {
        return this.orderBy;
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
     * Returns the live set rather than a copy, so adding or removing elements changes this
     * object's equals, hashCode and toString. If the request sits in a HashSet or serves as a map
     * key at that moment, it can no longer be found there.
     */
    @Override
    public Set<AuthorityInfo> getPermission() {
        return this.permission;
    }

    /**
     * Returns the stored list itself, which is null until setOrgIdList is called.
     */
    public List<Long> getOrgIdList() {
        return this.orgIdList;
    }

    public void setJhmc(final String jhmc) {
        this.jhmc = jhmc;
    }

    public void setZxlsjhbh(final String zxlsjhbh) {
        this.zxlsjhbh = zxlsjhbh;
    }

    public void setJhtbrId(final String jhtbrId) {
        this.jhtbrId = jhtbrId;
    }

    public void setJhtbr(final String jhtbr) {
        this.jhtbr = jhtbr;
    }

    public void setCglx(final Integer cglx) {
        this.cglx = cglx;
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

    public void setContractFlag(final String contractFlag) {
        this.contractFlag = contractFlag;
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

    public void setSchemeUserId(final String schemeUserId) {
        this.schemeUserId = schemeUserId;
    }

    public void setSchemeUserName(final String schemeUserName) {
        this.schemeUserName = schemeUserName;
    }

    public void setExecuteUserId(final String executeUserId) {
        this.executeUserId = executeUserId;
    }

    public void setExecuteUserName(final String executeUserName) {
        this.executeUserName = executeUserName;
    }

    /**
     * Stores the reference without copying it and without comparing it to cancelTimeEnd, so a
     * start later than the end is accepted here.
     */
    public void setCancelTimeStart(final Date cancelTimeStart) {
        this.cancelTimeStart = cancelTimeStart;
    }

    public void setCancelTimeEnd(final Date cancelTimeEnd) {
        this.cancelTimeEnd = cancelTimeEnd;
    }

    public void setFixedFlag(final Byte fixedFlag) {
        this.fixedFlag = fixedFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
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
     * Keeps the caller's set itself, so later changes the caller makes to that set show through
     * this request. Passing null makes getPermission return null instead of the initial empty set.
     */
    @Override
    public void setPermission(final Set<AuthorityInfo> permission) {
        this.permission = permission;
    }

    /**
     * Stores the caller's list by reference; passing null restores the initial unset state.
     */
    public void setOrgIdList(final List<Long> orgIdList) {
        this.orgIdList = orgIdList;
    }

    /**
     * Compares by value. It checks identity first, then type, then canEqual in the reverse
     * direction, then the superclass's equals, then each declared field in declaration order, and
     * returns false at the first difference. Two null fields count as equal, but a null on one
     * side only does not. For example, two requests equal in every field except jhmc "A" against
     * null fail at the jhmc step, and the later fields are never read.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QryDeleteDetailsSecondBargaininInfoListReqBO)) {
            return false;
        } else {
            QryDeleteDetailsSecondBargaininInfoListReqBO other = (QryDeleteDetailsSecondBargaininInfoListReqBO)o;
            // Asks the other object whether it accepts this one. A subclass that narrows canEqual
            // can therefore refuse to equal a plain instance of this class, which keeps equals
            // symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Every field is read through its getter, so an overriding getter in a subclass
                // decides the value that is compared.
                Object this$jhmc = this.getJhmc();
                Object other$jhmc = other.getJhmc();
                if (this$jhmc == null) {
                    if (other$jhmc != null) {
                        return false;
                    }
                } else if (!this$jhmc.equals(other$jhmc)) {
                    return false;
                }

                Object this$zxlsjhbh = this.getZxlsjhbh();
                Object other$zxlsjhbh = other.getZxlsjhbh();
                if (this$zxlsjhbh == null) {
                    if (other$zxlsjhbh != null) {
                        return false;
                    }
                } else if (!this$zxlsjhbh.equals(other$zxlsjhbh)) {
                    return false;
                }

                Object this$jhtbrId = this.getJhtbrId();
                Object other$jhtbrId = other.getJhtbrId();
                if (this$jhtbrId == null) {
                    if (other$jhtbrId != null) {
                        return false;
                    }
                } else if (!this$jhtbrId.equals(other$jhtbrId)) {
                    return false;
                }

                Object this$jhtbr = this.getJhtbr();
                Object other$jhtbr = other.getJhtbr();
                if (this$jhtbr == null) {
                    if (other$jhtbr != null) {
                        return false;
                    }
                } else if (!this$jhtbr.equals(other$jhtbr)) {
                    return false;
                }

                Object this$cglx = this.getCglx();
                Object other$cglx = other.getCglx();
                if (this$cglx == null) {
                    if (other$cglx != null) {
                        return false;
                    }
                } else if (!this$cglx.equals(other$cglx)) {
                    return false;
                }

                Object this$jhmxbh = this.getJhmxbh();
                Object other$jhmxbh = other.getJhmxbh();
                if (this$jhmxbh == null) {
                    if (other$jhmxbh != null) {
                        return false;
                    }
                } else if (!this$jhmxbh.equals(other$jhmxbh)) {
                    return false;
                }

                Object this$wlmc = this.getWlmc();
                Object other$wlmc = other.getWlmc();
                if (this$wlmc == null) {
                    if (other$wlmc != null) {
                        return false;
                    }
                } else if (!this$wlmc.equals(other$wlmc)) {
                    return false;
                }

                Object this$wlbh = this.getWlbh();
                Object other$wlbh = other.getWlbh();
                if (this$wlbh == null) {
                    if (other$wlbh != null) {
                        return false;
                    }
                } else if (!this$wlbh.equals(other$wlbh)) {
                    return false;
                }

                Object this$wxfl = this.getWxfl();
                Object other$wxfl = other.getWxfl();
                if (this$wxfl == null) {
                    if (other$wxfl != null) {
                        return false;
                    }
                } else if (!this$wxfl.equals(other$wxfl)) {
                    return false;
                }

                Object this$contractFlag = this.getContractFlag();
                Object other$contractFlag = other.getContractFlag();
                if (this$contractFlag == null) {
                    if (other$contractFlag != null) {
                        return false;
                    }
                } else if (!this$contractFlag.equals(other$contractFlag)) {
                    return false;
                }

                // These labelled blocks run the same test in inverted form. A match breaks out of
                // the block and moves on to the next field, while any mismatch falls through to
                // return false.
                label258: {
                    Object this$sources = this.getSources();
                    Object other$sources = other.getSources();
                    if (this$sources == null) {
                        if (other$sources == null) {
                            break label258;
                        }
                    } else if (this$sources.equals(other$sources)) {
                        break label258;
                    }

                    return false;
                }

                label251: {
                    Object this$demandOrgId = this.getDemandOrgId();
                    Object other$demandOrgId = other.getDemandOrgId();
                    if (this$demandOrgId == null) {
                        if (other$demandOrgId == null) {
                            break label251;
                        }
                    } else if (this$demandOrgId.equals(other$demandOrgId)) {
                        break label251;
                    }

                    return false;
                }

                label244: {
                    Object this$demandOrgName = this.getDemandOrgName();
                    Object other$demandOrgName = other.getDemandOrgName();
                    if (this$demandOrgName == null) {
                        if (other$demandOrgName == null) {
                            break label244;
                        }
                    } else if (this$demandOrgName.equals(other$demandOrgName)) {
                        break label244;
                    }

                    return false;
                }

                Object this$schemeUserId = this.getSchemeUserId();
                Object other$schemeUserId = other.getSchemeUserId();
                if (this$schemeUserId == null) {
                    if (other$schemeUserId != null) {
                        return false;
                    }
                } else if (!this$schemeUserId.equals(other$schemeUserId)) {
                    return false;
                }

                label230: {
                    Object this$schemeUserName = this.getSchemeUserName();
                    Object other$schemeUserName = other.getSchemeUserName();
                    if (this$schemeUserName == null) {
                        if (other$schemeUserName == null) {
                            break label230;
                        }
                    } else if (this$schemeUserName.equals(other$schemeUserName)) {
                        break label230;
                    }

                    return false;
                }

                label223: {
                    Object this$executeUserId = this.getExecuteUserId();
                    Object other$executeUserId = other.getExecuteUserId();
                    if (this$executeUserId == null) {
                        if (other$executeUserId == null) {
                            break label223;
                        }
                    } else if (this$executeUserId.equals(other$executeUserId)) {
                        break label223;
                    }

                    return false;
                }

                Object this$executeUserName = this.getExecuteUserName();
                Object other$executeUserName = other.getExecuteUserName();
                if (this$executeUserName == null) {
                    if (other$executeUserName != null) {
                        return false;
                    }
                } else if (!this$executeUserName.equals(other$executeUserName)) {
                    return false;
                }

                // Date.equals compares millisecond instants, so two separately built Dates for the
                // same moment match.
                Object this$cancelTimeStart = this.getCancelTimeStart();
                Object other$cancelTimeStart = other.getCancelTimeStart();
                if (this$cancelTimeStart == null) {
                    if (other$cancelTimeStart != null) {
                        return false;
                    }
                } else if (!this$cancelTimeStart.equals(other$cancelTimeStart)) {
                    return false;
                }

                Object this$cancelTimeEnd = this.getCancelTimeEnd();
                Object other$cancelTimeEnd = other.getCancelTimeEnd();
                if (this$cancelTimeEnd == null) {
                    if (other$cancelTimeEnd != null) {
                        return false;
                    }
                } else if (!this$cancelTimeEnd.equals(other$cancelTimeEnd)) {
                    return false;
                }

                // Byte.equals compares the numeric value, so two distinct Byte objects both
                // holding 1 count as equal.
                label182: {
                    Object this$fixedFlag = this.getFixedFlag();
                    Object other$fixedFlag = other.getFixedFlag();
                    if (this$fixedFlag == null) {
                        if (other$fixedFlag == null) {
                            break label182;
                        }
                    } else if (this$fixedFlag.equals(other$fixedFlag)) {
                        break label182;
                    }

                    return false;
                }

                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy != null) {
                        return false;
                    }
                } else if (!this$orderBy.equals(other$orderBy)) {
                    return false;
                }

                Object this$scMaterialCode = this.getScMaterialCode();
                Object other$scMaterialCode = other.getScMaterialCode();
                if (this$scMaterialCode == null) {
                    if (other$scMaterialCode != null) {
                        return false;
                    }
                } else if (!this$scMaterialCode.equals(other$scMaterialCode)) {
                    return false;
                }

                label168: {
                    Object this$scMaterialStr = this.getScMaterialStr();
                    Object other$scMaterialStr = other.getScMaterialStr();
                    if (this$scMaterialStr == null) {
                        if (other$scMaterialStr == null) {
                            break label168;
                        }
                    } else if (this$scMaterialStr.equals(other$scMaterialStr)) {
                        break label168;
                    }

                    return false;
                }

                Object this$ecpAgreementCode = this.getEcpAgreementCode();
                Object other$ecpAgreementCode = other.getEcpAgreementCode();
                if (this$ecpAgreementCode == null) {
                    if (other$ecpAgreementCode != null) {
                        return false;
                    }
                } else if (!this$ecpAgreementCode.equals(other$ecpAgreementCode)) {
                    return false;
                }

                label154: {
                    Object this$fwms = this.getFwms();
                    Object other$fwms = other.getFwms();
                    if (this$fwms == null) {
                        if (other$fwms == null) {
                            break label154;
                        }
                    } else if (this$fwms.equals(other$fwms)) {
                        break label154;
                    }

                    return false;
                }

                // Set equality ignores iteration order and which Set class holds the elements. A
                // HashSet and any other Set with equal AuthorityInfo elements therefore match, and
                // each pair is judged by AuthorityInfo's own equals.
                Object this$permission = this.getPermission();
                Object other$permission = other.getPermission();
                if (this$permission == null) {
                    if (other$permission != null) {
                        return false;
                    }
                } else if (!this$permission.equals(other$permission)) {
                    return false;
                }

                // List equality is order-sensitive, so [1, 2] and [2, 1] are unequal even though
                // they hold the same ids.
                Object this$orgIdList = this.getOrgIdList();
                Object other$orgIdList = other.getOrgIdList();
                if (this$orgIdList == null) {
                    if (other$orgIdList != null) {
                        return false;
                    }
                } else if (!this$orgIdList.equals(other$orgIdList)) {
                    return false;
                }

                // Reached only when the superclass and every declared field matched.
                return true;
            }
        }
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds fields should
     * override this so that its instances and plain instances of this class never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QryDeleteDetailsSecondBargaininInfoListReqBO;
    }

    /**
     * Starts from the superclass hash and then, for each field in equals order, multiplies by 59
     * and adds the field's hash, or 43 for null; int overflow wraps silently. For example, with a
     * superclass hash of 1 and jhmc null the result is 1*59+43 = 102, and a null zxlsjhbh then
     * gives 102*59+43 = 6061. A field added to this chain must also be compared in equals, or
     * equal objects could hash differently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $jhmc = this.getJhmc();
        result = result * 59 + ($jhmc == null ? 43 : $jhmc.hashCode());
        Object $zxlsjhbh = this.getZxlsjhbh();
        result = result * 59 + ($zxlsjhbh == null ? 43 : $zxlsjhbh.hashCode());
        Object $jhtbrId = this.getJhtbrId();
        result = result * 59 + ($jhtbrId == null ? 43 : $jhtbrId.hashCode());
        Object $jhtbr = this.getJhtbr();
        result = result * 59 + ($jhtbr == null ? 43 : $jhtbr.hashCode());
        Object $cglx = this.getCglx();
        result = result * 59 + ($cglx == null ? 43 : $cglx.hashCode());
        Object $jhmxbh = this.getJhmxbh();
        result = result * 59 + ($jhmxbh == null ? 43 : $jhmxbh.hashCode());
        Object $wlmc = this.getWlmc();
        result = result * 59 + ($wlmc == null ? 43 : $wlmc.hashCode());
        Object $wlbh = this.getWlbh();
        result = result * 59 + ($wlbh == null ? 43 : $wlbh.hashCode());
        Object $wxfl = this.getWxfl();
        result = result * 59 + ($wxfl == null ? 43 : $wxfl.hashCode());
        Object $contractFlag = this.getContractFlag();
        result = result * 59 + ($contractFlag == null ? 43 : $contractFlag.hashCode());
        Object $sources = this.getSources();
        result = result * 59 + ($sources == null ? 43 : $sources.hashCode());
        Object $demandOrgId = this.getDemandOrgId();
        result = result * 59 + ($demandOrgId == null ? 43 : $demandOrgId.hashCode());
        Object $demandOrgName = this.getDemandOrgName();
        result = result * 59 + ($demandOrgName == null ? 43 : $demandOrgName.hashCode());
        Object $schemeUserId = this.getSchemeUserId();
        result = result * 59 + ($schemeUserId == null ? 43 : $schemeUserId.hashCode());
        Object $schemeUserName = this.getSchemeUserName();
        result = result * 59 + ($schemeUserName == null ? 43 : $schemeUserName.hashCode());
        Object $executeUserId = this.getExecuteUserId();
        result = result * 59 + ($executeUserId == null ? 43 : $executeUserId.hashCode());
        Object $executeUserName = this.getExecuteUserName();
        result = result * 59 + ($executeUserName == null ? 43 : $executeUserName.hashCode());
        Object $cancelTimeStart = this.getCancelTimeStart();
        result = result * 59 + ($cancelTimeStart == null ? 43 : $cancelTimeStart.hashCode());
        Object $cancelTimeEnd = this.getCancelTimeEnd();
        result = result * 59 + ($cancelTimeEnd == null ? 43 : $cancelTimeEnd.hashCode());
        Object $fixedFlag = this.getFixedFlag();
        result = result * 59 + ($fixedFlag == null ? 43 : $fixedFlag.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $scMaterialCode = this.getScMaterialCode();
        result = result * 59 + ($scMaterialCode == null ? 43 : $scMaterialCode.hashCode());
        Object $scMaterialStr = this.getScMaterialStr();
        result = result * 59 + ($scMaterialStr == null ? 43 : $scMaterialStr.hashCode());
        Object $ecpAgreementCode = this.getEcpAgreementCode();
        result = result * 59 + ($ecpAgreementCode == null ? 43 : $ecpAgreementCode.hashCode());
        Object $fwms = this.getFwms();
        result = result * 59 + ($fwms == null ? 43 : $fwms.hashCode());
        Object $permission = this.getPermission();
        // A Set's hash is the sum of its element hashes, so it does not depend on iteration order,
        // in line with the order-free set comparison in equals.
        result = result * 59 + ($permission == null ? 43 : $permission.hashCode());
        Object $orgIdList = this.getOrgIdList();
        // A List's hash depends on element order, in line with the order-sensitive list comparison
        // in equals.
        result = result * 59 + ($orgIdList == null ? 43 : $orgIdList.hashCode());
        return result;
    }

    /**
     * Prints every declared field through its getter, writing null as "null", Dates in
     * Date.toString form and the two collections through their own toString. Inherited fields are
     * not included.
     */
    public String toString() {
        return "QryDeleteDetailsSecondBargaininInfoListReqBO(jhmc=" + this.getJhmc() + ", zxlsjhbh=" + this.getZxlsjhbh() + ", jhtbrId=" + this.getJhtbrId() + ", jhtbr=" + this.getJhtbr() + ", cglx=" + this.getCglx() + ", jhmxbh=" + this.getJhmxbh() + ", wlmc=" + this.getWlmc() + ", wlbh=" + this.getWlbh() + ", wxfl=" + this.getWxfl() + ", contractFlag=" + this.getContractFlag() + ", sources=" + this.getSources() + ", demandOrgId=" + this.getDemandOrgId() + ", demandOrgName=" + this.getDemandOrgName() + ", schemeUserId=" + this.getSchemeUserId() + ", schemeUserName=" + this.getSchemeUserName() + ", executeUserId=" + this.getExecuteUserId() + ", executeUserName=" + this.getExecuteUserName() + ", cancelTimeStart=" + this.getCancelTimeStart() + ", cancelTimeEnd=" + this.getCancelTimeEnd() + ", fixedFlag=" + this.getFixedFlag() + ", orderBy=" + this.getOrderBy() + ", scMaterialCode=" + this.getScMaterialCode() + ", scMaterialStr=" + this.getScMaterialStr() + ", ecpAgreementCode=" + this.getEcpAgreementCode() + ", fwms=" + this.getFwms() + ", permission=" + this.getPermission() + ", orgIdList=" + this.getOrgIdList() + ")";
    }
}
