package com.zenronix.enquiry.demo.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 示例对象
 */
@Data
public class ExampleBo implements Serializable {
    /**
     * 示例ID
     */
    private Integer id;

    /**
     * 名称
     */
    private String name;

    /**
     * 来源
     */
    private String from;
}
