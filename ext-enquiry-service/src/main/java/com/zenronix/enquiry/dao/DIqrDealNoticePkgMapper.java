package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrDealNoticePkgPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 成交通知书包 mapper
 */
@Mapper
public interface DIqrDealNoticePkgMapper {
    /**
     * 插入成交通知书包
     */
    int insert(DIqrDealNoticePkgPO record);

    /**
     * 根据成交通知书ID查询包
     */
    List<DIqrDealNoticePkgPO> selectDealPkgByDealNoticeId(Long dealNoticeId);
}
