/*
 * Declares MyBatis operations over SDistancePO records and is registered both as a mapper and as a
 * Spring repository bean. updateBy binds two POs under the names "set" and "where", and
 * getListPage pairs a PO with a plugin Page.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.SDistancePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface SDistanceMapper {
    int insert(SDistancePO pojo);
    int deleteBy(SDistancePO pojo);
    @Deprecated
    int updateById(SDistancePO pojo);
    int updateBy(@Param("set") SDistancePO set, @Param("where") SDistancePO where);
    int getCheckBy(SDistancePO pojo);
    SDistancePO getModelBy(SDistancePO pojo);
    List<SDistancePO> getList(SDistancePO pojo);
    List<SDistancePO> getListPage(SDistancePO pojo, Page<SDistancePO> page);
    /**
     * Returns void, so callers get no inserted-row count from a batch.
     */
    void insertBatch(List<SDistancePO> pojoLst);
    int insertBy(SDistancePO pojo);
}
