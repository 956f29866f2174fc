/*
 * Declares how user records, held as UserPO objects, are saved, edited and loaded by id.
 */
package com.zenronix.enquiry.service.atom.user;

import com.zenronix.enquiry.po.UserPO;

public interface UserService {

    Integer save(UserPO userPO);

    Integer edit(UserPO userPO);

    UserPO getUserById(Long loginStaffId);

}
