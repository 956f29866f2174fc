/*
 * Spring service that passes each user save, edit and lookup straight to the injected UserMapper
 * and returns the mapper's result unchanged. It adds no checks or defaults of its own.
 */
package com.zenronix.enquiry.service.atom.user.impl;

import com.zenronix.enquiry.dao.UserMapper;
import com.zenronix.enquiry.po.UserPO;
import com.zenronix.enquiry.service.atom.user.UserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    @Autowired
    private UserMapper userMapper;

    @Override
    public Integer save(UserPO userPO) {
        return userMapper.save(userPO);
    }

    @Override
    public Integer edit(UserPO userPO) {
        return userMapper.edit(userPO);
    }

    /**
     * The interface names this parameter loginStaffId; either way the value is used as the lookup
     * id.
     */
    @Override
    public UserPO getUserById(Long userId) {
        return userMapper.getUserById(userId);
    }
}
