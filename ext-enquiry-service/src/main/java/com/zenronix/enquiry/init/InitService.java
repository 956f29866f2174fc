/*
 * Spring component that starts the dictionary service's cache initialisation while the application
 * context is being built.
 */
package com.zenronix.enquiry.init;

import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InitService implements InitializingBean {

    @Autowired
    @Qualifier("QryDicAtomService")
    QryDicAtomService qryDicAtomService;

    @Override
    public void afterPropertiesSet() throws Exception {
        System.out.println("***************");
        // Runs in afterPropertiesSet after injection, so an exception thrown here makes creation
        // of this bean fail and so aborts context startup.
        qryDicAtomService.initDicCached();
    }
}
