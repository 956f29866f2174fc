/*
 * Holds one declared-item number together with the list of clarification history objects recorded
 * against it. It exposes plain getters and setters, and its equality, hash and text form are built
 * from both fields. A null and a set value are treated as different.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.util.List;

public class EnquiryClarifyDetailsBO implements Serializable {

    /**
     * Fixed serialization id; changing it breaks deserialization of previously stored instances.
     */
    private static final long serialVersionUID = 547809247240349403L;
    /**
     * 计划申报明细编号
     */
    private String JHMXBH;
    /**
     * 澄清明细历史信息BO
     */
    private List<EnquiryClarifyItemHisBO> clarifyItemHisBOList;

    public String getJHMXBH() {
        return JHMXBH;
    }

    public List<EnquiryClarifyItemHisBO> getClarifyItemHisBOList() {
        return clarifyItemHisBOList;
    }

    public void setJHMXBH(String JHMXBH) {
        this.JHMXBH = JHMXBH;
    }

    /**
     * Keeps the given list reference without copying, so outside changes to the list alter this
     * object's equality and hash.
     */
    public void setClarifyItemHisBOList(List<EnquiryClarifyItemHisBO> clarifyItemHisBOList) {
        this.clarifyItemHisBOList = clarifyItemHisBOList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryClarifyDetailsBO)) return false;
        final EnquiryClarifyDetailsBO other = (EnquiryClarifyDetailsBO) o;
        // The reverse canEqual check keeps equality symmetric against subclasses that narrow which
        // types they accept.
        if (!other.canEqual(this)) return false;
        final Object this$JHMXBH = this.getJHMXBH();
        final Object other$JHMXBH = other.getJHMXBH();
        if (this$JHMXBH == null ? other$JHMXBH != null : !this$JHMXBH.equals(other$JHMXBH)) return false;
        final Object this$clarifyItemHisBOList = this.getClarifyItemHisBOList();
        final Object other$clarifyItemHisBOList = other.getClarifyItemHisBOList();
        // The comparison is order-sensitive, so the same history entries in another order are
        // unequal.
        if (this$clarifyItemHisBOList == null ? other$clarifyItemHisBOList != null : !this$clarifyItemHisBOList.equals(other$clarifyItemHisBOList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof EnquiryClarifyDetailsBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $JHMXBH = this.getJHMXBH();
        result = result * PRIME + ($JHMXBH == null ? 43 : $JHMXBH.hashCode());
        final Object $clarifyItemHisBOList = this.getClarifyItemHisBOList();
        result = result * PRIME + ($clarifyItemHisBOList == null ? 43 : $clarifyItemHisBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints nested history objects through their own toString.
        return "EnquiryClarifyDetailsBO(JHMXBH=" + this.getJHMXBH() + ", clarifyItemHisBOList=" + this.getClarifyItemHisBOList() + ")";
    }
}
