/*
 * Declares MyBatis operations over SMaterailAssayIndexPO records and is registered as a mapper and
 * a Spring repository. Both update variants take a "set" PO and a "where" PO.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.SMaterailAssayIndexPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public  interface SMaterailAssayIndexMapper {
    int insert(SMaterailAssayIndexPO pojo);
    int deleteBy(SMaterailAssayIndexPO pojo);
    @Deprecated
    int updateById(SMaterailAssayIndexPO pojo);
    int updateBy(@Param("set") SMaterailAssayIndexPO set, @Param("where") SMaterailAssayIndexPO where);
    /**
     * MaterailAssayServiceImpl calls this with the copied request as "set" and, as "where", a PO
     * holding only the assay id and the web org id.
     */
    int updateByAssay(@Param("set") SMaterailAssayIndexPO set, @Param("where") SMaterailAssayIndexPO where);
    int getCheckBy(SMaterailAssayIndexPO pojo);
    /**
     * The assay service calls this with only the org id and material code filled in, and treats
     * any non-null result as an existing entry.
     */
    SMaterailAssayIndexPO getModelBy(SMaterailAssayIndexPO pojo);
    List<SMaterailAssayIndexPO> getList(SMaterailAssayIndexPO pojo);
    List<SMaterailAssayIndexPO> getListPage(SMaterailAssayIndexPO pojo, Page<SMaterailAssayIndexPO> page);
    void insertBatch(List<SMaterailAssayIndexPO> pojoLst);
    int insertBy(SMaterailAssayIndexPO pojo);

}
