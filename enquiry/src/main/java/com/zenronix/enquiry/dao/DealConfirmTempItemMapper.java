/*
 * MyBatis mapper for temporary award confirmation item rows keyed by a Long id. Most queries take
 * DealConfirmBusiReqBO and return either temp item POs or DealPlanSupplierBusiBO; one takes a temp
 * item PO.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.busi.api.bo.DealConfirmBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealPlanSupplierBusiBO;
import com.zenronix.enquiry.dao.po.DealConfirmTempItemPO;

import java.util.List;

/**
 * 定标条目临时表(deal_confirm_temp_item)数据Dao
 */

public interface DealConfirmTempItemMapper {

	int deleteByPrimaryKey(Long id);

    int insert(DealConfirmTempItemPO dealConfirmTempItemPO);

    int insertSelective(DealConfirmTempItemPO dealConfirmTempItemPO);

    DealConfirmTempItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealConfirmTempItemPO dealConfirmTempItemPO);

    int updateByPrimaryKey(DealConfirmTempItemPO dealConfirmTempItemPO);

    /**
     * selectBy and selectListBy share the same argument and return types.
     */
    List<DealConfirmTempItemPO> selectBy(DealConfirmBusiReqBO reqBO);

    List<DealConfirmTempItemPO> selectListBy(DealConfirmBusiReqBO reqBO);

    /**
     * The only query here that takes the PO rather than the request BO.
     */
    List<DealConfirmTempItemPO> selectPlanListBy(DealConfirmTempItemPO confirmItemPO);

    /**
     * Both supplier queries map rows to DealPlanSupplierBusiBO from the same request BO.
     */
    List<DealPlanSupplierBusiBO> selectPlanSupBy(DealConfirmBusiReqBO reqBO);

    List<DealPlanSupplierBusiBO> selectLowestPlanSupBy(DealConfirmBusiReqBO reqBO);
}
