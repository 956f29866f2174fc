/*
 * Records a buyer's choice of winning bids for an inquiry, either a whole quotation or selected
 * quotation items, through one POST endpoint. chooseBidding runs initParam first and then branches
 * on the quote method. Each branch loads the data and refuses if a deal notice blocks selection or
 * the status codes do not allow it. Only after that does it write new status codes to the inquiry
 * header, its detail rows, the quotations and the quotation items. Every error return comes before
 * the first write, and the writes share one transaction that is marked rollback-only if an
 * exception is caught.
 */
package com.zenronix.enquiry.service.busi.impl.quoteFinish;

import com.zenronix.enquiry.api.quoteFinish.bo.ChooseBiddingReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.ChooseBiddingRspBO;
import com.zenronix.enquiry.api.quoteFinish.service.ChooseBiddingService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.vo.InquiryItemVO;
import com.zenronix.enquiry.vo.QuotationInfoVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.ChooseBiddingService")
public class ChooseBiddingServiceImpl implements ChooseBiddingService {

    private static final Logger log = LoggerFactory.getLogger(ChooseBiddingServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;

    /**
     * 页面执行选定操作
     */
    @PostMapping("chooseBidding")
    @Transactional(rollbackFor = Exception.class)
    public ChooseBiddingRspBO chooseBidding(@RequestBody ChooseBiddingReqBO reqBO){
        // Created before the try so the catch block has a response to fill if initParam itself
        // throws. On the normal path it is replaced by initParam's result, which carries no
        // response code when validation passes.
        ChooseBiddingRspBO rspBO = new ChooseBiddingRspBO();
        try {
            //参数校验
            rspBO = initParam(reqBO);
            // Only the error code stops processing here, because a passing initParam leaves the
            // code unset.
            if (Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
                return rspBO;
            }
            // One timestamp is shared by every modifyTime written below, so all rows touched by
            // one selection carry the same time.
            Date date = new Date();
            // The quote method is compared as text, so a value of 1 takes the whole-quotation path
            // and any other value, for example 2, takes the item path, matching the split in
            // initParam.
            if("1".equals(reqBO.getQuoteMethod().toString())){ //如果是整体报价
                //根据报价主键编号查询报价信息
                DIqrQuotationPO quotationPO = dIqrQuotationMapper.selectByPrimaryKey(reqBO.getQuotationId());
                if(quotationPO == null){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单信息不存在！");
                    return rspBO;
                }
                //判断报价单状态，进行操作
                if(quotationPO.getDocStatus() == null || !"4004".equals(quotationPO.getDocStatus().toString())){
                    // A whole quotation can be chosen only when its status is exactly 4004. The
                    // null test comes first so toString is never called on a null status.
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单不符合条件，请确认！");
                    return rspBO;
                }
                //查询报价执行单是否录入成交通知信息
                List<DIqrDealNoticePO> dIqrDealNoticePOList = dIqrDealNoticeMapper.selectByInquiryId(quotationPO.getInquiryId());
                if(!CollectionUtils.isEmpty(dIqrDealNoticePOList)){
                    // Only the first notice returned is checked. An empty list lets selection go
                    // on, and so does a first notice with status 5002. Appending "" turns a null
                    // status into the text null, so a notice without a status blocks selection.
                    if(!"5002".equals(dIqrDealNoticePOList.get(0).getDocStatus()+"")){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("已选定成交采购商/供应商，不可再选择");
                        return rspBO;
                    }
                }
                //修改询报价执行单信息
                DIqrInquiryMatePO inquiryMatePO = new DIqrInquiryMatePO();
                inquiryMatePO.setNodeStatus(Integer.parseInt("2107"));
                inquiryMatePO.setDocStatus(Integer.parseInt("2005"));
                inquiryMatePO.setModifyTime(date);
                inquiryMatePO.setModifyUserId(reqBO.getUserId());
                inquiryMatePO.setModifyUserName(reqBO.getUsername());
                inquiryMatePO.setInquiryId(quotationPO.getInquiryId());
                dIqrInquiryMateMapper.updateByPrimaryKeySelective(inquiryMatePO);
                //修改询报价明细信息
                DIqrInquiryDetailPO detailPO = new DIqrInquiryDetailPO();
                detailPO.setNodeStatus("22103");
                detailPO.setDocStatus(22003);
                detailPO.setModifyTime(date);
                detailPO.setModifyUserId(reqBO.getUserId());
                detailPO.setModifyUserName(reqBO.getUsername());
                detailPO.setInquiryId(quotationPO.getInquiryId());
                dIqrInquiryDetailMapper.updateByInquiryId(detailPO);
                //修改报价单
                quotationPO.setDocStatus(Integer.parseInt("4006"));
                quotationPO.setValidationResults(1);
                dIqrQuotationMapper.updateByPrimaryKeySelective(quotationPO);
                //修改报价明细
                QuotationInfoVO quotationInfoVO = new QuotationInfoVO();
                // All items of the chosen quotation get status 44002, which the item branch treats
                // as already chosen and rejects on a later request.
                quotationInfoVO.setDocStatus(Integer.parseInt("44002"));
                List<Long> quotationIds = new ArrayList<>();
                quotationIds.add(reqBO.getQuotationId());
                quotationInfoVO.setQuotationIds(quotationIds);
                dIqrQuotationItemMapper.updateByQuotationIds(quotationInfoVO);
            }else{//如果是分项报价
                List<DIqrQuotationItemPO> itemPOS = dIqrQuotationItemMapper.selectByItemIds(reqBO.getQuotationItemIds());
                if(CollectionUtils.isEmpty(itemPOS)){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价明细信息不存在！");
                    return rspBO;
                }
                //查询报价执行单是否录入成交通知信息
                List<DIqrDealNoticePO> dealNoticePOList = dIqrDealNoticeMapper.selectByInquiryId(itemPOS.get(0).getInquiryId());
                if(!CollectionUtils.isEmpty(dealNoticePOList) && !"5002".equals(dealNoticePOList.get(0).getDocStatus()+"")){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("已选定成交采购商/供应商，不可再选择");
                    return rspBO;
                }
                //判断报价单状态（其他明细已选定的报价单为4006），已选定的明细不可再选
                for (DIqrQuotationItemPO checkItem : itemPOS) {
                    DIqrQuotationPO checkQuotation = dIqrQuotationMapper.selectByPrimaryKey(checkItem.getQuotationId());
                    // Because && binds tighter than ||, an item is rejected if its quotation is
                    // missing or has no status, if the item is already 44002, or if the quotation
                    // status is neither 4004 nor 4006. For example, an item at a quotation in
                    // status 4006 that is not itself 44002 passes.
                    if(checkQuotation == null || checkQuotation.getDocStatus() == null || Integer.valueOf(44002).equals(checkItem.getDocStatus())
                            || !"4004".equals(checkQuotation.getDocStatus().toString()) && !"4006".equals(checkQuotation.getDocStatus().toString())){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("报价单不符合条件，请确认！");
                        return rspBO;
                    }
                }
                //修改询报价执行单信息
                DIqrInquiryMatePO inquiryMatePO = new DIqrInquiryMatePO();
                inquiryMatePO.setNodeStatus(Integer.parseInt("2107"));
                inquiryMatePO.setDocStatus(Integer.parseInt("2005"));
                inquiryMatePO.setModifyTime(date);
                inquiryMatePO.setModifyUserId(reqBO.getUserId());
                inquiryMatePO.setModifyUserName(reqBO.getUsername());
                inquiryMatePO.setInquiryId(itemPOS.get(0).getInquiryId());
                dIqrInquiryMateMapper.updateByPrimaryKeySelective(inquiryMatePO);
                //修改询报价明细信息begin
                List<Long> inquiryItemIds = new ArrayList<>();
                List<Long> quoteItemIds = new ArrayList<>();
                List<Long> quotationIds = new ArrayList<>();
                for (DIqrQuotationItemPO item : itemPOS) {
                    inquiryItemIds.add(item.getInquiryItemId());
                    quoteItemIds.add(item.getQuotationItemId());
                    quotationIds.add(item.getQuotationId());
                }
                InquiryItemVO inquiryItemVO = new InquiryItemVO();
                inquiryItemVO.setNodeStatus("22103");
                inquiryItemVO.setDocStatus(22003);
                inquiryItemVO.setModifyTime(date);
                inquiryItemVO.setModifyUserId(reqBO.getUserId());
                inquiryItemVO.setModifyUserName(reqBO.getUsername());
                inquiryItemVO.setInquiryItemIds(inquiryItemIds);
                // Only the inquiry items answered by the chosen quotation items are moved to the
                // new detail status. The other detail rows of the inquiry keep their values.
                dIqrInquiryDetailMapper.updateByInquiryItemIds(inquiryItemVO);
                //修改询报价明细信息end
                //修改报价单信息
                QuotationInfoVO quote = new QuotationInfoVO();
                quote.setDocStatus(Integer.parseInt("4006"));
                quote.setQuotationIds(quotationIds);
                quote.setValidationResults(1);
                // Each quotation that owns a chosen item moves to 4006 with validation result 1.
                // Since 4006 still passes the check above, other items of such a quotation can be
                // chosen in a later request.
                dIqrQuotationMapper.updateByQuotationIds(quote);
                //修改报价明细信息begin
                QuotationInfoVO quotationInfoVO = new QuotationInfoVO();
                quotationInfoVO.setDocStatus(44002);
                quotationInfoVO.setQuotationItemIds(quoteItemIds);
                dIqrQuotationItemMapper.updateByQuotationItemIds(quotationInfoVO);
                //修改报价明细信息end
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed and the method returns normally. Without this call the
            // transactional proxy would commit the updates already made before the failure.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("异常失败！");
            return rspBO;
        }
        // Reached only when no check returned early and no write threw.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功！");
        return rspBO;
    }

    /**
     * 参数校验
     */
    private ChooseBiddingRspBO initParam(ChooseBiddingReqBO reqBO){
        // A valid request gets back a response with no code set. Quote method 1 requires
        // quotationId, and any other method requires a non-empty quotationItemIds list.
        ChooseBiddingRspBO rspBO = new ChooseBiddingRspBO();
        if(reqBO.getQuoteMethod() == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价方式不可为空！");
            return rspBO;
        }
        if(reqBO.getQuoteMethod() != null && !"1".equals(reqBO.getQuoteMethod().toString())){
            if(CollectionUtils.isEmpty(reqBO.getQuotationItemIds())){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价单明细ID列表不可为空！");
                return rspBO;
            }
        }else{
            if(reqBO.getQuotationId() == null){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价单ID不可为空！");
                return rspBO;
            }
        }
        return rspBO;
    }
}
