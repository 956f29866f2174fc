/*
 * Flags one cached package of an enquiry by its delete flag. The method reads the package list
 * stored in Redis under the enquiry code. When delFlag is "1", it sets operFlag to "2" on each
 * package whose id matches the request. It then writes the list back under the same key and
 * returns a success response.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateIqrDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateIqrDetailRspBO;
import com.zenronix.enquiry.api.performlist.service.UpdateIqrDetailInCacheService;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.util.RedisUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.UpdateIqrDetailInCacheService")
public class UpdateIqrDetailInCacheServiceImpl implements UpdateIqrDetailInCacheService {
    private static final Logger log = LoggerFactory.getLogger(UpdateIqrDetailInCacheServiceImpl.class);
    @Autowired
    RedisUtils redisUtils;
    @Autowired
    SeqIdCreateService seqIdCreateService;
    @PostMapping("updateIqrDetailInCache")
    public UpdateIqrDetailRspBO updateIqrDetailInCache(@RequestBody UpdateIqrDetailReqBO reqBO) {
        UpdateIqrDetailRspBO rspBO = new UpdateIqrDetailRspBO();
        // The enquiry code itself is the cache key, and the stored value is cast to a list of
        // PackageBO.
        List<PackageBO> pkList = (List<PackageBO>) redisUtils.getList(reqBO.getInquiryCode());
        // A missing or empty cached list changes nothing.
        if(CollectionUtils.isNotEmpty(pkList)){
            if("1".equals(reqBO.getDelFlag())){
                for (PackageBO packageBO:pkList){
                    // Every package with a matching id gets the flag, not just the first, and none
                    // is removed from the list.
                    if(packageBO.getInquiryPkgId().equals(reqBO.getInquiryPkgId())){
                        packageBO.setOperFlag("2");
                    }
                }
            }
            // This runs whatever delFlag is, so any other flag just stores the unchanged list
            // again.
            redisUtils.setList(reqBO.getInquiryCode(), pkList);
        }
        // Success is reported even when nothing was cached or no id matched.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
