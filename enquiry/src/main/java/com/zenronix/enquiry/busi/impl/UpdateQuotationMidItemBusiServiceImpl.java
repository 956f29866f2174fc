/*
 * Saves a supplier's draft quote prices for the items of one quotation into a mid-table, checking
 * each price against a platform or agreement price first. The main method loads the stored quote
 * items for the requested ids and rejects the request if any id is unknown. It then builds one mid
 * row per item, with the amount derived from the new unit price. Each row is sorted by the code it
 * carries into one of three price checks, which read the commodity, external-commodity or
 * agreement services. Only when no check throws are the earlier mid rows for the same draft key
 * deleted and the new ones batch-inserted.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.constant.AgrCommConstant;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityReqBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityRspBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageBo;
import com.zenronix.enquiry.api.bo.QuotationMidItemBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemRspBO;
import com.zenronix.enquiry.busi.api.UpdateQuotationMidItemBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMidMapper;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemMidPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.uccext.bo.UccExtSearchBarEsReqBO;
import com.zenronix.uccext.bo.UccExtSearchBarEsRspBO;
import com.zenronix.uccext.service.ExtSearchCommodityManageAbilityService;
import com.zenronix.uccext.service.UccExtSearchBarEsAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 更新询价中间表报价信息service
 */
@Service
public class UpdateQuotationMidItemBusiServiceImpl implements UpdateQuotationMidItemBusiService {
    private static final Logger log = LoggerFactory.getLogger(UpdateQuotationMidItemBusiServiceImpl.class);

    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    @Autowired
    private SupQuoteItemMidMapper supQuoteItemMidMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    /**
     * Agreement SKU lookup, used only by the agreement price check.
     */
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    /**
     * Commodity search by SKU id, used only by the product-code price check.
     */
    @Autowired
    private ExtSearchCommodityManageAbilityService extSearchCommodityManageAbilityService;

    /**
     * Search-bar lookup by external SKU id, used only by the external-code price check.
     */
    @Autowired
    private UccExtSearchBarEsAbilityService uccExtSearchBarEsAbilityService;

    /**
     * 校验商品中间报价金额是否大于平台价格，如果大于，则抛出异常
     */
    private final int checkSkuType = 1;
    /**
     * 校验协议中间报价金额是否大于协议价格，如果大于，则抛出异常
     */
    private final int checkAgreeType = 2;

    /**
     * 校验外部商品中间报价金额是否大于平台价格，如果大于，则抛出异常
     */
    private final int checkOutSkuType = 3;


    /**
     * Returns an error response, not an exception, for unknown item ids; price check failures
     * instead surface as a BusinessException thrown out of this method.
     */
    @Override
    public UpdateQuotationMidItemRspBO updateQuotationMidItem(UpdateQuotationMidItemReqBO reqBO) {
        UpdateQuotationMidItemRspBO rspBO = new UpdateQuotationMidItemRspBO();
        // 校验明细报价明细编号是否存在报价信息
        // 如果不存在 则直接返回
        // 校验协议商品中间报价金额是否大于协议价格，如果大于，则抛出异常
        // 校验商品中间报价金额是否大于平台价格，如果大于，则抛出异常
        //查询所有询价单内的报价明细
        SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
        // quoteItemIdList holds the requested ids, supQuoteItemIdList the ids actually found, and
        // errorQuoteItemIdList the requested ids with no stored row.
        List<Long> quoteItemIdList = new ArrayList<>();
        List<Long> supQuoteItemIdList = new ArrayList<>();
        List<Long> errorQuoteItemIdList = new ArrayList<>();
        for (QuotationMidItemBO quotationMidItemBO : reqBO.getQuotationMidItemList()) {
            quoteItemIdList.add(quotationMidItemBO.getQuoteItemId());
        }
        // The query is scoped to the request's quotation, so an item id belonging to another
        // quotation counts as missing.
        supQuoteItemPO.setQuoteId(reqBO.getQuoteId());
        supQuoteItemPO.setQuoteItemIdList(quoteItemIdList);
        List<SupQuoteItemPO> quoteItemPOS = supQuoteItemMapper.selectListBy(supQuoteItemPO);

        // Nothing found at all gets a short message; a partial match is handled below with the
        // missing ids listed.
        if (CollectionUtils.isEmpty(quoteItemPOS)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("明细报价明细编号不存在报价信息");
            return rspBO;
        }

        for (SupQuoteItemPO quoteItemPO : quoteItemPOS) {
            supQuoteItemIdList.add(quoteItemPO.getQuoteItemId());
        }

        // Any requested id absent from the stored rows fails the whole request. For example,
        // requesting 5, 6 and 7 when only 5 and 7 are stored returns an error naming [6], and
        // nothing is written.
        for (QuotationMidItemBO quotationMidItemBO : reqBO.getQuotationMidItemList()) {
            if (!supQuoteItemIdList.contains(quotationMidItemBO.getQuoteItemId())) {
                errorQuoteItemIdList.add(quotationMidItemBO.getQuoteItemId());
            }
        }

        if (!CollectionUtils.isEmpty(errorQuoteItemIdList)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("明细报价明细编号" + errorQuoteItemIdList + "不存在报价信息,不可更新报价");
            return rspBO;
        }

        // If the request repeats a quote item id, the merge function keeps the later entry, so the
        // last price sent for that item wins.
        Map<Long, QuotationMidItemBO> quotationMidItemBOMap = reqBO.getQuotationMidItemList().stream().collect(Collectors.toMap(QuotationMidItemBO::getQuoteItemId, Function.identity(), (key1, key2) -> key2));

        List<SupQuoteItemPO> skuPOList = new ArrayList<>();
        List<SupQuoteItemPO> outSkuPOList = new ArrayList<>();
        List<SupQuoteItemPO> agreePOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(quoteItemPOS)) {

            //构建明细中参数
            List<Long> itemIdList = quoteItemPOS.stream().map(SupQuoteItemPO::getExecuteItemId).collect(Collectors.toList());
            ExecuteItemPO itemQuery = new ExecuteItemPO();
            itemQuery.setExecuteItemIdList(itemIdList);
            // Execute items are keyed by their id so each quote item can pick up its source line
            // below; Collectors.toMap with no merge function throws IllegalStateException if the
            // query returns two rows with the same id.
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQuery);
            // 使用流式处理将列表转换为Map
            Map<Long, ExecuteItemPO> executeItemMap = executeItemPOList.stream()
                    .collect(Collectors.toMap(ExecuteItemPO::getExecuteItemId, e -> e));


            // Rows to insert; it only receives items that passed the null-price filter, so it can
            // end up empty.
            List<SupQuoteItemMidPO> insertList = new ArrayList<>();
            for (SupQuoteItemPO quoteItemPO : quoteItemPOS) {
                SupQuoteItemMidPO itemMidPO = new SupQuoteItemMidPO();
                // Starts the mid row as a copy of the stored quote item, so fields the request
                // does not carry keep their stored values.
                BeanUtils.copyProperties(quoteItemPO, itemMidPO);
                // 设置主键为null
                itemMidPO.setQuoteItemMidId(null);
                // Items with no entry in the request map skip the price update and classification
                // but are still added to the insert list unchanged.
                if (quotationMidItemBOMap.get(quoteItemPO.getQuoteItemId()) != null) {
                    QuotationMidItemBO quotationMidItemBO = quotationMidItemBOMap.get(quoteItemPO.getQuoteItemId());
                    // An item sent without a price is skipped entirely: it gets no mid row and no
                    // price check.
                    if (quotationMidItemBO.getQuotePrice() == null) {
                        continue;
                    }
                    // Amount is unit price times stored quantity, rounded half-up to two places;
                    // for example 12.345 × 3 = 37.035 becomes 37.04.
                    BigDecimal quoteMoney = quotationMidItemBO.getQuotePrice().multiply(quoteItemPO.getQuoteNumbers()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    itemMidPO.setQuoteMoney(quoteMoney);
                    itemMidPO.setQuotePrice(quotationMidItemBO.getQuotePrice());
                    itemMidPO.setBrand(quotationMidItemBO.getBrand());
                    itemMidPO.setManufacturer(quotationMidItemBO.getManufacturer());
                    itemMidPO.setProductModelAndOther(quotationMidItemBO.getProductModelAndOther());
                    itemMidPO.setAgreementItemCode(quotationMidItemBO.getAgreementItemCode());
                    itemMidPO.setUpcCode(quotationMidItemBO.getUpcCode());
                    itemMidPO.setProductCode(quotationMidItemBO.getProductCode());
                    itemMidPO.setOutsideProductCode(quotationMidItemBO.getOutsideProductCode());
                    itemMidPO.setPromiseDeliveryDays(quotationMidItemBO.getPromiseDeliveryDays());
                    itemMidPO.setRedisNo(reqBO.getRedisNo());
                    itemMidPO.setQuoteIsDeviate(quotationMidItemBO.getQuoteIsDeviate());
                    itemMidPO.setQuoteDeviateDescribe(quotationMidItemBO.getQuoteDeviateDescribe());
                    // Every row written by this method is flagged with "1" in the effective field.
                    itemMidPO.setQuoteIsEffective("1");

                    SupQuoteItemPO quoteItemCheck = new SupQuoteItemPO();

                    ExecuteItemPO executeItemPO = executeItemMap.get(quoteItemPO.getExecuteItemId());
                    // Fields are layered: first the execute item, then the mid row, so where both
                    // have a property of the same name the mid row's value (including a null)
                    // overwrites the execute item's.
                    BeanUtil.copyProperties(executeItemPO, quoteItemCheck);
                    BeanUtils.copyProperties(itemMidPO, quoteItemCheck);

                    //校验价格
                    if (getCheckType(quoteItemCheck) == checkSkuType) {
                        // Rows classified as 0, with none of the three codes present, go to no
                        // list and are saved without any price check.
                        skuPOList.add(quoteItemCheck);
                    } else if (getCheckType(quoteItemCheck) == checkAgreeType) {
                        agreePOList.add(quoteItemCheck);
                    } else if (getCheckType(quoteItemCheck) == checkOutSkuType) {
                        outSkuPOList.add(quoteItemCheck);
                    }
                }
                insertList.add(itemMidPO);
            }
            // All three checks run only when isCheckSku is null or empty; any non-empty value
            // skips them all. They run before any write, so a thrown BusinessException leaves the
            // existing mid rows untouched.
            if (StringUtils.isEmpty(reqBO.getIsCheckSku()) && CollUtil.isNotEmpty(skuPOList)) {
                this.checkSkuPrice(reqBO, skuPOList);
            }

            if (StringUtils.isEmpty(reqBO.getIsCheckSku()) && CollUtil.isNotEmpty(outSkuPOList)) {
                this.checkOutSkuPrice(reqBO, outSkuPOList);
            }

            if (StringUtils.isEmpty(reqBO.getIsCheckSku()) && CollUtil.isNotEmpty(agreePOList)) {
                this.checkAgreePrice(agreePOList);
            }

            // If every item was skipped for a null price, nothing is deleted or inserted and the
            // method still reports success.
            if (CollUtil.isNotEmpty(insertList)) {
                // 删除之前的数据
                SupQuoteItemMidPO supQuoteItemMidPO = new SupQuoteItemMidPO();
                // The delete condition uses the draft key, quotation, execution and the full
                // requested id list, which also includes items skipped for a null price; deleting
                // before inserting keeps one saved draft per key instead of accumulating rows.
                supQuoteItemMidPO.setRedisNo(reqBO.getRedisNo());
                supQuoteItemMidPO.setQuoteId(reqBO.getQuoteId());
                supQuoteItemMidPO.setExecuteId(reqBO.getExecuteId());
                supQuoteItemMidPO.setQuoteItemIdList(quoteItemIdList);
                supQuoteItemMidMapper.deleteByCondition(supQuoteItemMidPO);
                // 插入新的数据
                supQuoteItemMidMapper.insertQuoteItemMidBatch(insertList);
            }
        }
        // Reached both after a write and when there was nothing to write.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 根据查询条件判断校验协议还是商品
     */
    private int getCheckType(SupQuoteItemPO supQuoteItemPO) {
        // The codes come from the merged check row, so they are the values sent in the request,
        // not the execute item's.
        String productCode = supQuoteItemPO.getProductCode();
        String agreementItemCode = supQuoteItemPO.getAgreementItemCode();
        String outProductCode = supQuoteItemPO.getOutsideProductCode();
        // Stays 0 when all three codes are blank, which the caller treats as needing no check.
        int type = 0;

        //区分只提供商品编码/外部商品编码和提供商品和协议编码
        //商品不为空
        if (StrUtil.isNotBlank(productCode)) {
            // A product code takes priority over the other two. For example, blank product code,
            // external code "X1" and agreement code "99" give 3, so the agreement price is not
            // checked.
            type = 1;
        } else {
            //外部商品编码不为空
            if (StrUtil.isNotBlank(outProductCode)) {
                type = 3;
            } else if (StrUtil.isNotBlank(agreementItemCode)) {//协议编码不为空
                type = 2;
            }
        }
        return type;
    }

    /**
     * 校验商品报价中间表报价价格是否大于平台商品价格，如果大于，抛出异常
     *
     * @param reqBo      入参
     * @param itemPOList 请求参数
     */
    private void checkSkuPrice(UpdateQuotationMidItemReqBO reqBo, List<SupQuoteItemPO> itemPOList) {
        // Every product code must parse as a long; the first one that does not aborts the whole
        // check before any remote call.
        List<Long> skuIdList = new ArrayList<>();
        for (SupQuoteItemPO quoteItemPO : itemPOList) {
            String productCode = quoteItemPO.getProductCode();
            if (NumberUtil.isLong(productCode)) {
                skuIdList.add(Long.parseLong(productCode));
            } else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】不存在！");
            }
        }
        // Request fields whose names match are copied into the search request, then the SKU list,
        // the supplier as vendor and paging are set explicitly.
        SearchCommodityManageAbilityReqBo searchEsManageReqBo = new SearchCommodityManageAbilityReqBo();
        BeanUtils.copyProperties(reqBo, searchEsManageReqBo);
        searchEsManageReqBo.setSkuList(skuIdList);
        searchEsManageReqBo.setVendorId(reqBo.getSupId());
        searchEsManageReqBo.setPageNo(-1);
        // The page size equals the number of codes sent, which allows one result per requested
        // SKU.
        searchEsManageReqBo.setPageSize(skuIdList.size());
        SearchCommodityManageAbilityRspBo searchCommodityManageRspBo = extSearchCommodityManageAbilityService.searchCommodity(searchEsManageReqBo);
        List<SearchCommodityManageBo> skuQryBySkuIdsBOList = searchCommodityManageRspBo.getResult();
        // Results are keyed by SKU id; a later result with the same id replaces the earlier one.
        Map<Long, SearchCommodityManageBo> recodeMap = new HashMap<>();
        for (SearchCommodityManageBo searchCommodityManageBo : skuQryBySkuIdsBOList) {
            recodeMap.put(searchCommodityManageBo.getSkuId(), searchCommodityManageBo);
        }

        // 商品上架状态 为已上架的才能进行报价
        Integer putSelfOk = 3;
        for (SupQuoteItemPO supQuoteItemPO : itemPOList) {
            // Safe to parse again because the first loop already rejected any non-numeric code.
            Long productCode = Long.parseLong(supQuoteItemPO.getProductCode());

            BigDecimal quotePrice = supQuoteItemPO.getQuotePrice();
            SearchCommodityManageBo commodityManageBo = recodeMap.get(productCode);
            // Each item must match a returned commodity, be in status 3, match the external code
            // when one was sent, and have a sale price; the first failure throws and stops the
            // loop.
            if (commodityManageBo == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的商品不存在！");
            }
            if (!putSelfOk.equals(commodityManageBo.getSkuStatus())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的商品不为已上架！");
            }
            String outsideProductCode = supQuoteItemPO.getOutsideProductCode();
            // The external code is optional here; when present it must equal the commodity's
            // external SKU id exactly, case included.
            if (StrUtil.isNotBlank(outsideProductCode)) {
                if (!outsideProductCode.equals(commodityManageBo.getExtSkuId())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】的外部商品编码【" + outsideProductCode + "】不正确！");
                }
            }
            BigDecimal priceBig = commodityManageBo.getSalePrice();
            if (priceBig == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的平台商价格不能为空！");
            }
            if (quotePrice == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的商品的报价不能为空！");
            }
            // Equal prices pass and only a strictly higher quote fails, for example 10.00 against
            // 10.00 passes while 10.01 throws.
            if (quotePrice.compareTo(priceBig) > 0) {
                log.info("商品编码【" + productCode + "】对应的商品的平台商品价格:" + priceBig);
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的商品的报价不能大于平台商品价格！");
            }
        }

    }


    /**
     * 校验外部商品报价中间表报价价格是否大于平台商品价格，如果大于，抛出异常
     *
     * @param reqBo      入参
     * @param itemPOList 请求参数
     */
    private void checkOutSkuPrice(UpdateQuotationMidItemReqBO reqBo, List<SupQuoteItemPO> itemPOList) {
        // External codes are collected as strings with no format check, unlike the numeric product
        // and agreement codes.
        List<String> outSkuIdList = new ArrayList<>();
        for (SupQuoteItemPO quoteItemPO : itemPOList) {
            String productCode = quoteItemPO.getOutsideProductCode();
            outSkuIdList.add(productCode);
        }

        //只查询上架的商品信息
        List<Integer> skuStatus = Arrays.asList(3);

        UccExtSearchBarEsReqBO searchEsManageReqBo = new UccExtSearchBarEsReqBO();
        BeanUtils.copyProperties(reqBo, searchEsManageReqBo);
        // The search is narrowed to the requested external ids, the supplier as vendor, and status
        // 3 only, so a commodity in another status is simply absent from the results.
        searchEsManageReqBo.setExtSkuIds(outSkuIdList);
        searchEsManageReqBo.setVendorId(reqBo.getSupId());
        searchEsManageReqBo.setSkuStatus(skuStatus);
        searchEsManageReqBo.setPageNo(1);
        searchEsManageReqBo.setPageSize(outSkuIdList.size());
        log.info("商品信息查询：" + JSONObject.toJSONString(searchEsManageReqBo));
        UccExtSearchBarEsRspBO searchCommodityManageRspBo = uccExtSearchBarEsAbilityService.qryBySearchBar(searchEsManageReqBo);
        log.info("商品信息查询：" + JSONObject.toJSONString(searchCommodityManageRspBo));
        List<SearchBarEsRspInfo> skuQryBySkuIdsBOList = searchCommodityManageRspBo.getResult();
        Map<String, SearchBarEsRspInfo> recodeMap = new HashMap<>();
        // Results with no vendor or a vendor other than the request's supplier are dropped before
        // mapping, so such a match is later reported as a missing commodity.
        for (SearchBarEsRspInfo searchCommodityManageBo : skuQryBySkuIdsBOList) {
            if (searchCommodityManageBo.getVendorId() == null || searchCommodityManageBo.getVendorId().longValue() != reqBo.getSupId().longValue()) {
                continue;
            }
            // Keyed by external SKU id; a later result with the same id overwrites an earlier one.
            recodeMap.put(searchCommodityManageBo.getExtSkuId(), searchCommodityManageBo);
        }

        Integer putSelfOk = 3;
        // Status and vendor were already enforced by the search and the filter above, so this loop
        // checks only existence, the presence of both prices and that the quote is not above the
        // platform price.
        for (SupQuoteItemPO supQuoteItemPO : itemPOList) {
            String productCode = supQuoteItemPO.getOutsideProductCode();

            BigDecimal quotePrice = supQuoteItemPO.getQuotePrice();
            SearchBarEsRspInfo commodityManageBo = recodeMap.get(productCode);
            if (commodityManageBo == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "外部商品编码【" + productCode + "】对应的商品不存在！");
            }

            BigDecimal priceBig = commodityManageBo.getSalePrice();
            if (priceBig == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的平台商价格不能为空！");
            }
            if (quotePrice == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的商品的报价不能为空！");
            }
            // As in the product check, equality is allowed and only a quote strictly above the
            // platform sale price throws.
            if (quotePrice.compareTo(priceBig) > 0) {
                log.info("商品编码【" + productCode + "】对应的商品的平台商品价格:" + priceBig);
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的商品的报价不能大于平台商品价格！");
            }
        }

    }

    /**
     * 校验报价中间表报价价格是否大于协议商品价格，如果大于，抛出异常
     */
    private void checkAgreePrice(List<SupQuoteItemPO> itemPOList) {

        List<Long> agreementIds = new ArrayList<>();

        Map<Long, AgrAgreementSkuBO> recodeMap = new HashMap<>();

        // Agreement codes must parse as longs; any non-numeric code throws before the agreement
        // service is called.
        for (SupQuoteItemPO supQuoteItemPO : itemPOList) {
            String agreementItemCode = supQuoteItemPO.getAgreementItemCode();
            if (NumberUtil.isLong(agreementItemCode)) {
                agreementIds.add(Long.parseLong(agreementItemCode));
            } else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreementItemCode + "】不存在！");
            }
        }

        List<AgrAgreementSkuBO> agrAgreementSkuBOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(agreementIds)) {
            AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            // Paging is turned off and only enabled agreements are requested, so a SKU under an
            // agreement in any other status comes back missing.
            agrQryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
            agrQryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementIds);
            agrQryAgreementSkuByPageAbilityReqBO.setAgreementStatus(CollUtil.newArrayList(AgrCommConstant.AgreementStatus.ENABLE));
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(agrQryAgreementSkuByPageAbilityReqBO);
            agrAgreementSkuBOList = agrQryAgreementSkuByPageAbilityRspBO.getRows();
            // Rows are keyed by agreement SKU id, the same value the item's agreement code was
            // parsed into.
            for (AgrAgreementSkuBO agrAgreementSkuBO : agrAgreementSkuBOList) {
                recodeMap.put(agrAgreementSkuBO.getAgreementSkuId(), agrAgreementSkuBO);
            }
        }

        for (SupQuoteItemPO supQuoteItemPO : itemPOList) {
            // Parsing again is safe because the loop above has already validated every code.
            Long agreeId = Long.parseLong(supQuoteItemPO.getAgreementItemCode());
            AgrAgreementSkuBO agrAgreementSkuBO = recodeMap.get(agreeId);
            if (agrAgreementSkuBO == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】对应的商品不存在！");
            }
            BigDecimal quotePrice = supQuoteItemPO.getQuotePrice();
            // Unlike the two commodity checks, the quote price is checked for null before the
            // stored price here.
            if (quotePrice == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】的报价不能为空！");
            }
            Long price = agrAgreementSkuBO.getSalePrice();
            if (price == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】的平台商价格不能为空！");
            }
            // 协议价格以万分之一为单位存储
            BigDecimal priceBig = new BigDecimal(price).divide(BigDecimal.valueOf(10000), 2, BigDecimal.ROUND_HALF_UP);
            // Only a quote strictly greater than the converted agreement price fails; the first
            // failure stops the check and, through the caller, the whole save.
            if (quotePrice.compareTo(priceBig) > 0) {
                log.info("协议编码【" + agreeId + "】对应的协议商品价格:" + priceBig);
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】的报价不能大于协议商品价格！");
            }

        }
    }

}
