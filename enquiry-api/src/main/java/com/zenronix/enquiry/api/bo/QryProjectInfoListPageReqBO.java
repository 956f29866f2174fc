/*
 * Project page query request that offers single and list forms of both the project ID and the
 * project code, plus a name. The class does not merge a single value into its list.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 项目信息分页查询入参
 */
@Data
public class QryProjectInfoListPageReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230004093752903L;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 项目ID列表
     */
    private List<Long> projectIdList;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 项目编码列表
     */
    private List<String> projectCodeList;

    /**
     * 项目名称
     */
    private String projectName;
}
