/*
 * Declares an empty REST controller whose only member is a class-level logger; it maps no
 * endpoints.
 */
package com.zenronix.enquiry.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title DemoController
 * @Package com.zenronix.enquiry.controller
 * @Description: 测试controller
 */

@RestController
public class DemoController {

    private final static Logger log = LoggerFactory.getLogger(DemoController.class);

}
