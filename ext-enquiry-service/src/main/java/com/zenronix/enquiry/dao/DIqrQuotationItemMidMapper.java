package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrQuotationItemMidPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description 报价明细清单中间表
 */
@Mapper
public interface DIqrQuotationItemMidMapper {
    /**
     * 删除报价清单中间表
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    int deleteByPrimaryKey(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);

    /**
     * 插入报价清单中间表
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    int insert(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);

    /**
     * 插入非空报价清单中间表字段
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    int insertSelective(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);

    /**
     * 查询非空字段
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    DIqrQuotationItemMidPO selectByPrimaryKey(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);

    /**
     * 更新非空字段
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    int updateByPrimaryKeySelective(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);

    /**
     * 更新报价清单中间表字段
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    int updateByPrimaryKey(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);

    /**
     * 批量新增报价明细中间关联
     *
     * @param pos
     * @return
     */
    int insertBatch(List<DIqrQuotationItemMidPO> pos);

    /**
     * 根据报价清单ID批量更新报价清单
     *
     * @param pos
     * @return
     */
    int updateByIdList(List<DIqrQuotationItemMidPO> pos);

    /**
     * 根据报价明细id更新报价清单中间表
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    int updateByQuotationItemId(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);

    /**
     * 分页查询清单项
     *
     * @param dIqrQuotationItemMidPO
     * @param page
     * @return
     */
    List<DIqrQuotationItemMidPO> selectByQuotationItemForPage(DIqrQuotationItemMidPO dIqrQuotationItemMidPO, Page<DIqrQuotationItemMidPO> page);

    /**
     * 不分页查询清单项
     *
     * @param dIqrQuotationItemMidPO
     * @return
     */
    List<DIqrQuotationItemMidPO> selectByQuotationItem(DIqrQuotationItemMidPO dIqrQuotationItemMidPO);
}
