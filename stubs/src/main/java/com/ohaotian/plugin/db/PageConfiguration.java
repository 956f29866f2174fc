/*
 * Stand-in for the maker's database plug-in (not served by any registry): registers PageInterceptor
 * as a bean, which mybatis-spring-boot-starter adds to the SqlSessionFactory it builds.
 */
package com.ohaotian.plugin.db;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class PageConfiguration {

    @Bean
    public PageInterceptor pageInterceptor() {
        return new PageInterceptor();
    }
}
