/*
 * Condition-driven access to dictionary entries, where the fields set on a DicDictionaryPO serve
 * as the filter or as the values written. Every method takes one, except insertBatch, which takes
 * a list.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.DicDictionaryPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface EnquiryDicDictionaryMapper {
    int insert(DicDictionaryPO enquiryDicDictionaryPO);

    void insertBatch(List<DicDictionaryPO> enquiryDicDictionaryPOs);

    int deleteByCondition(DicDictionaryPO enquiryDicDictionaryPO);

    int updateByCondition(DicDictionaryPO enquiryDicDictionaryPO);

    /**
     * Returns a single object, so a condition matching several rows makes MyBatis throw
     * TooManyResultsException.
     */
    DicDictionaryPO getModelByCondition(DicDictionaryPO enquiryDicDictionaryPO);

    List<DicDictionaryPO> getListByCondition(DicDictionaryPO enquiryDicDictionaryPO);

    List<DicDictionaryPO> getListPageByCondition(DicDictionaryPO enquiryDicDictionaryPO, Page<DicDictionaryPO> page);

    int getCheckBy(DicDictionaryPO dicDictionaryPO);
}
