/*
 * Loads an execute bill by the request's execute id and, only if it exists, fills the response in
 * a fixed order: bill header and project names, then supplier joins, then packs, then demand
 * files. Each related list comes from its mapper and is turned into BOs by a fastjson
 * write-and-read round trip. It is then split into HashMap groups keyed by a JSON string, whose
 * parsed ids label each group. The grouped objects are the same instances as in the flat lists
 * returned beside them. The call keeps no state of its own; the injected mappers are its only
 * fields.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.ExecuteSupJoinBo;
import com.zenronix.enquiry.api.bo.ProjectFileInfoBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteBillBo;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectPackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectSupJoinBo;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillQueryBusiService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Builds the view of one execute bill: the bill itself plus its supplier joins, packs and demand
 * files, each given as a flat list and also grouped by project id JSON.
 */
@Service
public class PurchaseExecuteBillQueryBusiServiceImpl implements PurchaseExecuteBillQueryBusiService {
    /**
     * Used once, for the primary key lookup that decides whether the rest of the query runs at
     * all.
     */
    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;

    @Autowired
    private ExecutePackMapper executePackMapper;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    /**
     * Consulted only when the bill carries a non-empty projectIdJson, to turn those ids into
     * display names.
     */
    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    /**
     * Every lookup uses reqBO.getExecuteId(), so the bill, suppliers, packs and files all belong
     * to the same bill. An error response carries only code and description. On success each of
     * the six list fields is set, empty when nothing matches.
     */
    @Override
    public QueryPurchaseExecuteBillRspBO queryPurchaseExecuteBill(QueryPurchaseExecuteBillReqBO reqBO) {
        QueryPurchaseExecuteBillRspBO rspBO = new QueryPurchaseExecuteBillRspBO();
        //校验执行单是否存在
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        // A missing bill stops here, before any supplier, pack or file query, so the response has
        // no bill, no lists and no execute fields.
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        //查询执行单
        PurchaseExecuteBillBo purchaseExecuteBillBo = new PurchaseExecuteBillBo();
        // Hutool copies properties whose names match between PO and BO. BO fields with no PO
        // source keep their defaults, such as projectNameList, which is set further down.
        BeanUtil.copyProperties(executeBillPO,purchaseExecuteBillBo);
        // Runs after the bean copy, so its changes to the BO are not overwritten by the PO values.
        EnquiryCommonUtil.transExecuteBillBO(purchaseExecuteBillBo);
        //解析项目信息
        if(!StringUtils.isEmpty(executeBillPO.getProjectIdJson())) {
            // The JSON must be an array of longs such as "[1,2]"; fastjson throws on anything
            // else. Each name is built as "code-name". If no project row matches, projectNameList
            // is left unset.
            List<Long> projectIdList = JSONObject.parseArray(executeBillPO.getProjectIdJson(), Long.class);
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            // The parsed ids become the filter list for the project query. The names follow the
            // order of the rows the mapper returns, not the order of ids in the JSON.
            qryProjectInfoPO.setProjectIdList(projectIdList);
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            if(!CollectionUtils.isEmpty(projectInfoPOList)){
               List<String> projectNameList = new ArrayList<>();
               for(ProjectInfoPO projectInfoPO:projectInfoPOList){
                   projectNameList.add(projectInfoPO.getProjectCode()+"-"+projectInfoPO.getProjectName());
               }
               purchaseExecuteBillBo.setProjectNameList(projectNameList);
            }
        }
        // These are read from the BO rather than the PO, so they carry whatever transExecuteBillBO
        // left in those fields.
        rspBO.setExecuteSource(purchaseExecuteBillBo.getExecuteSource());
        rspBO.setExecuteId(purchaseExecuteBillBo.getExecuteId());
        rspBO.setExecuteType(purchaseExecuteBillBo.getExecuteType());
        rspBO.setPurchaseExecuteBillBo(purchaseExecuteBillBo);

        //查询执行单供应商参与
        ExecuteSupJoinPO qrySup = new ExecuteSupJoinPO();
        // Only executeId is set on the condition object, so every join row of this bill is
        // fetched, whatever project it belongs to.
        qrySup.setExecuteId(reqBO.getExecuteId());
        List<ExecuteSupJoinBo> executeSupJoinBoList = new ArrayList<>();
        List<ExecuteSupJoinPO> executeSupJoinPOList = executeSupJoinMapper.selectListByCondition(qrySup);
        if(!CollectionUtils.isEmpty(executeSupJoinPOList)){
            // The JSON round trip maps PO to BO by field name; PO fields with no BO counterpart
            // are dropped. With no rows the list stays empty rather than null.
            executeSupJoinBoList = JSON.parseArray(JSON.toJSONString(executeSupJoinPOList), ExecuteSupJoinBo.class);
        }
        // The flat list is set now, and the grouping below adds these same objects to its lists,
        // so a change to a BO in one place shows in the other.
        rspBO.setExecuteSupJoinBo(executeSupJoinBoList);
        //组装项目下推荐供应商信息
        List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList = new ArrayList<>();
        Map<String,List<ExecuteSupJoinBo>> projectExecuteSupJoinBoMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(executeSupJoinBoList)){
            // The first row with a given projectIdJson creates its group list and later rows
            // append to it, so each group keeps query order. Example: rows A "[1]", B "[2]", C
            // "[1]" give group "[1]" holding A then C, and group "[2]" holding B.
            for(ExecuteSupJoinBo executeSupJoinBo:executeSupJoinBoList){
                // The group key is the raw JSON string, so "[1,2]", "[2,1]" and "[1, 2]" form
                // three groups. Rows with an empty projectIdJson join no group but stay in the
                // flat list.
                if(!StringUtils.isEmpty(executeSupJoinBo.getProjectIdJson()) &&
                        projectExecuteSupJoinBoMap.get(executeSupJoinBo.getProjectIdJson())!=null){
                    List<ExecuteSupJoinBo> executeSupJoinList = projectExecuteSupJoinBoMap.get(executeSupJoinBo.getProjectIdJson());
                    executeSupJoinList.add(executeSupJoinBo);
                    projectExecuteSupJoinBoMap.put(executeSupJoinBo.getProjectIdJson(),executeSupJoinList);
                }else if(!StringUtils.isEmpty(executeSupJoinBo.getProjectIdJson())){
                    List<ExecuteSupJoinBo> executeSupJoinList = new ArrayList<>();
                    executeSupJoinList.add(executeSupJoinBo);
                    projectExecuteSupJoinBoMap.put(executeSupJoinBo.getProjectIdJson(),executeSupJoinList);
                }
            }
        }
        if(projectExecuteSupJoinBoMap.size()>0){
            // HashMap iteration, so the order of groups in the response is not fixed between
            // calls.
            for(String projectIdJson:projectExecuteSupJoinBoMap.keySet()){
                PurchaseExecuteProjectSupJoinBo purchaseExecuteProjectSupJoinBo = new PurchaseExecuteProjectSupJoinBo();
                // The key is the exact non-empty string taken from a row, so "[1,2]" parses back
                // to the ids 1 and 2. A key that is not a JSON array of numbers makes fastjson
                // throw, and the whole query fails.
                List<Long> projectIdList = JSON.parseArray(projectIdJson,Long.class);
                purchaseExecuteProjectSupJoinBo.setProjectIdList(projectIdList);
                purchaseExecuteProjectSupJoinBo.setSupJoinBoList(projectExecuteSupJoinBoMap.get(projectIdJson));
                //设置执行单项目推荐供应商执行单名称和执行单编号
                purchaseExecuteProjectSupJoinBo.setProjectExecuteCode(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectSupJoinBo.setProjectExecuteName(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteName());
                purchaseExecuteProjectSupJoinBo.setExecuteCode(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectSupJoinBo.setExecuteName(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteName());
                //设置供应商邀请单位备注
                purchaseExecuteProjectSupJoinBo.setChoiceSupRemarks(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getChoiceSupRemarks());
                projectSupJoinBoList.add(purchaseExecuteProjectSupJoinBo);
            }
        }
        // Empty when no join row has a non-empty projectIdJson, including when the bill has no
        // supplier joins.
        rspBO.setProjectSupJoinBoList(projectSupJoinBoList);
        //组装具体项目下包信息
        List<PurchaseExecutePackBo> purchaseExecutePackBoList = new ArrayList<>();
        //查询执行单相关包信息
        List<ExecutePackPO> executePackPOList = executePackMapper.selectByExecuteId(reqBO.getExecuteId(),null);
        List<PurchaseExecuteProjectPackBo> projectPackBoList = new ArrayList<>();
        Map<String,List<PurchaseExecutePackBo>> projectPurchaseExecutePackBoMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(executePackPOList)){
            // This flat list is also returned in full at the end, including packs that have no
            // projectIdJson and so belong to no group.
            purchaseExecutePackBoList = JSON.parseArray(JSON.toJSONString(executePackPOList),PurchaseExecutePackBo.class);
            // Grouping follows the same rule as the supplier joins: the key is the exact
            // projectIdJson text, the first occurrence creates the list, and packs with an empty
            // key join no group.
            for(PurchaseExecutePackBo purchaseExecutePackBo:purchaseExecutePackBoList){
                if(!StringUtils.isEmpty(purchaseExecutePackBo.getProjectIdJson()) &&
                        projectPurchaseExecutePackBoMap.get(purchaseExecutePackBo.getProjectIdJson())!=null){
                    List<PurchaseExecutePackBo> purchaseExecutePackList = projectPurchaseExecutePackBoMap.get(purchaseExecutePackBo.getProjectIdJson());
                    purchaseExecutePackList.add(purchaseExecutePackBo);
                    projectPurchaseExecutePackBoMap.put(purchaseExecutePackBo.getProjectIdJson(),purchaseExecutePackList);
                }else if(!StringUtils.isEmpty(purchaseExecutePackBo.getProjectIdJson())){
                    List<PurchaseExecutePackBo> purchaseExecutePackList = new ArrayList<>();
                    purchaseExecutePackList.add(purchaseExecutePackBo);
                    projectPurchaseExecutePackBoMap.put(purchaseExecutePackBo.getProjectIdJson(),purchaseExecutePackList);
                }
            }
        }
        if(projectPurchaseExecutePackBoMap.size()>0){
            // One project pack BO per distinct key, in HashMap order; unlike the supplier groups,
            // no remarks are copied.
            for(String projectIdJson:projectPurchaseExecutePackBoMap.keySet()){
                PurchaseExecuteProjectPackBo purchaseExecuteProjectPackBo = new PurchaseExecuteProjectPackBo();
                List<Long> projectIdList = JSON.parseArray(projectIdJson,Long.class);
                purchaseExecuteProjectPackBo.setProjectIdList(projectIdList);
                purchaseExecuteProjectPackBo.setPackBoList(projectPurchaseExecutePackBoMap.get(projectIdJson));
                //设置执行单编号和执行单名称
                purchaseExecuteProjectPackBo.setProjectExecuteCode(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectPackBo.setProjectExecuteName(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteName());
                purchaseExecuteProjectPackBo.setExecuteCode(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectPackBo.setExecuteName(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteName());
                projectPackBoList.add(purchaseExecuteProjectPackBo);
            }
        }
        rspBO.setProjectPackBoList(projectPackBoList);
        //设置全部包信息purchaseExecutePackBo
        rspBO.setPurchaseExecutePackBo(purchaseExecutePackBoList);
        //查询执行单采购单位需求文件信息
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        basFileInfoPO.setRelateId(reqBO.getExecuteId());
        // Demand files are found by relate id equal to the execute id together with bill type
        // "1002".
        basFileInfoPO.setBillType("1002");
        List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        List<EnquiryBasFileInfoBO> enquiryBasFileInfoBOList = new ArrayList<>();
        List<ProjectFileInfoBo> projectFileInfoBoList = new ArrayList<>();
        Map<String,List<EnquiryBasFileInfoBO>> projectFileInfoBoMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(basFileInfoPOList)){
            // The round trip maps each file PO to an EnquiryBasFileInfoBO by field name. When no
            // file rows exist this line is skipped, and the response gets the empty list created
            // above.
            enquiryBasFileInfoBOList = JSON.parseArray(JSON.toJSONString(basFileInfoPOList),EnquiryBasFileInfoBO.class);
            //组装项目下文件信息
            for(EnquiryBasFileInfoBO enquiryBasFileInfoBO:enquiryBasFileInfoBOList){
                // Files are grouped by fileDesc, and that key is parsed as a JSON array of longs
                // below. Any non-empty fileDesc must therefore hold such an array, such as "[3]",
                // or the parse throws.
                if(!StringUtils.isEmpty(enquiryBasFileInfoBO.getFileDesc()) &&
                        projectFileInfoBoMap.get(enquiryBasFileInfoBO.getFileDesc())!=null){
                    List<EnquiryBasFileInfoBO> projectFileInfoList = projectFileInfoBoMap.get(enquiryBasFileInfoBO.getFileDesc());
                    projectFileInfoList.add(enquiryBasFileInfoBO);
                    projectFileInfoBoMap.put(enquiryBasFileInfoBO.getFileDesc(),projectFileInfoList);
                }else if(!StringUtils.isEmpty(enquiryBasFileInfoBO.getFileDesc())){
                    List<EnquiryBasFileInfoBO> projectFileInfoList = new ArrayList<>();
                    projectFileInfoList.add(enquiryBasFileInfoBO);
                    projectFileInfoBoMap.put(enquiryBasFileInfoBO.getFileDesc(),projectFileInfoList);
                }
            }
        }
        if(projectFileInfoBoMap.size()>0){
            // Each file group carries only the parsed id list and its files, with no execute code
            // or name, unlike the supplier and pack groups.
            for(String projectIdJson:projectFileInfoBoMap.keySet()){
                ProjectFileInfoBo projectFileInfoBo = new ProjectFileInfoBo();
                List<Long> projectIdList = JSON.parseArray(projectIdJson,Long.class);
                projectFileInfoBo.setProjectIdList(projectIdList);
                projectFileInfoBo.setFileInfoBoList(projectFileInfoBoMap.get(projectIdJson));
                projectFileInfoBoList.add(projectFileInfoBo);
            }
        }
        // Empty when no file has a non-empty fileDesc, even if the flat file list set next has
        // entries.
        rspBO.setProjectFileInfoBoList(projectFileInfoBoList);
        //设置全部文件信息 fileInfoBoList
        rspBO.setFileInfoBoList(enquiryBasFileInfoBOList);
        // Success is returned even when there are no suppliers, packs or files; those lists are
        // then empty.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
