/*
 * Exposes a POST endpoint that creates one user. It rejects a blank name, then copies the ID and
 * name from the request into a UserPO. It hands that UserPO to UserService.save and turns a
 * missing or non-positive affected-row count into a business exception.
 */
package com.zenronix.enquiry.service.atom.user.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.enquiry.api.user.bo.AddUserReqBO;
import com.zenronix.enquiry.api.user.service.AddUserService;
import com.zenronix.enquiry.po.UserPO;
import com.zenronix.enquiry.service.atom.user.UserService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增用户服务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.AddUserService")
public class AddUserServiceImpl implements AddUserService {
    private static final Logger log = LoggerFactory.getLogger(AddUserServiceImpl.class);

    @Autowired
    private UserService userService;

    @Override
    @PostMapping("save")
    public void save(@RequestBody AddUserReqBO user) throws ZTBusinessException {
        log.info("入参数据信息：user=" + user);
        // isBlank treats null, empty and whitespace-only names such as "  " the same way, so all
        // three are refused before anything reaches the database.
        if (StringUtils.isBlank(user.getUserName())) {
            throw new ZTBusinessException("用户名称不能为空");
        }
        UserPO userPO = new UserPO();
        //未传用户ID时由数据库生成
        userPO.setUserId(user.getUserId());
        userPO.setUserName(user.getUserName());
        Integer result = userService.save(userPO);
        // The null check comes first so the comparison never unboxes null; zero affected rows is
        // reported as a failed insert.
        if (result == null || result < 1) {
            throw new ZTBusinessException("新增用户失败");
        }
    }
}
