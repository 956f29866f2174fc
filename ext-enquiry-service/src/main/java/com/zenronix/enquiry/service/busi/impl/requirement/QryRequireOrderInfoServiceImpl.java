/*
 * Serves a paged, filtered list of requirement orders. Request filters are gathered into a
 * parameter map: blank text is trimmed to null, and the date range becomes a start date and an
 * exclusive end date. The map and a Page object go to the paging mapper, and the page totals are
 * read from that Page afterwards. Each returned plan row is then converted by toRequireOrderInfo,
 * which adds dictionary names and queries the inquiry table once per row to set the inquiry ID and
 * the two Y/N flags.
 */
package com.zenronix.enquiry.service.busi.impl.requirement;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderRspBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderInfoBO;
import com.zenronix.enquiry.api.requirement.service.QryRequireOrderInfoService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DPlanMaterialPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询需求单列表（分页），每行带出关联的询价单
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderInfoService")
public class QryRequireOrderInfoServiceImpl implements QryRequireOrderInfoService {
    private static final Logger log = LoggerFactory.getLogger(QryRequireOrderInfoServiceImpl.class);

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Override
    @PostMapping("qryRequireOrder")
    public QryRequireOrderRspBO qryRequireOrder(@RequestBody QryRequireOrderReqBO reqBO) {
        log.info("入参数据信息：QryRequireOrderReqBO=" + reqBO);
        QryRequireOrderRspBO rspBO = new QryRequireOrderRspBO();
        // The page totals are read back from this object after the mapper call, so the same
        // instance must be passed to the query before the response is filled.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        Map<String, Object> map = new HashMap<>(16);
        // trimToNull turns blank or whitespace-only input into null, so the mapper gets a null
        // filter rather than an empty string.
        map.put("planCode", StringUtils.trimToNull(reqBO.getPlanCode()));
        //需求单名称模糊查询
        map.put("planName", StringUtils.trimToNull(reqBO.getPlanName()));
        map.put("docStatus", reqBO.getDocStatus());
        map.put("purchaseMethod", reqBO.getPurchaseMethod());
        map.put("purchaseAccount", reqBO.getPurchaseAccount());
        //用途单位保存在需求单的purchaseId上
        map.put("purchaseId", reqBO.getPlanUnit());
        map.put("createUserId", reqBO.getOperId());
        //只查有效（未删除）的需求单
        map.put("validStatus", Constants.IS_VALID_Y);
        try {
            //申请日期区间：起始日0点（含）至截止日次日0点（不含）
            map.put("createTimeStart", DateUtils.strToDate(reqBO.getCreateDateStart(), "yyyy-MM-dd"));
            map.put("createTimeEnd", DateUtils.getDate(DateUtils.strToDate(reqBO.getCreateDateEnd(), "yyyy-MM-dd"), 1));
        } catch (IllegalArgumentException e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("申请日期格式错误，应为yyyy-MM-dd");
            return rspBO;
        }

        // A null or empty result still produces a success response, with an empty row list and
        // whatever counts the Page holds.
        List<DPlanMaterialPO> planMaterialPOList = dPlanMaterialMapper.queryPlanMaterialForPage(map, page);
        List<RequireOrderInfoBO> rows = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(planMaterialPOList)) {
            for (DPlanMaterialPO po : planMaterialPOList) {
                rows.add(toRequireOrderInfo(po));
            }
        }
        rspBO.setPageNo(page.getPageNo());
        // total carries the number of pages, while recordsTotal carries the number of matching
        // rows.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(rows);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        // Only the counts are logged here, not the rows themselves.
        log.info("出参数据信息：recordsTotal=" + rspBO.getRecordsTotal() + ", rows=" + rows.size());
        return rspBO;
    }

    /**
     * Builds one list row from one plan row. Each call issues one inquiry query, so a page of N
     * rows costs N extra queries.
     */
    private RequireOrderInfoBO toRequireOrderInfo(DPlanMaterialPO po) {
        RequireOrderInfoBO bo = new RequireOrderInfoBO();
        bo.setPlanId(po.getPlanId());
        bo.setPlanName(po.getPlanName());
        bo.setPlanCode(po.getPlanCode());
        bo.setPurchaseAccount(po.getPurchaseAccount());
        bo.setPurchaseAccountName(po.getPurchaseAccountName());
        bo.setPurchaseMethod(po.getPurchaseMethod());
        // Codes are concatenated with an empty string before lookup, so a null code is looked up
        // as the text "null".
        bo.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", po.getPurchaseMethod() + ""));
        bo.setDocStatus(po.getDocStatus());
        bo.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS", po.getDocStatus() + ""));
        bo.setOperId(po.getCreateUserId());
        bo.setOperName(po.getCreateUserName());
        bo.setBudgetAmount(MoneyUtils.Long2BigDecimal(po.getBudgetAmount()));
        bo.setCreateDate(DateUtils.dateToStrLong(po.getCreateTime()));
        bo.setInquireCreateDate(DateUtils.dateToStrLong(po.getInquiryCreateDate()));
        bo.setPlanApproveDate(DateUtils.dateToStrLong(po.getPlanApproveDate()));
        //用途单位
        bo.setPlanUnit(po.getPurchaseId());
        bo.setPlanUnitName(po.getPurchaseName());

        //关联的有效询价单（取最先查到的一张）
        DIqrInquiryMatePO inquiryMatePO = null;
        // The first row with status IS_VALID_Y wins, in the order the mapper returns them; rows in
        // any other status are ignored.
        List<DIqrInquiryMatePO> inquiryMatePOList = dIqrInquiryMateMapper.selectByPlanId(po.getPlanId());
        if (CollectionUtils.isNotEmpty(inquiryMatePOList)) {
            for (DIqrInquiryMatePO matePO : inquiryMatePOList) {
                if (Constants.IS_VALID_Y.equals(matePO.getValidStatus())) {
                    inquiryMatePO = matePO;
                    break;
                }
            }
        }
        // The flag reflects only valid inquiries, so an order whose inquiries are all invalid
        // reports N.
        if (inquiryMatePO != null) {
            bo.setInquiryId(inquiryMatePO.getInquiryId());
            bo.setHadIqrOrderFlag("Y");
        } else {
            bo.setHadIqrOrderFlag("N");
        }
        //审批通过（待执行）且尚未生成询价单的需求单可以关闭
        if (Integer.valueOf(1003).equals(po.getDocStatus()) && inquiryMatePO == null) {
            bo.setIsShowCloseFlag("Y");
        } else {
            bo.setIsShowCloseFlag("N");
        }
        return bo;
    }
}
