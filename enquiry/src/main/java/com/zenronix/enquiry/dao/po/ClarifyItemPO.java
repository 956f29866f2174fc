/*
 * Holds one row of four Long ids and a list of ids, each behind a plain getter and setter with no
 * checks. Every field starts null.
 */
package com.zenronix.enquiry.dao.po;

import java.util.List;

public class ClarifyItemPO {
    private Long clarifyItemId;

    private Long hisPlanDetailId;

    private Long clarifyId;

    private Long planDetailId;

    private List<Long> clarifyIdList;

    public List<Long> getClarifyIdList() {
        return clarifyIdList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list later
     * show through the getter.
     */
    public void setClarifyIdList(List<Long> clarifyIdList) {
        this.clarifyIdList = clarifyIdList;
    }

    public Long getClarifyItemId() {
        return clarifyItemId;
    }

    public void setClarifyItemId(Long clarifyItemId) {
        this.clarifyItemId = clarifyItemId;
    }

    public Long getHisPlanDetailId() {
        return hisPlanDetailId;
    }

    public void setHisPlanDetailId(Long hisPlanDetailId) {
        this.hisPlanDetailId = hisPlanDetailId;
    }

    public Long getClarifyId() {
        return clarifyId;
    }

    public void setClarifyId(Long clarifyId) {
        this.clarifyId = clarifyId;
    }

    public Long getPlanDetailId() {
        return planDetailId;
    }

    public void setPlanDetailId(Long planDetailId) {
        this.planDetailId = planDetailId;
    }
}
