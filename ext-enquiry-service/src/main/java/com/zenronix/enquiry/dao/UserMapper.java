/*
 * MyBatis mapper for UserPO: save and edit write a user, getUserById reads one by Long id, and
 * queryUserPageList takes a Page argument beside userName.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.UserPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserMapper {
    Integer save(UserPO user);

    List<UserPO> queryUserPageList(@Param("userName") String userName, Page page);

    Integer edit(UserPO user);

    UserPO getUserById(@Param("userId") Long userId);
}
