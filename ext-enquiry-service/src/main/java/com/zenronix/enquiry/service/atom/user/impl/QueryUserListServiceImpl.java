/*
 * Exposes a POST endpoint that pages through users filtered by name. It builds a Page from the
 * requested page number and size and passes it, with the name, to UserMapper.queryUserPageList.
 * Each returned UserPO is mapped to a QueryUserRspBO carrying only the ID and name, and the rows
 * are wrapped with paging figures in an RspPage. It goes straight to the mapper rather than
 * through UserService.
 */
package com.zenronix.enquiry.service.atom.user.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.user.bo.QueryUserReqBO;
import com.zenronix.enquiry.api.user.bo.QueryUserRspBO;
import com.zenronix.enquiry.api.user.service.QueryUserListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.UserMapper;
import com.zenronix.enquiry.po.UserPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户分页查询服务（按用户名称）
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.QueryUserListService")
public class QueryUserListServiceImpl implements QueryUserListService {
    private static final Logger log = LoggerFactory.getLogger(QueryUserListServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectRoleInfo")
    public RspPage<QueryUserRspBO> selectRoleInfo(@RequestBody QueryUserReqBO query) {
        log.info("入参数据信息：query=" + query);
        // The same Page instance is passed to the mapper and read afterwards, so the paging
        // figures set further down are taken from this object after the query, not from the
        // request.
        Page<UserPO> page = new Page<>(query.getPageNo(), query.getPageSize());
        List<UserPO> userPOList = userMapper.queryUserPageList(query.getUserName(), page);
        List<QueryUserRspBO> rows = new ArrayList<>();
        // A null list yields an empty rows list and still a success response.
        if (userPOList != null) {
            for (UserPO userPO : userPOList) {
                QueryUserRspBO rspBO = new QueryUserRspBO();
                rspBO.setUserId(userPO.getUserId());
                rspBO.setUserName(userPO.getUserName());
                rows.add(rspBO);
            }
        }
        RspPage<QueryUserRspBO> rspPage = new RspPage<>();
        rspPage.setPageNo(page.getPageNo());
        // total carries the page count while recordsTotal carries the matching-row count; these
        // are two different figures, so callers should not confuse them.
        rspPage.setTotal(page.getTotalPages());
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setRows(rows);
        rspPage.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspPage.setRespDesc("成功");
        return rspPage;
    }
}
