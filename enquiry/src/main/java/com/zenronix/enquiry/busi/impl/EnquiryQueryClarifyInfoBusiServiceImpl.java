/*
 * Loads one clarification record by id and returns it in a response, with its attached files and,
 * for request type 2, the clarified plan items with before and after snapshots. qryClarifyInfo
 * copies the record into an info object and calls buildAnnex, which resolves files through
 * bill-file link rows into full file rows. For type 2 it then calls buildExecuteItem, which walks
 * the clarification's items, reads each item's history rows and pairs the first two as before and
 * after. Budget fields are masked with an asterisk when the publish flag from the purchase
 * execute-item service is 0.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemListBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQueryClarifyInfoBusiService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.BillFileInfoMapper;
import com.zenronix.enquiry.dao.ClarifyInfoMapper;
import com.zenronix.enquiry.dao.ClarifyItemHisMapper;
import com.zenronix.enquiry.dao.ClarifyItemMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.BillFileInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyItemHisPO;
import com.zenronix.enquiry.dao.po.ClarifyItemPO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 描述：查询澄清信息
 */
@Service
public class EnquiryQueryClarifyInfoBusiServiceImpl implements EnquiryQueryClarifyInfoBusiService {

    @Autowired
    private ClarifyInfoMapper clarifyInfoMapper;

    @Autowired
    private BillFileInfoMapper billFileInfoMapper;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private ClarifyItemMapper clarifyItemMapper;
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    @Autowired
    private ClarifyItemHisMapper clarifyItemHisMapper;

    /**
     * The concrete class is injected. Only getPublishFlag is used here, to decide whether budget
     * values may be shown.
     */
    @Autowired
    private QueryPurchaseExecuteItemListBusiServiceImpl queryPurchaseExecuteItemListBusiService;
    @Override
    public EnquiryQryClarifyInfoRspBO qryClarifyInfo(EnquiryQryClarifyInfoReqBO qryClarifyInfoReqBO) {
        EnquiryQryClarifyInfoRspBO rspBO = new EnquiryQryClarifyInfoRspBO();
        // The clarify id must match an existing row, because Spring's BeanUtils.copyProperties
        // rejects a null source and throws instead of returning an empty response.
        ClarifyInfoPO clarifyInfoPO = clarifyInfoMapper.selectByPrimaryKey(qryClarifyInfoReqBO.getClarifyId());
        EnquiryClarifyInfoBO infoBO = new EnquiryClarifyInfoBO();
        BeanUtils.copyProperties(clarifyInfoPO,infoBO);
        //组装附件
        buildAnnex(infoBO);
        // Only type 2 requests get the item list. For any other type the response's item list
        // stays unset, and only the header and files are returned.
        if (qryClarifyInfoReqBO.getType().equals(2)){
            //组装执行子项
            buildExecuteItem(qryClarifyInfoReqBO, rspBO, clarifyInfoPO);
        }

        rspBO.setClarifyInfoBO(infoBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 组装附件
     * @param bo
     */
    private void  buildAnnex(EnquiryClarifyInfoBO bo) {
        BillFileInfoPO billFileInfoPO = new BillFileInfoPO();
        List<EnquiryBasFileInfoBO> fileInfoBOList = new ArrayList<>();
        // Files are linked to the clarification through bill-file rows whose bill id is the
        // clarify id. EnquiryReplyClarifyBusiServiceImpl writes exactly this link when a reply
        // carries attachments.
        billFileInfoPO.setBillId(bo.getClarifyId());
        List<BillFileInfoPO> billFileInfoPOS = billFileInfoMapper.qryFileInfoList(billFileInfoPO);
        // When there are no links, the file list on the info object is left unset rather than set
        // to an empty list.
        if (!CollectionUtils.isEmpty(billFileInfoPOS)){
            for (BillFileInfoPO po : billFileInfoPOS) {
                BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                basFileInfoPO.setFileinfoId(po.getFileinfoId());
                // One file lookup runs per link row, so N attachments cost N+1 queries. The link's
                // file id selects the full file row.
                BasFileInfoPO fileInfoPO = basFileInfoMapper.selectByContidion(basFileInfoPO);
                EnquiryBasFileInfoBO fileInfoBO = new EnquiryBasFileInfoBO();
                BeanUtils.copyProperties(fileInfoPO,fileInfoBO);
                fileInfoBOList.add(fileInfoBO);
            }
            bo.setFileInfoBOList(fileInfoBOList);
        }

    }

    /**
     * 组装执行子项
     * @param qryClarifyInfoReqBO
     * @param rspBO
     * @param clarifyInfoPO
     */
    private void buildExecuteItem(EnquiryQryClarifyInfoReqBO qryClarifyInfoReqBO, EnquiryQryClarifyInfoRspBO rspBO, ClarifyInfoPO clarifyInfoPO) {
        // This list is always set on the response, so a type 2 request for a clarification with no
        // items gets an empty list, not null.
        List<EnquiryExecuteItemListBO> executeItemList = new ArrayList<>();
        ClarifyItemPO clarifyItemPO = new ClarifyItemPO();
        clarifyItemPO.setClarifyId(clarifyInfoPO.getClarifyId());
        //根据澄清单id查询澄清子项列表
        List<ClarifyItemPO> clarifyItemList = clarifyItemMapper.getClarifyItemList(clarifyItemPO);
        if (!CollectionUtils.isEmpty(clarifyItemList)){
            //查询专项临时计划id
            Long executeId = clarifyInfoPO.getExecuteId();
            //判断是否禁止有权发布预算金额
            Byte publishBudgetFlag = queryPurchaseExecuteItemListBusiService.getPublishFlag(executeId, qryClarifyInfoReqBO.getIsProfessionalOrgExt());
            // The publish flag is read once, before the loop, and applies to every item of this
            // clarification.
            for (ClarifyItemPO itemPO : clarifyItemList) {
                EnquiryExecuteItemListBO itemListBO = new EnquiryExecuteItemListBO();
                ClarifyItemHisPO clarifyItemHisPO = new ClarifyItemHisPO();
                clarifyItemHisPO.setPlanItemId(itemPO.getPlanDetailId());
                clarifyItemHisPO.setClarifyItemId(itemPO.getClarifyItemId());
                //根据计划子项id查询澄清子项历史表
                List<ClarifyItemHisPO> hisPOList = clarifyItemHisMapper.getQryList(clarifyItemHisPO);
                // Items with no history rows are skipped, so the result can hold fewer entries
                // than the clarification has items.
                if (!CollectionUtils.isEmpty(hisPOList)){
                    List<EnquiryExecuteItemBO> collect = hisPOList.stream().map(item -> {
                        EnquiryExecuteItemBO bo = new EnquiryExecuteItemBO();
                        BeanUtils.copyProperties(item, bo);
                        // A flag of 0 overwrites the copied budget price, budget money and ysje
                        // values with "*".
                        if (publishBudgetFlag == 0){
                            bo.setBudgetPrice("*");
                            bo.setBudgetMoney("*");
                            bo.setYsje("*");
                        }
                        // Yes/no codes become display names only when present. A null code leaves
                        // the name unset.
                        if (item.getDsfjczm()!=null){
                            bo.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(item.getDsfjczm().intValue()));
                        }
                        if (item.getPtfw()!=null){
                            bo.setPtfwName(PebExtConstant.YesOrNot.getDesc(item.getPtfw().intValue()));
                        }
                        //包装方式
                        bo.setBzfsName(EnquiryCommonUtil.getBzfsName(item.getBzfs()));
                        // These pairs are copied by hand because the source and target property
                        // names differ (demandOrg vs demanderOrg, wlbhStr vs wlbhName), and
                        // copyProperties only matches identical names.
                        bo.setDemanderOrgId(item.getDemandOrgId());
                        bo.setDemanderOrgName(item.getDemandOrgName());
                        bo.setWlbhName(item.getWlbhStr());
                        bo.setWxflName(item.getWxflStr());
                        bo.setZxlsjhbh(item.getZxlsjhbh());
                        //维修分类
                        if (!StringUtils.isEmpty(item.getWxfl()) && !StringUtils.isEmpty(item.getWxflStr())){
                            bo.setWxflDescribe(item.getWxfl()+"-"+item.getWxflStr());
                        }
                        //物料编码详情
                        if (!StringUtils.isEmpty(item.getWlbh()) && !StringUtils.isEmpty(item.getWlbhStr())) {
                            bo.setWlbhDescribe(item.getWlbh() + "-" + item.getWlbhStr());
                        }
                        //计划名称详情
                        if (!StringUtils.isEmpty(item.getJhmc()) && !StringUtils.isEmpty(item.getZxlsjhbh())){
                            // The plan number comes first here and the plan name second, so the
                            // result reads number-name.
                            bo.setPlanDescribe(item.getZxlsjhbh()+"-"+item.getJhmc());
                        }
                        //项目编号+项目名称
                        if (!StringUtils.isEmpty(item.getProjectCode()) && !StringUtils.isEmpty(item.getProjectName())){
                            bo.setProject(item.getProjectCode()+"-"+item.getProjectName());
                        }
                        //报价要求报价有效期时间
                        if (item.getQuotedEffTime() != null){
                            // A new formatter is created for each item because SimpleDateFormat is
                            // not thread-safe and must not be shared. The time is rendered in the
                            // JVM's default time zone.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String quotedEffectiveTime = format.format(item.getQuotedEffTime());
                            bo.setQuotedEffectiveTime(quotedEffectiveTime);
                        }
                        return bo;
                    }).collect(Collectors.toList());
                    // History rows are taken in the order getQryList returns them. The first
                    // becomes the before snapshot and the second, if present, the after snapshot.
                    // Any further rows are ignored, and with a single row only the before side is
                    // filled.
                    if (collect.size() > 1) {
                        itemListBO.setAfterExecuteItemBO(collect.get(1));
                    }
                    itemListBO.setBeforeExecuteItemBO(collect.get(0));
                    // The plan detail number shown for the pair is read from the before snapshot.
                    itemListBO.setJhmxbh(collect.get(0).getJhmxbh());
                    executeItemList.add(itemListBO);
                }
            }
        }
        rspBO.setExecuteItemBOList(executeItemList);
    }

    /**
     * 组装计划附件
     * @param itemBO
     */
    private void buildExecuteItemAnnex(EnquiryExecuteItemBO itemBO) {
        // Files here are found by relate id equal to the execute item id, with no link table in
        // between. The item's file list is replaced by the copies.
        BasFileInfoPO record = new BasFileInfoPO();
        record.setRelateId(itemBO.getExecuteItemId());
        List<BasFileInfoPO> basFileInfoPOS = basFileInfoMapper.selectFileInfoList(record);
        List<EnquiryBasFileInfoBO> collect = basFileInfoPOS.stream().map(item -> {
            EnquiryBasFileInfoBO basFileInfoBO = new EnquiryBasFileInfoBO();
            BeanUtils.copyProperties(item, basFileInfoBO);
            return basFileInfoBO;
        }).collect(Collectors.toList());
        itemBO.setFileInfoBOList(collect);

    }
}
