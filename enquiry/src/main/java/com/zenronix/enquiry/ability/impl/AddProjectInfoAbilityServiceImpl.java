/*
 * Exposes a POST endpoint that creates a project record and reports every outcome through the
 * response code and description, never through an exception. A request is rejected if its project
 * name or code is blank, or if the mapper already counts a project with the same code. Otherwise
 * the project fields are copied into a persistence object, which is given a new sequence id, the
 * requesting company as demander and the current time, then inserted. The generated id is returned
 * on success.
 */
package com.zenronix.enquiry.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.AddProjectInfoAbilityService;
import com.zenronix.enquiry.api.bo.AddProjectInfoReqBO;
import com.zenronix.enquiry.api.bo.AddProjectInfoRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增项目信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.AddProjectInfoAbilityService")
public class AddProjectInfoAbilityServiceImpl implements AddProjectInfoAbilityService {

    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    @PostMapping("addProjectInfo")
    public AddProjectInfoRspBO addProjectInfo(@RequestBody AddProjectInfoReqBO reqBO) {
        AddProjectInfoRspBO rspBO=new AddProjectInfoRspBO();
        // Blank covers null, empty and whitespace-only text, so "  " is rejected like null;
        // reqBO.getProjectInfo() must be non-null for this check to run at all.
        if(StringUtils.isBlank(reqBO.getProjectInfo().getProjectName()) ||
                StringUtils.isBlank(reqBO.getProjectInfo().getProjectCode())){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("项目编码和项目名称不能为空!");
            return rspBO;
        }
        //判断项目编码是否重复
        Integer count=projectInfoMapper.selectProjectCodeCount(reqBO.getProjectInfo().getProjectCode());
        // count is unboxed here, so the mapper must return a number, which is zero when the code
        // is not yet used.
        if(count>0){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(reqBO.getProjectInfo().getProjectCode()+" 项目编码重复!");
            return rspBO;
        }else{
            // Serialising to JSON and parsing back copies each field whose name matches in
            // ProjectInfoPO; request fields with no counterpart are dropped.
            ProjectInfoPO projectInfoPO=JSON.parseObject(
                    JSON.toJSONString(reqBO.getProjectInfo()), ProjectInfoPO.class);
            projectInfoPO.setProjectId(Sequence.getInstance().nextId());
            // getCompanyId() must be non-null because toString() is called on it; the company id
            // is stored as text.
            projectInfoPO.setDemanderOrgId(reqBO.getCompanyId().toString());
            projectInfoPO.setDemanderOrgName(reqBO.getCompanyName());
            projectInfoPO.setCreateTime(new Date());
            projectInfoMapper.insert(projectInfoPO);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            // The id returned is the one generated above, not one read back from the database.
            rspBO.setProjectId(projectInfoPO.getProjectId());
            return rspBO;
        }
    }

}
