/*
 * Serves code-dictionary lookups from Redis, falling back to the dictionary tables and writing
 * results back so that later calls hit the cache. Per-code titles live under "DIC_<type>_<code>",
 * whole type lists under "DICLIST_<type>", and parent-filtered lists under "DIC_<type>:<parent>".
 * The startup method fills the first two shapes, the refresh method clears and reloads one type,
 * and the lookup methods fill missing keys lazily. Many failures are logged and turned into null
 * or an early return rather than thrown, so callers must treat null as not found or unavailable.
 */
package com.zenronix.enquiry.service.atom.dictionary.impl;

import com.zenronix.enquiry.api.dictionary.bo.SCodeDictionariesBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.dao.SCodeDictionariesMapper;
import com.zenronix.enquiry.dao.SCodeTypeMapper;
import com.zenronix.enquiry.po.SCodeDictionariesPO;
import com.zenronix.enquiry.po.SCodeTypePO;
import com.zenronix.enquiry.util.RedisUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("QryDicAtomService")
public class QryDicAtomServiceImpl implements QryDicAtomService {
    private static final Logger log = LoggerFactory.getLogger(QryDicAtomServiceImpl.class);

    @Autowired
    private SCodeDictionariesMapper sCodeDictionariesMapper;

    @Autowired
    private SCodeTypeMapper sCodeTypeMapper;

    @Autowired
    private RedisUtils redisUtils;

    /**
     * Writes every dictionary row to per-code keys, then rebuilds each type's list key by querying
     * the types one at a time. If the full select fails or returns nothing, it returns before any
     * list key is written. Exceptions in the per-type loop are not caught and stop the load
     * part-way.
     */
    @Override
    public void initDicCached() {
        log.info("启动加载字典表入redis");
        List<SCodeDictionariesPO> dicPOList = null;
        try {
            dicPOList = sCodeDictionariesMapper.selectAll();
        } catch (Exception e) {
            log.error("查询字典表失败：" + e.getMessage());
        }

        if (CollectionUtils.isEmpty(dicPOList)) {
            return;
        }
        setToCache(dicPOList);

        List<SCodeTypePO> sCodeTypePOList = sCodeTypeMapper.getAllTypeCode();
        // A type with no rows gets no list key, so each later list lookup for it goes to the
        // database.
        for (SCodeTypePO po : sCodeTypePOList) {
            List<SCodeDictionariesPO> cachedDictionariesList = sCodeDictionariesMapper.selectByTypeCode(po.getTypeCode());
            if (CollectionUtils.isEmpty(cachedDictionariesList)) {
                continue;
            }
            log.info("po.getTypeCode()=" + po.getTypeCode());
            List<SCodeDictionariesBO> codeDictionariesList = cachedDictionariesList.stream().map(e -> {
                SCodeDictionariesBO dicBO = new SCodeDictionariesBO();
                BeanUtils.copyProperties(e, dicBO);
                return dicBO;
            }).collect(Collectors.toList());
            setToCacheList(po.getTypeCode(), codeDictionariesList);
        }
        log.debug("字典表初始化加载完毕");
    }

    @Override
    public String getDicCodeName(String typeCode, String code) {
        // For example, type "SEX" and code "1" give "DIC_SEX_1", the same shape setToCache writes.
        String key = "DIC_" + typeCode + "_" + code;
        Object valueObj = null;
        try {
            valueObj = redisUtils.get(key);
        } catch (Exception e) {
            log.error("从缓存中查询【" + key + "】失败");
        }

        // A Redis error is treated like a miss and falls through to the database.
        if (null != valueObj) {
            return valueObj.toString();
        }
        SCodeDictionariesPO codeDictionariesPO = null;
        try {
            codeDictionariesPO = sCodeDictionariesMapper.selectByTypeCodeAndCode(typeCode, code);
        } catch (Exception e) {
            log.error("查询【" + key + "】失败：" + e.getMessage());
        }

        // Unknown codes and failed queries are not cached, so each repeated miss queries the table
        // again.
        if (null == codeDictionariesPO) {
            return null;
        }
        try {
            // A failed cache write is only logged; the title read from the database is still
            // returned.
            redisUtils.set(key, codeDictionariesPO.getCodeTitle());
        } catch (Exception e) {
            log.error("【" + key + "】放入缓存失败：" + e.getMessage());
        }
        return codeDictionariesPO.getCodeTitle();
    }

    @Override
    public List<SCodeDictionariesBO> listDicByTypeCode(String typeCode) {
        log.info("listDicByTypeCode::typeCode="+typeCode);
        // Blank input returns null before Redis or the database is touched.
        if (StringUtils.isBlank(typeCode)) {
            log.error("类型编码为空");
            return null;
        }
        log.info("listDicByTypeCode::codeDictionarieslist");
        List<SCodeDictionariesBO> codeDictionariesList = null;
        try{
            log.info("listDicByTypeCode::KeyCodeConstant.DEFAULT_DICLIST_PREFIX_CODE=DICLIST_");
            Object obj = redisUtils.getList("DICLIST_"+typeCode);
            log.info("listDicByTypeCode::obj="+obj);
            if (null != obj){
                // The cast assumes the value under this key is the BO list that this class's
                // setList calls store.
                codeDictionariesList = (List<SCodeDictionariesBO>)obj;
                return codeDictionariesList;
            }

            log.info("listDicByTypeCode::selectByTypeCode:typeCode="+typeCode);
            List<SCodeDictionariesPO> codeDictionariesPOS = sCodeDictionariesMapper.selectByTypeCode(typeCode);
            if (!CollectionUtils.isEmpty(codeDictionariesPOS)) {
                codeDictionariesList = codeDictionariesPOS.stream().map(e -> {
                    SCodeDictionariesBO dicBO = new SCodeDictionariesBO();
                    BeanUtils.copyProperties(e, dicBO);
                    return dicBO;
                }).collect(Collectors.toList());
                // Only non-empty results are cached. Because this write shares the surrounding
                // try, a Redis failure here makes the method return null even though rows were
                // read.
                redisUtils.setList("DICLIST_" + typeCode, codeDictionariesList);
            }else{
                return null;
            }
            return codeDictionariesList;
        } catch (Exception e){
            log.error("查询转义码失败："+e.getMessage());
            return null;
        }
    }

    @Override
    public List<SCodeDictionariesBO> listDicByTypeCodeAndParent(String typeCode, String parentCode) {
        if (StringUtils.isBlank(typeCode)) {
            log.error("类型编码为空");
            return null;
        }
        List<SCodeDictionariesBO> codeDictionariesList = null;
        try{
            // The key uses a colon, e.g. "DIC_AREA:110000" for type "AREA" and parent "110000",
            // and a null parent yields the suffix "null". Because the key starts with
            // "DIC_<type>", the refresh method's prefix pattern also clears it.
            String cacheKey = "DIC_"+typeCode+":"+parentCode;
            Object obj = redisUtils.getList(cacheKey);
            if (null != obj){
                codeDictionariesList = (List<SCodeDictionariesBO>)obj;
                return codeDictionariesList;
            }

            List<SCodeDictionariesPO> codeDictionariesPOS = sCodeDictionariesMapper.selectCodeList(typeCode,parentCode);
            if (!CollectionUtils.isEmpty(codeDictionariesPOS)) {
                codeDictionariesList = codeDictionariesPOS.stream().map(e -> {
                    SCodeDictionariesBO dicBO = new SCodeDictionariesBO();
                    BeanUtils.copyProperties(e, dicBO);
                    return dicBO;
                }).collect(Collectors.toList());
                redisUtils.setList(cacheKey, codeDictionariesList);
            }else{
                return null;
            }
            return codeDictionariesList;
        } catch (Exception e){
            log.error("查询转义码失败："+e.getMessage());
            return null;
        }
    }

    @Override
    public Map<String, String> mapDicByTypeCode(String typeCode) {
        if (StringUtils.isBlank(typeCode)) {
            log.error("类型编码为空");
            return null;
        }
        Map<String, String> result = new HashMap<>();

        // Going through listDicByTypeCode means the map uses the same cache-then-database path; a
        // null or empty list gives null here, not an empty map.
        List<SCodeDictionariesBO> cachedDictionariesPOS = listDicByTypeCode(typeCode);
        if (CollectionUtils.isEmpty(cachedDictionariesPOS)) {
            return null;
        }
        try{
            for (SCodeDictionariesBO cachedDictionariesPO : cachedDictionariesPOS) {
                // If codes repeat, the entry later in the list wins.
                result.put(cachedDictionariesPO.getCode(),cachedDictionariesPO.getCodeTitle());
            }
        } catch (Exception e){
            log.error("查询转义码失败：",e);
        }
        return result;
    }

    @Override
    public void refreshDicCached(String typeCode) {
        log.info("重新加载缓存" + typeCode);
        try {
            // The list key and every key matching "DIC_<type>*" are removed, which covers both
            // per-code titles and parent-filtered lists. All of this shares one try, so an error
            // part-way leaves the remaining keys in place and the reload still runs.
            redisUtils.delete("DICLIST_" + typeCode);
            Set<String> keys = redisUtils.getKeys("DIC_" + typeCode + "*");
            if (CollectionUtils.isNotEmpty(keys)) {
                for (String key : keys) {
                    redisUtils.delete(key);
                }
            }
        } catch (Exception e) {
            log.error("清除缓存【" + typeCode + "】失败");
        }
        List<SCodeDictionariesPO> pos = null;
        try {
            // The reload runs even if clearing failed; if the type has no rows, the method stops
            // here and the type is left uncached.
            pos = sCodeDictionariesMapper.selectByTypeCode(typeCode);
        } catch (Exception e) {
            log.error("根据父级编码查询码表失败：" + e.getMessage());
        }
        if (CollectionUtils.isEmpty(pos)) {
            return;
        }
        List<SCodeDictionariesBO> codeDictionariesList = pos.stream().map(e -> {
            SCodeDictionariesBO dicBO = new SCodeDictionariesBO();
            BeanUtils.copyProperties(e, dicBO);
            return dicBO;
        }).collect(Collectors.toList());

        // Both key shapes are written from one query result, so they reflect the same read of the
        // table.
        setToCacheList(typeCode, codeDictionariesList);
        setToCache(pos);
        log.info("重新加载缓存完毕");
    }

    @Override
    public List<SCodeDictionariesBO> getAllDicList() {

        // If any "DICLIST_" keys exist, only those cached lists are gathered, and types without a
        // list key are left out. Otherwise every type is read from the database, added to the
        // result and cached as a list.
        List<SCodeDictionariesBO> dicAllList = new ArrayList<>();
        try{
            Set<String> keys = redisUtils.getKeys("DICLIST_" + "*");
            if (CollectionUtils.isNotEmpty(keys)) {
                List<SCodeDictionariesBO> codeDictionariesList = null;
                for (String key : keys) {
                   Object obj =  redisUtils.getList(key);
                   if (null != obj){
                       codeDictionariesList = (List<SCodeDictionariesBO>)obj;

                       for(SCodeDictionariesBO sCodeDictionariesBO: codeDictionariesList){
                           dicAllList.add(sCodeDictionariesBO);
                       }
					}
                }
            }else{
                List<SCodeTypePO> sCodeTypePOList = sCodeTypeMapper.getAllTypeCode();
                for (SCodeTypePO po : sCodeTypePOList) {
                    List<SCodeDictionariesPO> cachedDictionariesList = sCodeDictionariesMapper.selectByTypeCode(po.getTypeCode());
                    if (CollectionUtils.isEmpty(cachedDictionariesList)) {
                        continue;
                    }
                    log.info("po.getTypeCode()=" + po.getTypeCode());
                    List<SCodeDictionariesBO> codeDictionariesList = cachedDictionariesList.stream().map(e -> {
                        SCodeDictionariesBO dicBO = new SCodeDictionariesBO();
                        BeanUtils.copyProperties(e, dicBO);
                        // The result is filled as a side effect inside the map step, so entries
                        // arrive in type order and then row order, while the collected list is
                        // what gets cached.
                        dicAllList.add(dicBO);
                        return dicBO;
                    }).collect(Collectors.toList());
                    setToCacheList(po.getTypeCode(), codeDictionariesList);
                }
            }
        }catch (Exception e){
            log.error("取全量数据失败" + e.getMessage());
            // Any failure discards what was gathered and returns null instead of a partial list.
            return null;
        }
        return dicAllList;
    }

    /**
     * One title string is written per row; a failed write is logged and the loop continues with
     * the remaining rows.
     */
    private void setToCache(List<SCodeDictionariesPO> codeDictionariesPOS) {
        for (SCodeDictionariesPO po : codeDictionariesPOS) {
            String key = "DIC_" + po.getTypeCode() + "_" + po.getCode();
            String value = po.getCodeTitle();
            try {
                redisUtils.set(key, value);
            } catch (Exception e) {
                log.error("【" + key + "】放入缓存失败：" + e.getMessage());
            }
        }
    }

    /**
     * The type's list key is overwritten in one call; a failure is only logged, so the caller goes
     * on with the data uncached.
     */
    private void setToCacheList(String typeCode, List<SCodeDictionariesBO> cachedDictionariesBOS) {
        String key = "DICLIST_" + typeCode;
        try {
            redisUtils.setList(key, cachedDictionariesBOS);
        } catch (Exception e) {
            log.error("【" + key + "】放入缓存失败：" + e.getMessage());
        }
    }
}
