/*
 * Builds the clarification-detail response for an enquiry. It works out which clarification items
 * to read, loads their change history, and turns selected history rows into numbered records V1,
 * V2, … with attachments and display fields. When a plan detail ID is given, the clarification IDs
 * come from clarification records that match the execute ID. In that case the plan fields and
 * linked project descriptions come from the external plan-item service and the project table, and
 * are stamped onto every record. qryClarifyDetails drives the flow and calls addHisBOList for each
 * chosen row, which calls buildExecuteItemAnnex to attach files. Each path that completes returns
 * the success code; the only explicit failure is a BusinessException when the plan-item lookup
 * fails.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyDetailsBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyItemHisBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQryClarifyDetailsByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ClarifyInfoMapper;
import com.zenronix.enquiry.dao.ClarifyItemHisMapper;
import com.zenronix.enquiry.dao.ClarifyItemMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyItemHisPO;
import com.zenronix.enquiry.dao.po.ClarifyItemPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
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
 * A Spring-managed singleton whose only fields are the injected dependencies; all per-request data
 * lives in local variables.
 */
@Service
public class EnquiryQryClarifyDetailsByPageBusiServiceImpl implements EnquiryQryClarifyDetailsByPageBusiService {

    /**
     * Mappers for attachments, clarification item history, clarification items, clarification
     * headers and projects.
     */
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private ClarifyItemHisMapper clarifyItemHisMapper;

    @Autowired
    private ClarifyItemMapper clarifyItemMapper;

    @Autowired
    private ClarifyInfoMapper clarifyInfoMapper;

    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    /**
     * Remote plan-item query, used only when the request carries a plan detail ID; its first row
     * supplies the plan fields copied onto every history record.
     */
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;

    @Override
    public EnquiryQryClarifyDetailsByPageRspBO qryClarifyDetails(EnquiryQryClarifyDetailsByPageReqBO qryClarifyDetailsByPageReqBO) {
        EnquiryQryClarifyDetailsByPageRspBO rspBO = new EnquiryQryClarifyDetailsByPageRspBO();
        //返回对象
        List<EnquiryClarifyDetailsBO> detailsBOS = new ArrayList<>();

        // Query filter for clarification items, seeded from the request's single ID, ID list and
        // plan detail ID; the ID list may be replaced below.
        ClarifyItemPO clarifyItemPO = new ClarifyItemPO();
        clarifyItemPO.setClarifyId(qryClarifyDetailsByPageReqBO.getClarifyId());
        clarifyItemPO.setClarifyIdList(qryClarifyDetailsByPageReqBO.getClarifyIdList());
        clarifyItemPO.setPlanDetailId(qryClarifyDetailsByPageReqBO.getPlanDetailId());

        //计划明细Id不为空时，根据执行Id查询澄清单Id集合
        if (qryClarifyDetailsByPageReqBO.getPlanDetailId() != null){
            ClarifyInfoPO record = new ClarifyInfoPO();
            record.setExecuteId(qryClarifyDetailsByPageReqBO.getExecuteId());
            List<ClarifyInfoPO> clarifyInfoPOS = clarifyInfoMapper.qryClarifyInfoList(record);
            //判空----如果为空则直接返回空的集合对象
            if (CollUtil.isEmpty(clarifyInfoPOS)){
                // Early exit returns an empty rows list with the success code, so callers see no
                // data rather than an error.
                rspBO.setRows(detailsBOS);
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("成功");
                return rspBO;
            }
            List<Long>  clarifyIdList = new ArrayList<>();
            for (ClarifyInfoPO clarifyInfoPO : clarifyInfoPOS) {
                   clarifyIdList.add(clarifyInfoPO.getClarifyId());
            }
            clarifyItemPO.setClarifyIdList(clarifyIdList);
        }


        //根据条件查询澄清明细
        List<ClarifyItemPO> clarifyItemList = clarifyItemMapper.getClarifyItemList(clarifyItemPO);
        // If no items match, control falls through to an empty rows list with the success code.
        if (CollUtil.isNotEmpty(clarifyItemList)){
            //澄清明细ID集合
            List<Long> clarifyItemIdList = clarifyItemList.stream().map(ClarifyItemPO::getClarifyItemId).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(clarifyItemIdList)){

                // Defaults used when no plan detail ID is given: empty project strings and a
                // default-constructed plan BO, so the plan fields copied later come from that
                // empty object.
                String projectIdJson="";
                String projectStr = "";
                List<String> projectNameList = new ArrayList<>();
                PebExtPlanItemSecondBargainingBO pebExtPlanItemSecondBargainingBO = new PebExtPlanItemSecondBargainingBO();
                //查询明细信息，计划来源计划名称计划编号
                if(qryClarifyDetailsByPageReqBO.getPlanDetailId() !=null){
                    List<Long> planItemIdList = new ArrayList<>();
                    planItemIdList.add(qryClarifyDetailsByPageReqBO.getPlanDetailId());
                    PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
                    qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
                    PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO =pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
                    // Fails the whole query on a non-success code or empty rows; after this, only
                    // the first returned row is used.
                    if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode()) || CollUtil.isEmpty(planItemListQueryRspBO.getRows())){
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"计划明细查询失败："+planItemListQueryRspBO.getRespDesc());
                    }
                   projectIdJson = planItemListQueryRspBO.getRows().get(0).getProjectIdJson();
                   pebExtPlanItemSecondBargainingBO = planItemListQueryRspBO.getRows().get(0);
                    if (!StringUtils.isEmpty(projectIdJson)) {
                        ProjectInfoPO record = new ProjectInfoPO();
                        // projectIdJson holds a JSON array of project IDs, parsed into Longs for
                        // the project lookup.
                        record.setProjectIdList(JSONObject.parseArray(projectIdJson,Long.class));
                        List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(record);
                        for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                            // Builds code-name pairs; for example, projects P1/Alpha and P2/Beta
                            // give projectStr "P1-Alpha;P2-Beta;" with its trailing semicolon, and
                            // projectNameList ["P1-Alpha","P2-Beta"].
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName()
                                + ";";
                            projectNameList.add(projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName());
                        }
                    }
                }

                //查询澄清明细历史
                ClarifyItemHisPO itemHisPO = new ClarifyItemHisPO();
                // History rows for all matched items are read in one query, and the order the
                // mapper returns them in decides which rows become versions.
                itemHisPO.setClarifyItemIdList(clarifyItemIdList);
                //根据澄清明细ID集合查询历史表
                List<ClarifyItemHisPO> qryList = clarifyItemHisMapper.getQryItemList(itemHisPO);
                // No history rows means no details entry, but the response still reports success.
                if (!CollectionUtils.isEmpty(qryList)){
                    //详情列表
                    EnquiryClarifyDetailsBO detailsBO = new EnquiryClarifyDetailsBO();
                    // The plan detail number is taken from the first history row only, since all
                    // kept rows share one details entry.
                    detailsBO.setJHMXBH(qryList.get(0).getJhmxbh());
                    //历史列表集合
                    List<EnquiryClarifyItemHisBO> hisBOList = new ArrayList<>();
                    //变更记录编号
                    int num = 1;
                    //取第一条及奇数位置的记录，依次编号为V1、V2……
                    for (int i = 0; i < qryList.size(); i++) {
                        // Row 0 and every odd index are kept; for example, five rows at indices
                        // 0–4 keep 0, 1 and 3 as V1, V2 and V3, while indices 2 and 4 are not
                        // added.
                        if (i==0){
                            addHisBOList(hisBOList,qryList.get(0),num);
                        }else if (i%2 == 1){
                            num++;
                            addHisBOList(hisBOList,qryList.get(i),num);
                        }
                    }
                    //处理字段
                    for (EnquiryClarifyItemHisBO enquiryClarifyItemHisBO : hisBOList) {
                        //第三方检测证明
                        if (enquiryClarifyItemHisBO.getDsfjczm()!=null) {
                            // Flags are narrowed to byte and mapped to their yes/no descriptions;
                            // a null flag leaves the name unset.
                            enquiryClarifyItemHisBO.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(enquiryClarifyItemHisBO.getDsfjczm().byteValue()));
                        }
                        //平台服务协议
                        if (enquiryClarifyItemHisBO.getPtfw()!=null) {
                            enquiryClarifyItemHisBO.setPtfwName(PebExtConstant.YesOrNot.getDesc(enquiryClarifyItemHisBO.getPtfw().byteValue()));
                        }
                        //包装方式
                        enquiryClarifyItemHisBO.setBzfsName(EnquiryCommonUtil.getBzfsName(enquiryClarifyItemHisBO.getBzfs()));
                        //最高限价重新赋值
                        enquiryClarifyItemHisBO.setYsje(enquiryClarifyItemHisBO.getYsje());
                        //需求组织
                        enquiryClarifyItemHisBO.setDemanderOrgId(enquiryClarifyItemHisBO.getDemandOrgId());
                        //需求组织名称
                        enquiryClarifyItemHisBO.setDemanderOrgName(enquiryClarifyItemHisBO.getDemandOrgName());
                        //寄送地址编号
                        enquiryClarifyItemHisBO.setDistributeAddressId(enquiryClarifyItemHisBO.getDistributeAddressId());
                        //寄送地址
                        enquiryClarifyItemHisBO.setDistributeAddress(enquiryClarifyItemHisBO.getDistributeAddress());
                        //物料编号
                        enquiryClarifyItemHisBO.setWlbhName(enquiryClarifyItemHisBO.getWlbhStr());
                        //维修分类
                        enquiryClarifyItemHisBO.setWxflName(enquiryClarifyItemHisBO.getWxflStr());
                        //计划来源
                        enquiryClarifyItemHisBO.setJhly(pebExtPlanItemSecondBargainingBO.getJhly());
                        //计划来源名称
                        enquiryClarifyItemHisBO.setJhlyName(pebExtPlanItemSecondBargainingBO.getJhlyName());
                        //计划名称
                        enquiryClarifyItemHisBO.setJhmc(pebExtPlanItemSecondBargainingBO.getJhmc());
                        //执行流水计划编号
                        enquiryClarifyItemHisBO.setZxlsjhbh(pebExtPlanItemSecondBargainingBO.getZxlsjhbh());

                        // Combined "code-text" descriptions are built only when both parts are
                        // non-empty; otherwise the describe field keeps whatever was copied.
                        if (!StringUtils.isEmpty(enquiryClarifyItemHisBO.getWxfl()) && !StringUtils.isEmpty(enquiryClarifyItemHisBO.getWxflStr())){
                            //维修分类
                            enquiryClarifyItemHisBO.setWxflDescribe(enquiryClarifyItemHisBO.getWxfl() +"-"+enquiryClarifyItemHisBO.getWxflStr());
                        }
                        if (!StringUtils.isEmpty(enquiryClarifyItemHisBO.getWlbh()) && !StringUtils.isEmpty(enquiryClarifyItemHisBO.getWlbhStr())){
                            //物料编号
                            enquiryClarifyItemHisBO.setWlbhDescribe(enquiryClarifyItemHisBO.getWlbh() +"-"+enquiryClarifyItemHisBO.getWlbhStr());
                        }

                        if (!StringUtils.isEmpty(enquiryClarifyItemHisBO.getJhmc()) && !StringUtils.isEmpty(enquiryClarifyItemHisBO.getZxlsjhbh())){
                            //计划
                            enquiryClarifyItemHisBO.setPlanDescribe(enquiryClarifyItemHisBO.getZxlsjhbh() +"-"+enquiryClarifyItemHisBO.getJhmc());
                        }

                        // Runs before the project fields are overwritten below, so it combines the
                        // history row's own project code and name.
                        if (!StringUtils.isEmpty(enquiryClarifyItemHisBO.getProjectCode()) && !StringUtils.isEmpty(enquiryClarifyItemHisBO.getProjectName())){
                            //所属项目
                            enquiryClarifyItemHisBO.setProject(enquiryClarifyItemHisBO.getProjectCode() +"-"+enquiryClarifyItemHisBO.getProjectName());
                        }
                        if (enquiryClarifyItemHisBO.getQuotedEffTime()!=null) {
                            // A new formatter is made for each record, since SimpleDateFormat is
                            // not thread-safe and this instance is never shared.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String quotedEffectiveTime = format.format(enquiryClarifyItemHisBO.getQuotedEffTime());
                            enquiryClarifyItemHisBO.setQuotedEffectiveTime(quotedEffectiveTime);
                        }
                        // When the plan lists projects, these values overwrite the record's
                        // project fields; projectName receives the whole semicolon-joined string,
                        // not a single name.
                        if (!StringUtils.isEmpty(projectIdJson)) {
                            //所属项目 编号
                            enquiryClarifyItemHisBO.setProjectIdList(JSONObject.parseArray(projectIdJson,Long.class));
                            //所属项目集合
                            enquiryClarifyItemHisBO.setProjectStr(projectStr);
                            //所属项目名称
                            enquiryClarifyItemHisBO.setProjectName(projectStr);
                            //所属项目名称集合
                            enquiryClarifyItemHisBO.setProjectNameList(projectNameList);
                        }
                    }
                    detailsBO.setClarifyItemHisBOList(hisBOList);
                    // Only one details entry is ever added, and it holds all the numbered records.
                    detailsBOS.add(detailsBO);
                }
            }
        }

        // Normal exit; rows is empty when no items or no history rows matched.
        rspBO.setRows(detailsBOS);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 把数据添加到集合中
     * @param hisBOList
     * @param itemHisBOTemp
     * @param num
     */
    private void addHisBOList(List<EnquiryClarifyItemHisBO> hisBOList, ClarifyItemHisPO itemHisBOTemp, int num) {
        // Copies properties with matching names and types from the history PO, then labels the
        // record "V" plus its number (num 3 gives "V3") before attaching files and appending it.
        EnquiryClarifyItemHisBO itemHisBOResult = new EnquiryClarifyItemHisBO();
        BeanUtils.copyProperties(itemHisBOTemp,itemHisBOResult);
        itemHisBOResult.setChangeRecord("V" + num);
        buildExecuteItemAnnex(itemHisBOResult);
        hisBOList.add(itemHisBOResult);
    }

    /**
     * 构建明细附件
     *
     * @param itemBO
     */
    private void buildExecuteItemAnnex(EnquiryClarifyItemHisBO itemBO) {
        // Attachments are found by using the record's plan item history ID as the relate ID, with
        // one query per numbered record; each file row is copied into a file BO by matching
        // property names.
        BasFileInfoPO record = new BasFileInfoPO();
        record.setRelateId(itemBO.getPlanItemHistId());
        List<BasFileInfoPO> basFileInfoPOS = basFileInfoMapper.selectFileInfoList(record);
        List<EnquiryBasFileInfoBO> collect = basFileInfoPOS.stream().map(item -> {
            EnquiryBasFileInfoBO basFileInfoBO = new EnquiryBasFileInfoBO();
            BeanUtils.copyProperties(item, basFileInfoBO);
            return basFileInfoBO;
        }).collect(Collectors.toList());
        itemBO.setFileInfoBOList(collect);
    }

    //测试
    public static void main(String[] args) {
        // Runs the same index rule as the version loop; for [1,2,3,4] it prints 1, 2 and 4,
        // skipping index 2.
        List<Integer> list1 = CollUtil.newArrayList(1,2,3,4);


        for (int i = 0; i < list1.size(); i++) {
            if (i==0){
                System.out.println(list1.get(i));
            }
            if (i%2 == 1){
                System.out.println(list1.get(i));
            }
        }

    }
}
