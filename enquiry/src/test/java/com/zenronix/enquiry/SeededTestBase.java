/*
 * Shared seeding helpers built on ServiceTestBase's JdbcTemplate and id source. role builds a
 * permission set, auditOrder writes the rows that put an object in a pending approval, and project
 * inserts a project row and returns its id.
 */
package com.zenronix.enquiry;

import com.zenronix.enquiry.api.bo.AuthorityInfo;
import com.zenronix.order.stub.PebExtPlanRecords;

import java.util.Collections;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 执行单、计划与成交各组测试共用的造数：订单中心替身里的计划记录、角色权限、审批中心的待审批单与项目。
 */
public abstract class SeededTestBase extends ServiceTestBase {

    /** 订单中心替身中的计划、计划明细与匹配记录 */
    @Autowired
    protected PebExtPlanRecords records;

    /** 只有一个角色（key）的权限 */
    protected static Set<AuthorityInfo> role(String key) {
        // Only the key is set; the other AuthorityInfo fields keep their defaults.
        AuthorityInfo info = new AuthorityInfo();
        info.setKey(key);
        return Collections.singleton(info);
    }

    /** 审批中心的待审批单（审批中心替身不记审批单，由测试写入）：审批对象 objId/objType 在当前一步待审批 */
    protected void auditOrder(long objId, int objType) {
        // All three rows carry this same order id, which is what ties the object row and the log
        // row to the order.
        long order = newId();
        jdbc.update("INSERT INTO uoc_approval_order (ID, STEP_ID, AUDIT_STATUS) VALUES (?, 'S1', 0)", order);
        jdbc.update("INSERT INTO uoc_approval_obj (ID, AUDIT_ORDER_ID, OBJ_ID, OBJ_TYPE) VALUES (?, ?, ?, ?)", newId(), order, objId, objType);
        jdbc.update("INSERT INTO uoc_approval_log (ID, AUDIT_ORDER_ID, STEP_ID, FINISH_TAG) VALUES (?, ?, 'S1', 0)", newId(), order);
    }

    /** 需求单位 100001 的项目（编码 XM + id）；返回项目 id */
    protected long project(String name) {
        // The project code is derived from the id, so id 42 gives "XM42", and codes stay unique
        // without a separate counter.
        long projectId = newId();
        jdbc.update("INSERT INTO project_info (PROJECT_ID, PROJECT_CODE, PROJECT_NAME, DEMANDER_ORG_ID, DELETE_FLAG) VALUES (?, ?, ?, '100001', 0)",
                projectId, "XM" + projectId, name);
        return projectId;
    }
}
