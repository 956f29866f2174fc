package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrQuotationTodoPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description 待办事项mapper
 */
@Mapper
public interface DIqrQuotationTodoMapper {
    /**
     * 根据id删除待办事项
     *
     * @param id
     * @return int
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 插入一条 待办事项数据
     *
     * @param dIqrQuotationTodoPO
     * @return
     */
    int insert(DIqrQuotationTodoPO dIqrQuotationTodoPO);

    /**
     * 选择插入待办事项PO
     *
     * @param dIqrQuotationTodoPO
     * @return
     */
    int insertSelective(DIqrQuotationTodoPO dIqrQuotationTodoPO);

    /**
     * 根据待办事项id查询待办事项
     *
     * @param id
     * @return
     */
    DIqrQuotationTodoPO selectByPrimaryKey(Long id);

    /**
     * 根据ID更新待办事项信息
     *
     * @param dIqrQuotationTodoPO
     * @return int
     */
    int updateByPrimaryKeySelective(DIqrQuotationTodoPO dIqrQuotationTodoPO);

    /**
     * 根据待办事项id更新待办事项信息
     *
     * @param dIqrQuotationTodoPO
     * @return
     */
    int updateByPrimaryKey(DIqrQuotationTodoPO dIqrQuotationTodoPO);
}
