package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrRegistDetailPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for registration detail rows, where each method binds to the statement with the
 * same name, so renaming a method breaks its binding. deleteByPrimaryKey and selectByPrimaryKey
 * take the Long key itself, despite the PO-style parameter name. selectByRegistId binds its
 * argument as registId, and the batch insert binds its list as list.
 */
@Mapper
public interface DIqrRegistDetailMapper {

    /**
     * 删除询价报名明细
     *
     * @param dIqrRegistDetailPO
     * @return
     */
    int deleteByPrimaryKey(Long dIqrRegistDetailPO);

    /**
     * 新增询价报名明细
     *
     * @param dIqrRegistDetailPO
     * @return
     */
    int insert(DIqrRegistDetailPO dIqrRegistDetailPO);

    /**
     * 选择性新增询价报名明细
     *
     * @param dIqrRegistDetailPO
     * @return
     */
    int insertSelective(DIqrRegistDetailPO dIqrRegistDetailPO);

    /**
     * 根据主键查询
     *
     * @param dIqrRegistDetailPO
     * @return
     */
    DIqrRegistDetailPO selectByPrimaryKey(Long dIqrRegistDetailPO);

    /**
     * 选择性更新
     *
     * @param dIqrRegistDetailPO
     * @return
     */
    int updateByPrimaryKeySelective(DIqrRegistDetailPO dIqrRegistDetailPO);

    /**
     * 选择性更新
     *
     * @param dIqrRegistDetailPO
     * @return
     */
    int updateByinquiryPkgId(DIqrRegistDetailPO dIqrRegistDetailPO);

    /**
     * 全字段更新
     *
     * @param dIqrRegistDetailPO
     * @return
     */
    int updateByPrimaryKey(DIqrRegistDetailPO dIqrRegistDetailPO);

    /**
     * 根据报名id查询
     *
     * @param registId
     * @return
     */
    List<DIqrRegistDetailPO> selectByRegistId(@Param("registId") Long registId);

    /**
     * 根据报名id批量查询
     *
     * @param registIds
     * @return
     */
    List<DIqrRegistDetailPO> selectByRegistIds(List<Long> registIds);

    /**
     * 批量新增报名详情
     *
     * @param dIqrRegistDetailPOS
     * @return
     */
    int insertRegistDetailBatch(@Param("list") List<DIqrRegistDetailPO> dIqrRegistDetailPOS);

    /**
     * 根据报名单ID及标段ID查询有效报名明细
     */
    DIqrRegistDetailPO selectByRegistAndBidId(@Param("registId") Long registId, @Param("bidsectionId") Long bidsectionId);

    /**
     * 根据报名单ID更新明细有效状态
     */
    int updateValidStatusByRegistId(@Param("registId") Long registId, @Param("validStatus") Integer validStatus);
}
