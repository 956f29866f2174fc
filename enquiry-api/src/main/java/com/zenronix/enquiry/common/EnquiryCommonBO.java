/*
 * Static helpers for enquiry handling: a null-preserving string conversion, and a mapping from the
 * user's authority keys to a numeric user type, checked in fixed priority order.
 */
package com.zenronix.enquiry.common;

import com.zenronix.enquiry.api.bo.AuthorityInfo;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 询报价单公共BO
 */
public class EnquiryCommonBO {
    private static final Logger log = LoggerFactory.getLogger(EnquiryCommonBO.class);

    /**
     * Returns null for null input, not the text "null".
     */
    public static String valNull(Object obj) {
        if (obj == null) {
            return null;
        }
        return obj.toString();
    }

    /**
     * 获取用户类型，按角色优先级判定，无匹配角色时为0
     * @param reqBO 本次请求对象
     * @param authorityInfoSet 当前用户权限列表
     * @return 用户类型
     */
    public static int getUserType(EnquiryReqBO reqBO, Set<AuthorityInfo> authorityInfoSet){
        // Collects the authority keys into a set, so duplicate keys collapse into one.
        Set<String> roleSet = new HashSet<>();
        for (AuthorityInfo authorityInfo : authorityInfoSet) {
            roleSet.add(authorityInfo.getKey());
        }
        int userType = 0;
        if (roleSet.size() == 0) {
            log.error("当前用户【" + reqBO.getName() + "】没有配置任何审批角色");
        } else if (roleSet.contains("004")) {
            userType = 4;
        } else if (roleSet.contains("003")) {
            userType = 1;
        } else if (roleSet.contains("002")) {
            userType = 3;
        } else if(roleSet.contains("overall:yunyingdanweiercijingjiashenhegang")) {
            userType = 2;
        }
        // Keys that match none of the four branches leave 0, with no log entry.
        return userType;
    }
}
