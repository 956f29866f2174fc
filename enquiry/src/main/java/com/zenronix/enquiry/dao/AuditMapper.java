/*
 * Reads audit data through two MyBatis queries, each taking an AuditPO as its condition object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.AuditPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 审核DAO
 */
@Repository
public interface AuditMapper {
	int getCheckBy(AuditPO auditPO);

    List<AuditPO> getAuditInfoByObjIds(AuditPO auditPO);
}
