/*
 * Spring Boot entry point. Component scanning covers com.zenronix plus three library package
 * roots, and @MapperScan registers the MyBatis mapper interfaces under com.zenronix.enquiry.dao as
 * beans.
 */
package com.zenronix.enquiry;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * enquiry 启动类
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.ohaotian", "com.alibaba.boot", "com.taobao"})
@MapperScan("com.zenronix.enquiry.dao")
public class EnquiryApplication {
    public static void main(String[] args) {
        SpringApplication.run(EnquiryApplication.class, args);
    }
}
