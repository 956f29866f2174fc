/*
 * Handles a POST request that adjusts an enquiry's execution list in one of two ways: it
 * invalidates a whole package with its details, or it invalidates details item by item and lowers
 * each affected package's detail count and total amount. Valid details of the enquiry are read
 * before any update, and the returned list is filtered in memory to leave out what this call
 * removed. Stored long amounts are converted to BigDecimal for the reply, and a failed conversion
 * returns an error code at once. For business type "1" with a plan id, the reply instead lists the
 * plan's material lines, each tagged with the package id of its remaining detail.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.ExecModifyPkgReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecModifyPkgRspBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.service.ExecModifyPkgService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMidMapper;
import com.zenronix.enquiry.dao.DIqrInquiryPkgMidMapper;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailMidPO;
import com.zenronix.enquiry.po.DIqrInquiryPkgMidPO;
import com.zenronix.enquiry.po.DPlanItemMaterialPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 执行清单调整
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ExecModifyPkgService")
public class ExecModifyPkgServiceImpl implements ExecModifyPkgService {

    private static final Logger log = LoggerFactory.getLogger(ExecModifyPkgServiceImpl.class);

    /**
     * Mapper for package rows: read by primary key, then either marked invalid or updated with a
     * new count and amount.
     */
    @Autowired
    DIqrInquiryPkgMidMapper dIqrInquiryPkgMidMapper;

    /**
     * Mapper for detail rows: supplies the valid-detail snapshot and the invalidation by package
     * id or by item ids.
     */
    @Autowired
    DIqrInquiryDetailMidMapper dIqrInquiryDetailMidMapper;

    /**
     * Mapper for plan material rows, read only when the business type is "1".
     */
    @Autowired
    DPlanItemMaterialMapper dPlanItemMaterialMapper;

    /**
     * Returns a success code with the item list, or an error code without a list when an amount
     * conversion throws. The mapper updates run before the list is built, so they have been issued
     * either way.
     */
    @Override
    @PostMapping("modifyExcePkg")
    public ExecModifyPkgRspBO modifyExcePkg(@RequestBody ExecModifyPkgReqBO execModifyPkgReqBO) {
        log.info("入参数据：execModifyPkgReqBO.toString()=" + execModifyPkgReqBO.toString());
        ExecModifyPkgRspBO execModifyPkgRspBO = new ExecModifyPkgRspBO();
        // Built as a comma-prefixed string of plan item ids, so items 5 and 12 give ",5,12". An
        // empty or null list leaves it empty, and then no detail is filtered out by item later.
        String itemIds = "";
        if (CollectionUtils.isNotEmpty(execModifyPkgReqBO.getInquiryDetailList())) {
            for (InquiryDetailBO inquiryDetailBO : execModifyPkgReqBO.getInquiryDetailList()) {
                itemIds = itemIds + "," + inquiryDetailBO.getPlanItemId();
            }
        }
        // Read before any update so the snapshot still holds the details this call invalidates.
        // The filters below then remove them from the reply.
        List<DIqrInquiryDetailMidPO> detailMidPOList = dIqrInquiryDetailMidMapper.selectValidDetailByInquiryCode(execModifyPkgReqBO.getInquiryCode());

        // Package deletion needs delFlag "1" and a non-empty package id. Any other combination
        // falls through to item-by-item removal.
        boolean delPkgMode = "1".equals(execModifyPkgReqBO.getDelFlag()) && execModifyPkgReqBO.getInquiryPkgId() != null && !"".equals(execModifyPkgReqBO.getInquiryPkgId());
        if (delPkgMode) {
            // The package row and all its details become invalid, and package counts and amounts
            // are not recalculated in this mode.
            dIqrInquiryPkgMidMapper.updatePkgInvalidById(execModifyPkgReqBO.getInquiryPkgId());
            dIqrInquiryDetailMidMapper.updateInvalidByInquiryPkgId(execModifyPkgReqBO.getInquiryPkgId());
        } else {
            // One package object per package id serves the whole loop. Each item that already has a
            // valid detail lowers that package's count and amount.
            Map<String, DIqrInquiryPkgMidPO> pkgMidPOMap = new HashMap<>(10);

            Map<String, Object> map = new HashMap<>(10);
            List<Long> itemIdsList = new ArrayList();
            for (InquiryDetailBO inquiryDetailBO : execModifyPkgReqBO.getInquiryDetailList()) {
                //获取到所有有效的客户需求id
                itemIdsList.add(inquiryDetailBO.getPlanItemId());

                // Only the first valid detail of an item is used, both for its package id and for
                // the budget amount to subtract.
                List<DIqrInquiryDetailMidPO> hadDetailMidList = dIqrInquiryDetailMidMapper.selectValidDetailByItemId(inquiryDetailBO.getPlanItemId());

                if (CollectionUtils.isNotEmpty(hadDetailMidList)) {
                    //根据小包id获取小包信息
                    String pkgId = hadDetailMidList.get(0).getInquiryPkgId();
                    DIqrInquiryPkgMidPO dIqrInquiryPkgMidPO = pkgMidPOMap.get(pkgId);
                    // Reusing the cached entry makes the decrements add up. A package stored with
                    // 3 details and amount 300 that loses two items of 100 each becomes 2 and 200
                    // after the first item, then 1 and 100 after the second.
                    DIqrInquiryPkgMidPO hadInquiryPkgMidPO = dIqrInquiryPkgMidPO != null ? dIqrInquiryPkgMidPO : dIqrInquiryPkgMidMapper.selectByPrimaryKey(pkgId);
                    log.info("入参数据：hadInquiryPkgMidPO=" + hadInquiryPkgMidPO);
                    // If the package row is missing, the item is still invalidated below, but no
                    // package is adjusted.
                    if (hadInquiryPkgMidPO != null) {
                        log.info("入参数据：hadInquiryPkgMidPO.getDetailNum()=" + hadInquiryPkgMidPO.getDetailNum());
                        log.info("入参数据：hadInquiryPkgMidPO.getPkgTotalAmount()=" + hadInquiryPkgMidPO.getPkgTotalAmount());
                        if (dIqrInquiryPkgMidPO == null) {
                            // The new entry carries only the id, count and amount, so those are
                            // the only values the later update can write.
                            dIqrInquiryPkgMidPO = new DIqrInquiryPkgMidPO();
                            dIqrInquiryPkgMidPO.setInquiryPkgId(pkgId);
                            pkgMidPOMap.put(pkgId, dIqrInquiryPkgMidPO);
                        }
                        dIqrInquiryPkgMidPO.setDetailNum((hadInquiryPkgMidPO.getDetailNum() - 1));
                        //原小包金额减去当前删除的订单金额
                        dIqrInquiryPkgMidPO.setPkgTotalAmount(hadInquiryPkgMidPO.getPkgTotalAmount() - hadDetailMidList.get(0).getBudgetAmount());

                    }


                }

            }

            //通过里全部的客户需求id关联到所有的订单
            //修改订单数据为无效状态
            map.put("itemIds", itemIdsList);
            // Runs after the loop so that each item's valid-detail lookup above still finds its
            // detail.
            dIqrInquiryDetailMidMapper.updateInvalidByItemIds(map);
            //修改小包中的订单数量和小包金额

            //判断是否需要删除小包
            for (DIqrInquiryPkgMidPO dIqrInquiryPkgMidPO : pkgMidPOMap.values()) {
                //判断小包内是否还有订单，若无订单，则小包无效
                if (dIqrInquiryPkgMidPO.getDetailNum() == 0) {
                    // A count that reaches zero invalidates the package instead of saving its
                    // count and amount.
                    dIqrInquiryPkgMidMapper.updatePkgInvalidById(dIqrInquiryPkgMidPO.getInquiryPkgId());
                } else {
                    log.info("入参数据：dIqrInquiryPkgMidPO.getDetailNum()=" + dIqrInquiryPkgMidPO.getDetailNum());
                    log.info("入参数据：dIqrInquiryPkgMidPO.getPkgTotalAmount()=" + dIqrInquiryPkgMidPO.getPkgTotalAmount());
                    dIqrInquiryPkgMidMapper.updateByPrimaryKeySelective(dIqrInquiryPkgMidPO);
                }
            }
        }
        List<InquiryDetailBO> newMidDetailList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(detailMidPOList)) {
            for (DIqrInquiryDetailMidPO iqrDetailMidPO : detailMidPOList) {
                // Delete-package mode keeps only details from other packages. A blank or null
                // package id filters by the listed items instead.
                if (delPkgMode) {
                    // Compares each detail against the package id the request deleted, and keeps
                    // details of every other package.
                    if (!iqrDetailMidPO.getInquiryPkgId().equals(execModifyPkgReqBO.getInquiryPkgId())) {
                        InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                        BeanUtils.copyProperties(iqrDetailMidPO, inquiryDetailBO);
                        // The date goes out as a yyyyMMddHHmmss string; when it is null, the value
                        // left by the property copy stays.
                        if (iqrDetailMidPO.getProductionDate() != null && !"".equals(iqrDetailMidPO.getProductionDate())) {
                            inquiryDetailBO.setProductionDate(DateUtils.dateToStr(iqrDetailMidPO.getProductionDate(), "yyyyMMddHHmmss"));

                        }
                        // Stored prices, quantities and amounts are longs, each converted to
                        // BigDecimal by the money utility. Any failure ends the call with an error
                        // response.
                        try {
                            inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetPrice()));
                            inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getGoodsNumber()));
                            inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetAmount()));
                            inquiryDetailBO.setEvalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getEvalAmount()));
                            inquiryDetailBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getOriginalAmount()));
                            inquiryDetailBO.setShowAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getShowAmount()));
                        } catch (Exception e) {
                            log.error("金额转化异常", e);
                            execModifyPkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            execModifyPkgRspBO.setRespDesc("金额转化异常");
                            return execModifyPkgRspBO;
                        }

                        //将删除订单操作已经删除的订单去除
                        newMidDetailList.add(inquiryDetailBO);
                    }
                } else {
                    // match whole ids in the comma-separated list
                    if (!(itemIds + ",").contains("," + iqrDetailMidPO.getPlanItemId() + ",")) {
                        // With itemIds ",5,12" the probe string is ",5,12,". Plan item 12 matches
                        // ",12," and is dropped, while item 1 is kept because ",1," does not
                        // occur, even though ",1" alone would have matched inside ",12".
                        InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                        BeanUtils.copyProperties(iqrDetailMidPO, inquiryDetailBO);
                        if (iqrDetailMidPO.getProductionDate() != null && !"".equals(iqrDetailMidPO.getProductionDate())) {
                            inquiryDetailBO.setProductionDate(DateUtils.dateToStr(iqrDetailMidPO.getProductionDate(), "yyyyMMddHHmmss"));

                        }
                        try {
                            inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetPrice()));
                            inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getGoodsNumber()));
                            inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetAmount()));
                            inquiryDetailBO.setEvalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getEvalAmount()));
                            inquiryDetailBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getOriginalAmount()));
                            inquiryDetailBO.setShowAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getShowAmount()));
                        } catch (Exception e) {
                            log.error("金额转化异常", e);
                            execModifyPkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            execModifyPkgRspBO.setRespDesc("金额转化异常");
                            return execModifyPkgRspBO;
                        }
                        newMidDetailList.add(inquiryDetailBO);
                    }

                }
            }

        }


        List<InquiryDetailBO> returnDetailList = new ArrayList<>();
        // Only business type "1" with a plan id replaces the reply with the plan's material list.
        // Otherwise the filtered details are returned as they are.
        if ("1".equals(execModifyPkgReqBO.getBusiType()) && execModifyPkgReqBO.getPlanId() != null) {
            List<DPlanItemMaterialPO> allDetailList = dPlanItemMaterialMapper.selectItemMaterialByPlanId(execModifyPkgReqBO.getPlanId());
            if (CollectionUtils.isNotEmpty(allDetailList)) {
                for (DPlanItemMaterialPO dPlanItemMaterialPO : allDetailList) {
                    InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                    BeanUtils.copyProperties(dPlanItemMaterialPO, inquiryDetailBO);
                    try {
                        inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(dPlanItemMaterialPO.getBudgetPrice()));
                        inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(dPlanItemMaterialPO.getBudgetAmount()));
                        // The plan's required number becomes the goods number, the same field the
                        // detail branches fill from the detail's own goods number.
                        inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(dPlanItemMaterialPO.getRequireNumber()));
                    } catch (Exception e) {
                        log.error("金额转化异常", e);
                        execModifyPkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        execModifyPkgRspBO.setRespDesc("金额转化异常");
                        return execModifyPkgRspBO;
                    }
                    // Linear search for each material line: the first remaining detail with the
                    // same plan item id supplies the package id. Lines whose detail was removed
                    // get no package id from this loop.
                    for (InquiryDetailBO newMidDetailBO : newMidDetailList) {
                        if (newMidDetailBO.getPlanItemId().equals(dPlanItemMaterialPO.getPlanItemId())) {
                            inquiryDetailBO.setInquiryPkgId(newMidDetailBO.getInquiryPkgId());
                            break;
                        }
                    }

                    returnDetailList.add(inquiryDetailBO);
                }
            }
            execModifyPkgRspBO.setIqrItemList(returnDetailList);
        } else {
            execModifyPkgRspBO.setIqrItemList(newMidDetailList);
        }
        // Success is set only once every conversion has passed, because each failure returns
        // early.
        execModifyPkgRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        execModifyPkgRspBO.setRespDesc("成功");
        log.info("出参数据：execModifyPkgRspBO.toString()=" + execModifyPkgRspBO.toString());
        return execModifyPkgRspBO;
    }
}
