/*
 * Request object holding an executeId, a title, content, attached file entries and a list of
 * ConfrimNoticeBO items, with hand-written accessors and value methods. equals, hashCode and
 * toString read every field through its getter and cover only these five fields, because none of
 * them calls the superclass version. State inherited from EnquiryReqBO therefore never affects
 * equality, hashing or the printed form. equals and canEqual work as a pair to keep equality
 * symmetric when subclasses are involved.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class EnquiryConfrimNoticeReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2024012657282204702L;

    private Long executeId;

    private String title;

    private String content;

    private List<EnquiryBasFileInfoBO> fileInfoList;

    private List<ConfrimNoticeBO> selfNoteList;

    public Long getExecuteId() {
        return executeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<EnquiryBasFileInfoBO> getFileInfoList() {
        return fileInfoList;
    }

    public List<ConfrimNoticeBO> getSelfNoteList() {
        return selfNoteList;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileInfoList(List<EnquiryBasFileInfoBO> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public void setSelfNoteList(List<ConfrimNoticeBO> selfNoteList) {
        this.selfNoteList = selfNoteList;
    }

    /**
     * Checks identity first, then type, then asks other.canEqual(this), so a subclass that narrows
     * canEqual is rejected from this side as well as its own. Each field is then compared
     * null-safely, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryConfrimNoticeReqBO)) return false;
        EnquiryConfrimNoticeReqBO other = (EnquiryConfrimNoticeReqBO) o;
        if (!other.canEqual(this)) return false;
        Object this$executeId = this.getExecuteId();
        Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId))
            return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        Object this$content = this.getContent();
        Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        Object this$fileInfoList = this.getFileInfoList();
        Object other$fileInfoList = other.getFileInfoList();
        if (this$fileInfoList == null ? other$fileInfoList != null : !this$fileInfoList.equals(other$fileInfoList))
            return false;
        Object this$selfNoteList = this.getSelfNoteList();
        Object other$selfNoteList = other.getSelfNoteList();
        if (this$selfNoteList == null ? other$selfNoteList != null : !this$selfNoteList.equals(other$selfNoteList))
            return false;
        return true;
    }

    /**
     * A subclass that overrides this to accept only its own type makes equals return false in both
     * directions against plain instances.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof EnquiryConfrimNoticeReqBO;
    }

    /**
     * Folds the five fields together with multiplier 59, and a null field adds 43. With every
     * field null the result runs 1, 102, 6061, 357642, 21100921, 1244954382. Objects equal under
     * equals therefore hash alike. Changing a field after the object is placed in a hash-based
     * collection changes its hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        Object $fileInfoList = this.getFileInfoList();
        result = result * PRIME + ($fileInfoList == null ? 43 : $fileInfoList.hashCode());
        Object $selfNoteList = this.getSelfNoteList();
        result = result * PRIME + ($selfNoteList == null ? 43 : $selfNoteList.hashCode());
        return result;
    }

    /**
     * Prints the five fields in declaration order, and the lists appear through their own
     * toString.
     */
    @Override
    public String toString() {
        return "EnquiryConfrimNoticeReqBO(executeId=" + this.getExecuteId() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", fileInfoList=" + this.getFileInfoList() + ", selfNoteList=" + this.getSelfNoteList() + ")";
    }
}
