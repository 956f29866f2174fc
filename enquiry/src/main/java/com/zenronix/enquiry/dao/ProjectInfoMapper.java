/*
 * Project records: key-based CRUD, a list filtered by a sample ProjectInfoPO, and an int-valued
 * query on a project code.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ProjectInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ProjectInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ProjectInfoPO record);

    int insertSelective(ProjectInfoPO record);

    ProjectInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ProjectInfoPO record);

    int updateByPrimaryKey(ProjectInfoPO record);

    List<ProjectInfoPO> selectListPageByCondition(ProjectInfoPO projectInfoBO);

    /**
     * The code reaches the XML as projectCode, and the primitive int return makes a null result
     * throw a BindingException.
     */
    int selectProjectCodeCount(@Param("projectCode") String projectCode);
}
