/*
 * Holds one string constant used as a cache key prefix.
 */
package com.zenronix.enquiry.constant;

public interface CacheKey {

    String  KEY_USERINFO_USERID = "USER:KEY_USERINFO_USERID_";

}
