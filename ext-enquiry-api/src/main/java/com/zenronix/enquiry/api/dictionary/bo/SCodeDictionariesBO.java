/*
 * One dictionary entry: a code and its title.
 */
package com.zenronix.enquiry.api.dictionary.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 字典项
 */
@Data
public class SCodeDictionariesBO implements Serializable {
    private String code;
    /**
     * Display text for the code.
     */
    private String codeTitle;
}
