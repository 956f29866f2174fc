/*
 * Spring configuration that registers one ResponseBodyWrapFactoryBean in the application context,
 * built with its no-argument constructor.
 */
package com.zenronix.enquiry.config;

import com.zenronix.enquiry.config.code.ResponseBodyWrapFactoryBean;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ApplicationConfig {
    @Bean
    public ResponseBodyWrapFactoryBean getResponseBodyWrap(){
        return new ResponseBodyWrapFactoryBean();
    }
}
