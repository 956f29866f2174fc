package com.zenronix.enquiry;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * ext-enquiry-service 启动类
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.ohaotian", "com.alibaba.boot", "com.taobao"})
@MapperScan("com.zenronix.enquiry.dao")
public class ExtEnquiryServiceApplication {
    public static void main(String[] args) {
        SpringApplication.run(ExtEnquiryServiceApplication.class, args);
    }
}
