/*
 * Maps a bas_file_info row that describes one stored file: its owning document and that document's
 * type, the name, URL, file type, summary, description and creator. deleteFlag is a soft delete: 0
 * live, 1 deleted. relateIdList is a filter, not a column, so one query can fetch the files of
 * several documents.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 文件信息表(bas_file_info)
 */
@Data
public class BasFileInfoPO implements Serializable {
    private static final long serialVersionUID = 3382499994030093135L;

    /**
     * 文件ID
     */
    private Long fileinfoId;

    /**
     * 关联单据ID
     */
    private Long relateId;

    /**
     * 单据类型
     */
    private String billType;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件地址
     */
    private String fileUrl;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件摘要
     */
    private String fileSumm;

    /**
     * 文件描述
     */
    private String fileDesc;

    /**
     * 创建人ID
     */
    private Long createId;

    /**
     * 创建人名称
     */
    private String createName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：关联单据ID集合
     */
    private List<Long> relateIdList;
}
