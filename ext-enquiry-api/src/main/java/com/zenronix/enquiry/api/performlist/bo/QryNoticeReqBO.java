package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

/**
 * Paged notice query. type picks the listing, and isPagination 1 turns paging off.
 */
@Data
public class QryNoticeReqBO extends ReqPage {

    /**
     * 业务类型 框采-1 专业工业品-3
     */
    private String busiType;

    /**
     * 是否分页，如传1，则不分页
     */
    private String isPagination;

    /**
     * 0、我的发布 1、项目大厅 2、履约管理-我的发布 3、履约管理-项目大厅 4.资质管理-公告 5.首页公告
     */
    private Integer type;

}
