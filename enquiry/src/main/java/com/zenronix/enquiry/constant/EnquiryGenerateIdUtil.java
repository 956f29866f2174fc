package com.zenronix.enquiry.constant;

import com.ohaotian.plugin.db.Sequence;

import org.springframework.stereotype.Component;

/**
 * 询比价模块主键生成工具：由 Sequence 生成全局唯一的 Long 主键
 */
@Component
public class EnquiryGenerateIdUtil {

    /**
     * 生成下一个主键
     *
     * @return 唯一主键
     */
    public Long nextId() {
        return Sequence.getInstance().nextId();
    }
}
