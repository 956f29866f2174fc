/*
 * Exposes a POST endpoint that looks up one user by ID and reports the outcome through the
 * response code instead of an exception. It returns either an error code with a not-found
 * description, or a success code with the user's ID and name copied from the UserPO.
 */
package com.zenronix.enquiry.service.atom.user.impl;

import com.zenronix.enquiry.api.user.bo.GetUserRspBO;
import com.zenronix.enquiry.api.user.service.GetUserByIdService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.po.UserPO;
import com.zenronix.enquiry.service.atom.user.UserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据ID查询用户服务（修改时获取用户数据）
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.GetUserByIdService")
public class GetUserByIdServiceImpl implements GetUserByIdService {
    private static final Logger log = LoggerFactory.getLogger(GetUserByIdServiceImpl.class);

    @Autowired
    private UserService userService;

    @Override
    @PostMapping("getUserById")
    public GetUserRspBO getUserById(@RequestBody Long id) {
        log.info("入参数据信息：id=" + id);
        GetUserRspBO rspBO = new GetUserRspBO();
        // A null ID short-circuits to null without calling the service, so a missing ID and an
        // unknown ID produce the same error response.
        UserPO userPO = id == null ? null : userService.getUserById(id);
        if (userPO == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("用户不存在");
            return rspBO;
        }
        // This is only reached when a record was found, so these getters never see a null userPO.
        rspBO.setUserId(userPO.getUserId());
        rspBO.setUserName(userPO.getUserName());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
