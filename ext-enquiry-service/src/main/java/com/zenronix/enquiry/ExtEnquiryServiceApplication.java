/*
 * Spring Boot entry point that scans four base packages and registers every interface in
 * com.zenronix.enquiry.dao as a MyBatis mapper.
 */
package com.zenronix.enquiry;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

/**
 * ext-enquiry-service 启动类（两个同名的 QryInviteSupRegistServiceImpl 分属不同包，故 bean 名用全限定类名）
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.ohaotian", "com.alibaba.boot", "com.taobao"},
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@MapperScan("com.zenronix.enquiry.dao")
public class ExtEnquiryServiceApplication {
    public static void main(String[] args) {
        // Starts the context. With Spring's default generator, two scanned classes sharing a
        // simple name would get the same bean name and start-up would fail.
        SpringApplication.run(ExtEnquiryServiceApplication.class, args);
    }
}
