/*
 * Declares in-process operations over a cached data dictionary: loading and refreshing the cache,
 * resolving one code to a name, and listing or mapping entries by type code or parent.
 */
package com.zenronix.enquiry.api.dictionary.service;

import com.zenronix.enquiry.api.dictionary.bo.SCodeDictionariesBO;

import java.util.List;
import java.util.Map;

/**
 * 缓存 数据字典
 */
public interface QryDicAtomService {

    void initDicCached();

    String getDicCodeName(String typeCode,String code);

    List<SCodeDictionariesBO> listDicByTypeCode(String typeCode);

    List<SCodeDictionariesBO> listDicByTypeCodeAndParent(String typeCode ,String parentCode);

    Map<String,String> mapDicByTypeCode(String typeCode);

    void refreshDicCached(String purchaseType);

    List<SCodeDictionariesBO> getAllDicList();
}
