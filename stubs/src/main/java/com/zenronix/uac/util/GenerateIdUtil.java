/*
 * Stand-in for the maker's approval centre (not served by any registry): its id generator bean.
 * nextId hands out unique ids from the same snowflake sequence as com.ohaotian.plugin.db.Sequence.
 */
package com.zenronix.uac.util;

import com.ohaotian.plugin.db.Sequence;

import org.springframework.stereotype.Component;

@Component
public class GenerateIdUtil {

    public Long nextId() {
        return Sequence.getInstance().nextId();
    }
}
