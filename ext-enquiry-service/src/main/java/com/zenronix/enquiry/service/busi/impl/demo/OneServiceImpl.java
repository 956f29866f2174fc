/*
 * Spring REST controller under a fixed group, version and interface path that answers one POST
 * endpoint with a canned ExampleBo.
 */
package com.zenronix.enquiry.service.busi.impl.demo;

import com.zenronix.enquiry.demo.api.IOneService;
import com.zenronix.enquiry.demo.bo.ExampleBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.demo.api.IOneService")
public class OneServiceImpl implements IOneService {

    private static final Logger log = LoggerFactory.getLogger(OneServiceImpl.class);

    @PostMapping("getExampleBoById")
    public ExampleBo getExampleBoById(@RequestBody Integer id) {
        // The incoming id is only logged; the object built below always carries id 1 and the same
        // name and source strings, whatever id was posted.
        log.info("OneServiceImpl.getExampleBoById:{}", id);

        ExampleBo exampleBo = new ExampleBo();
        exampleBo.setId(1);
        exampleBo.setName("OneServiceImpl");
        exampleBo.setFrom("Dubbo");

        return exampleBo;
    }
}
