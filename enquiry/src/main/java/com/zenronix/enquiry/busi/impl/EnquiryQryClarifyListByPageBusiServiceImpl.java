/*
 * Builds the clarification listing for one request: it loads the matching clarifications, sorts
 * them into pending and replied, and pairs each replied one with each of its replies. Each entry
 * shown gets its type and create-type descriptions and its attached files, and the item lookup
 * marks which clarifications have item rows. Creator fields are masked when the request flag is
 * "2" and the caller's org differs from the creator org. Per-create-type totals from the
 * dictionary are always added, and the response is always marked successful.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyLaunchTypeTotalBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryRepliedClarifyInfoBO;
import com.zenronix.enquiry.busi.api.EnquiryQryClarifyListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.BillFileInfoMapper;
import com.zenronix.enquiry.dao.ClarifyInfoMapper;
import com.zenronix.enquiry.dao.ClarifyItemMapper;
import com.zenronix.enquiry.dao.EnquiryDicDictionaryMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.BillFileInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyItemPO;
import com.zenronix.enquiry.dao.po.DicDictionaryPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EnquiryQryClarifyListByPageBusiServiceImpl implements EnquiryQryClarifyListByPageBusiService {
    @Autowired
    private ClarifyInfoMapper clarifyInfoMapper;
    @Autowired
    private BillFileInfoMapper billFileInfoMapper;
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private EnquiryDicDictionaryMapper dicDictionaryMapper;
    @Autowired
    private ClarifyItemMapper clarifyItemMapper;

    @Override
    public EnquiryQryClarifyListByPageRspBO qryClarifyListByPage(EnquiryQryClarifyListByPageReqBO reqBO) {
        EnquiryQryClarifyListByPageRspBO rspBO = new EnquiryQryClarifyListByPageRspBO();
        // Maps a clarification id to 1 when at least one item row exists for it; ids with no rows
        // stay absent, so later get calls yield null rather than 0.
        Map<Long, Integer> isChangeClarifyItemMap = new HashMap<>();
        List<EnquiryRepliedClarifyInfoBO> repliedClarifyInfoBOList = new ArrayList<>();
        List<ClarifyInfoPO> waitReplyList = new ArrayList<>();
        ClarifyInfoPO record = new ClarifyInfoPO();
        // Request properties with matching names become the query filter, so only fields the PO
        // shares with the request narrow the result.
        BeanUtils.copyProperties(reqBO, record);
        List<Long> clarifyIdList = new ArrayList<>();
        // Ids of every returned clarification are collected, whatever their status, so the item
        // lookup below covers all of them.
        List<ClarifyInfoPO>clarifyInfoPOS = clarifyInfoMapper.qryClarifyInfoList(record);
        if (!CollectionUtils.isEmpty(clarifyInfoPOS)){
            for (ClarifyInfoPO po : clarifyInfoPOS){
                clarifyIdList.add(po.getClarifyId());
                if (EnquiryConstant.clarifyStatus.WAITREPLY.equals(po.getClarifyStatus())){
                    // Masking is applied to the PO before it is copied, so both the pending and
                    // replied outputs carry the masked values; the caller's org id is compared as
                    // a string.
                    if("2".equals(reqBO.getIsProfessionalOrgExt())&&!String.valueOf(reqBO.getOrgId()).equals(po.getCreateOrgId())){
                        po.setCreateOrgId(null);
                        po.setCreateOrgName("***");
                        po.setCreateUserId(null);
                        po.setCreateUserName("***");
                    }
                        // The masked PO itself is kept; conversion to the output type happens
                        // after the loop.
                        waitReplyList.add(po);

                }else if (EnquiryConstant.clarifyStatus.REPLIED.equals(po.getClarifyStatus())){
                    EnquiryClarifyInfoBO waitReplyBO = new EnquiryClarifyInfoBO();
                    if("2".equals(reqBO.getIsProfessionalOrgExt())&&!String.valueOf(reqBO.getOrgId()).equals(po.getCreateOrgId())){
                        po.setCreateOrgId(null);
                        po.setCreateOrgName("***");
                        po.setCreateUserId(null);
                        po.setCreateUserName("***");
                    }
                    BeanUtils.copyProperties(po,waitReplyBO);
                    waitReplyBO.setClarifyTypeStr(EnquiryEnumConstant.clarifyTypeEnum.getDesc(po.getClarifyType()));
                    waitReplyBO.setCreateTypeStr(getCreateType(po.getCreateType()));
                    buildAnnex(waitReplyBO);
                    // One extra query per replied clarification; if it returns no replies, that
                    // clarification adds nothing to the replied list.
                    List<ClarifyInfoPO>clarifyInfoPOList = clarifyInfoMapper.qryClarifyInfoByReply(po.getClarifyId());
                    for (ClarifyInfoPO infoPO : clarifyInfoPOList){
                        EnquiryClarifyInfoBO childInfoBO = new EnquiryClarifyInfoBO();
                        BeanUtils.copyProperties(infoPO,childInfoBO);
                        childInfoBO.setClarifyTypeStr(EnquiryEnumConstant.clarifyTypeEnum.getDesc(infoPO.getClarifyType()));
                        buildAnnex(childInfoBO);
                        // The JSON round trip converts the reply into the replied type by matching
                        // field names, giving a separate object to nest under the parent.
                        EnquiryRepliedClarifyInfoBO child = JSONObject.parseObject(JSONObject.toJSONString(childInfoBO), EnquiryRepliedClarifyInfoBO.class);
                        EnquiryRepliedClarifyInfoBO repliedClarifyInfoBO = new EnquiryRepliedClarifyInfoBO();
                        // Each pair gets its own copy of the parent's fields, so a clarification
                        // with two replies yields two entries that share parent data but differ in
                        // the nested reply.
                        BeanUtils.copyProperties(waitReplyBO,repliedClarifyInfoBO);
                        repliedClarifyInfoBO.setRepliedClarifyInfoBO(child);
                        repliedClarifyInfoBOList.add(repliedClarifyInfoBO);
                        // Reply ids join the list so that item flags can also be set on the nested
                        // replies.
                        clarifyIdList.add(infoPO.getClarifyId());
                    }
                }

            }
            ClarifyItemPO clarifyItemPO = new ClarifyItemPO();
            clarifyItemPO.setClarifyIdList(clarifyIdList);
            // A single query for all collected ids rather than one per clarification.
            List<ClarifyItemPO> clarifyItemList = clarifyItemMapper.getClarifyItemList(clarifyItemPO);
            if (!CollectionUtils.isEmpty(clarifyItemList)) {
                for (ClarifyItemPO clarifyItem : clarifyItemList) {
                    isChangeClarifyItemMap.put(clarifyItem.getClarifyId(), 1);
                }
            }
            // If no item rows were found, flags on replied entries are left unset; otherwise each
            // gets 1 or null from the map.
            if (!CollectionUtils.isEmpty(isChangeClarifyItemMap) && !CollectionUtils.isEmpty(repliedClarifyInfoBOList)) {
                for (EnquiryRepliedClarifyInfoBO enquiryRepliedClarifyInfoBO : repliedClarifyInfoBOList) {
                    enquiryRepliedClarifyInfoBO.setIsChangeClarifyItem(isChangeClarifyItemMap.get(enquiryRepliedClarifyInfoBO.getClarifyId()));
                    EnquiryRepliedClarifyInfoBO child = enquiryRepliedClarifyInfoBO.getRepliedClarifyInfoBO();
                    // The nested child is never null here, since it was built from a serialised
                    // non-null object.
                    child.setIsChangeClarifyItem(isChangeClarifyItemMap.get(child.getClarifyId()));
                    enquiryRepliedClarifyInfoBO.setRepliedClarifyInfoBO(child);
                }
            }
            // Set whenever the main query returned rows, so it may be an empty list; when the
            // query returns nothing it is not set at all.
            rspBO.setRepliedClarifyInfoBOList(repliedClarifyInfoBOList);
        }
        if (!CollectionUtils.isEmpty(waitReplyList)){
            List<EnquiryClarifyInfoBO> collect = waitReplyList.stream().map(item -> {
                EnquiryClarifyInfoBO bo = new EnquiryClarifyInfoBO();
                BeanUtils.copyProperties(item, bo);
                bo.setClarifyTypeStr(EnquiryEnumConstant.clarifyTypeEnum.getDesc(item.getClarifyType()));
                bo.setCreateTypeStr(getCreateType(item.getCreateType()));
                // The flag is read from the map filled above, which is why pending entries are
                // converted only after the item lookup.
                bo.setIsChangeClarifyItem(isChangeClarifyItemMap.get(bo.getClarifyId()));
                buildAnnex(bo);
                return bo;
            }).collect(Collectors.toList());
            rspBO.setPendingClarifyInfoBOList(collect);
            // The pending count is set only when there is at least one pending entry.
            rspBO.setNoReplyNum(collect.size());
        }

        // Totals run whether or not any clarifications matched, and issue one count query per
        // dictionary entry.
        buildGetTotal(rspBO, reqBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void buildAnnex(EnquiryClarifyInfoBO bo) {
        BillFileInfoPO record = new BillFileInfoPO();
        List<EnquiryBasFileInfoBO> fileInfoBOList = new ArrayList<>();
        // Files are linked by using the clarification id as the bill id.
        record.setBillId(bo.getClarifyId());
        List<BillFileInfoPO> billFileInfoPOS = billFileInfoMapper.qryFileInfoList(record);
        if (!CollectionUtils.isEmpty(billFileInfoPOS)){
            for (BillFileInfoPO po : billFileInfoPOS){
                BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                basFileInfoPO.setFileinfoId(po.getFileinfoId());
                // One lookup per file link; a null result would make copyProperties throw, because
                // Spring rejects a null source.
                BasFileInfoPO fileInfoPO = basFileInfoMapper.selectByContidion(basFileInfoPO);
                EnquiryBasFileInfoBO fileInfoBO = new EnquiryBasFileInfoBO();
                BeanUtils.copyProperties(fileInfoPO,fileInfoBO);
                fileInfoBOList.add(fileInfoBO);
            }
            // The list is set only when links exist, so a clarification with no files keeps
            // whatever file list it already had.
            bo.setFileInfoBOList(fileInfoBOList);
        }
    }

    /**
     * 获取“创建类型”总数
     * @param rspBO
     */
    private void buildGetTotal(EnquiryQryClarifyListByPageRspBO rspBO,EnquiryQryClarifyListByPageReqBO reqBO) {
        ArrayList<EnquiryClarifyLaunchTypeTotalBO> boList = new ArrayList<>();
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        dicDictionaryPO.setSysCode("ENQ");
        dicDictionaryPO.setPCode("LAUNCH_CLARIFY_TYPE");
        List<DicDictionaryPO> dictionaryPOS = dicDictionaryMapper.getListByCondition(dicDictionaryPO);
        ClarifyInfoPO clarifyInfoPO = new ClarifyInfoPO();
        // The same filter as the main query, so each total counts only clarifications matching the
        // request, narrowed to one create type.
        BeanUtils.copyProperties(reqBO, clarifyInfoPO);
        if (!CollectionUtils.isEmpty(dictionaryPOS)) {
            for (DicDictionaryPO po : dictionaryPOS) {
                EnquiryClarifyLaunchTypeTotalBO typeTotalBO = new EnquiryClarifyLaunchTypeTotalBO();
                // Dictionary codes must be numeric; a non-numeric code throws
                // NumberFormatException and aborts the whole response.
                int createType = Integer.parseInt(po.getCode());
                // The one filter PO is reused, and its create type is overwritten on each pass.
                clarifyInfoPO.setCreateType(createType);
                int total = clarifyInfoMapper.getClarifyInfoTotal(clarifyInfoPO);
                typeTotalBO.setCreateType(Integer.parseInt(po.getCode()));
                typeTotalBO.setCreateTypeStr(po.getDescrip());
                typeTotalBO.setTypeTotal(total);
                boList.add(typeTotalBO);
            }
        }
        rspBO.setTypeTotalBOList(boList);
    }

    private void setSupOrgId(EnquiryQryClarifyListByPageReqBO reqBO, ClarifyInfoPO clarifyInfoPO) {
        if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
            clarifyInfoPO.setCreateOrgId(String.valueOf(reqBO.getOrgId()));
        }
    }

    /**
     * Looks up the create type's description under pCode LAUNCH_CLARIFY_TYPE, as buildGetTotal
     * does. Returns "" when there is no entry.
     */
    private String getCreateType(Integer createType){
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        dicDictionaryPO.setSysCode("ENQ");
        dicDictionaryPO.setPCode("LAUNCH_CLARIFY_TYPE");
        // A null create type turns into the string "null", which then looks up that literal code.
        dicDictionaryPO.setCode(String.valueOf(createType));
        DicDictionaryPO model = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
        if(null!=model){
            return model.getDescrip();
        }
        return "";
    }
}
