/*
 * Exposes a POST endpoint that updates one user by ID. It requires an ID, copies the ID and name
 * into a UserPO and passes it to UserService.edit. When no row is affected, it treats the user as
 * not existing.
 */
package com.zenronix.enquiry.service.atom.user.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.enquiry.api.user.bo.AddUserReqBO;
import com.zenronix.enquiry.api.user.service.EditUserService;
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
 * 修改用户服务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.EditUserService")
public class EditUserServiceImpl implements EditUserService {
    private static final Logger log = LoggerFactory.getLogger(EditUserServiceImpl.class);

    @Autowired
    private UserService userService;

    @Override
    @PostMapping("edit")
    public void edit(@RequestBody AddUserReqBO user) throws ZTBusinessException {
        log.info("入参数据信息：user=" + user);
        //修改时用户ID必传
        if (user.getUserId() == null) {
            throw new ZTBusinessException("用户ID不能为空");
        }
        UserPO userPO = new UserPO();
        userPO.setUserId(user.getUserId());
        // The name is copied without a blank check, unlike the add endpoint, so whatever the
        // caller sends is what reaches UserService.edit.
        userPO.setUserName(user.getUserName());
        Integer result = userService.edit(userPO);
        // A null or zero affected count is read as an unknown ID, which is why the message says
        // the user does not exist rather than reporting a generic failure.
        if (result == null || result < 1) {
            throw new ZTBusinessException("用户不存在");
        }
    }
}
