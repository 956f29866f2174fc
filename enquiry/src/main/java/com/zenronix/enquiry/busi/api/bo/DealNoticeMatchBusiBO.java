package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.dao.po.DealNoticeMatchPO;
import lombok.Data;

/**
 * AG.DOM.支持类
 *
 */
@Data
public class DealNoticeMatchBusiBO extends DealNoticeMatchPO {


    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 物料大类
     */
    private String wxfl;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 需求单位组织ID
     */
    private String demanderOrgId;

    /**
     * 需求单位组织名称
     */
    private String demanderOrgName;

    /**
     * 需求单位组织部门ID
     */
    private String demanderDepartId;

    /**
     * 需求单位组织部门名称
     */
    private String demanderDepartName;


    /**
     * 物料大类字符串
     */
    private String wxflStr;

    /**
     * 物料编号字符串
     */
    private String wlbhStr;

}
