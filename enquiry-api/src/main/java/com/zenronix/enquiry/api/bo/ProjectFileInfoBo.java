/*
 * Groups execution-bill attachments by a set of projects, holding the list of project ids, the
 * bill code and name for that group, and the file list.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 按项目分组的执行单附件BO
 */
@Data
public class ProjectFileInfoBo implements Serializable {

    private static final long serialVersionUID = 20230003774271468L;

    /**
     * 项目ID列表
     */
    private List<Long> projectIdList;

    /**
     * 项目执行单编码
     */
    private String projectExecuteCode;

    /**
     * 项目执行单名称
     */
    private String projectExecuteName;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;
}
