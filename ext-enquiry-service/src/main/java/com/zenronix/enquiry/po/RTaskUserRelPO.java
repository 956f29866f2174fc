/*
 * Links one task to one accepting user through a relation id, a task id and the accepter's id and
 * name, each kept in a field with its own getter and setter.
 */
package com.zenronix.enquiry.po;

public class RTaskUserRelPO {
    private Long taskUserRelId;
    private Long taskId;
    private Long acceptId;
    private String acceptName;

    public Long getTaskUserRelId() {
        return taskUserRelId;
    }

    public void setTaskUserRelId(Long taskUserRelId) {
        this.taskUserRelId = taskUserRelId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(Long acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setAcceptName(String acceptName) {
        // Only the name is trimmed: null stays null and a blank name becomes "", while the ids are
        // stored as given.
        this.acceptName = acceptName == null ? null : acceptName.trim();
    }
}
