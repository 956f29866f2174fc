/*
 * Declares MyBatis operations over DIqrConfirmNoticePO records. It covers single-row insert,
 * update and delete keyed by a Long id, lookups by inquiry id or by notice id with valid status
 * and business type, and list queries driven by a filter map, one of them paged through the plugin
 * Page object.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrConfirmNoticePO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 确认通知表
 */
public interface DIqrConfirmNoticeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(DIqrConfirmNoticePO record);

    int insertSelective(DIqrConfirmNoticePO record);

    DIqrConfirmNoticePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DIqrConfirmNoticePO record);

    int updateByPrimaryKeyWithBLOBs(DIqrConfirmNoticePO record);

    int updateByPrimaryKey(DIqrConfirmNoticePO record);

    //根据询价单号，查询确认通知单详情
    DIqrConfirmNoticePO selectByInquiryId(@Param("inquiryId") Long inquiryId);

    //根据通知单ID、有效状态和业务类型，查询有效的通知单
    DIqrConfirmNoticePO selectValid(@Param("noticeId") Long noticeId,
                                    @Param("validStatus") Integer validStatus,
                                    @Param("busiType") String busiType);

    //分页查询通知单
    List<DIqrConfirmNoticePO> queryNoticeForPage(Map<String, Object> params, Page<Map<String, Object>> page);

    /**
     * Takes the same kind of filter map as the paged query but has no Page argument.
     */
    List<DIqrConfirmNoticePO> queryNoticeNoPage(Map<String, Object> params);
}
