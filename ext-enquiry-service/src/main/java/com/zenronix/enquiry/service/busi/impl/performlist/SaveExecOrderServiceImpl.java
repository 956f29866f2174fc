/*
 * Creates an execution order from one POST request: an inquiry header plus its packages, detail
 * rows, pictures, scope rows, attachments, an optional notice, a node record and an operation log,
 * all keyed by a single generated inquiry id. saveExecOrder first runs initParam. It then builds
 * the header either from a stored plan record (busiType "1" with a plan id) or from the request
 * alone, and inserts it before any child row. The quote method and the derived doc type decide how
 * package rows are built, and detail rows come either from the goods list or from the details
 * nested in request packages. Money and quantities are stored as longs scaled by 10000, and any
 * failed insert returns an error response at once, skipping the remaining steps.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.GoodsDetailBO;
import com.zenronix.enquiry.api.performlist.bo.GoodsPicInfoBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryAttachmentBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.SaveExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.SaveExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.SaveExecOrderService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryAttchmentMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDepartRangeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailPicMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.HIqrFormApprNodeMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.dao.RPlanSupplierRelMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryDepartRangePO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPicPO;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.enquiry.po.HIqrFormApprNodePO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.po.RPlanSupplierRelPO;
import com.zenronix.enquiry.util.RedisUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over Spring MVC as a REST controller; the single endpoint is this mapping path followed
 * by saveExecOrder, and it accepts a JSON body bound to SaveExecOrderReqBO.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.SaveExecOrderService")
public class SaveExecOrderServiceImpl implements SaveExecOrderService {
    private static final Logger log = LoggerFactory.getLogger( SaveExecOrderServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;
    @Autowired
    private DIqrInquiryAttchmentMapper dIqrInquiryAttchmentMapper;
    @Autowired
    private HIqrFormApprNodeMapper hIqrFormApprNodeMapper;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;
    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;
    @Autowired
    private RPlanSupplierRelMapper rPlanSupplierRelMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;
    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;
    /**
     * Issues the inquiry id and the ids for generated packages, detail rows, attachments, the
     * notice, the node record and the log row. Each call passes system id "ZH01" and a sequence
     * type; the response supplies docId or, for packages, pkgDocId.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;
    /**
     * Turns status codes into display names for the node record, looked up by a dictionary type
     * such as BUSI_STATUS plus the code.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    RedisUtils redisUtils;
    @Autowired
    private DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
    @Autowired
    private DIqrInquiryDepartRangeMapper dIqrInquiryDepartRangeMapper;
    @Autowired
    private DIqrInquiryDetailPicMapper dIqrInquiryDetailPicMapper;


    /**
     * Returns a response whose respCode tells success or error; on success it carries the new
     * inquiry id, code and name. The steps run in a fixed order: validate, header, scope rows,
     * package rows, detail rows with pictures, attachments, notice (publish only), node record,
     * operation log, and finally the plan timestamp update.
     */
    @Override
    @PostMapping("saveExecOrder")
    public SaveExecOrderRspBO saveExecOrder(@RequestBody SaveExecOrderReqBO reqBO) {
        log.info("入参数据信息：saveExecOrderReqBO=" + reqBO.toString());
        // initParam reports failure only through respCode, so this check is the only gate; nothing
        // below checks the required code, name or operator again.
        SaveExecOrderRspBO rspBO = initParam(reqBO);
        if (Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
            return rspBO;
        }
        /**
         * 请求时间
         */
        Date operDate = new Date();
        /**
         * 执行单 采购方式
         */
        String docType = "";
        /**
         * 采购账户
         */
        Long purchaseAccount = null;
        /**
         * 采购账户名称
         */
        String purchaseAccountName = "";
        /**
         * 值扩大10000倍存入表
         */
        BigDecimal amount = new BigDecimal(10000);
        /**
         * 预计采购金额（单价*数量*10000）
         */
        Long sumAmount = 0L;
        /**
         * 询价单
         */
        DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
        // Copies every same-named, type-compatible property from the request onto the header, so
        // request fields not set explicitly below still reach the insert.
        BeanUtils.copyProperties(reqBO, dIqrInquiryMatePO);
        /**
         * 生成询价单 id
         */
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        // This sequence type yields the inquiry id. The same docId is reused for every child row
        // and for the response, so it must be generated before anything is built on it.
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("2");
        SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        // Stored on the response immediately, so the early error returns further down still report
        // which inquiry id was issued.
        rspBO.setInquiryId(seqEnquiryRspBO.getDocId());
        log.info("rspBO.getInquiryId()=" + rspBO.getInquiryId());
        dIqrInquiryMatePO.setInquiryId(seqEnquiryRspBO.getDocId());
        dIqrInquiryMatePO.setValidStatus(Constants.IS_VALID_Y);
        //1-执行单明细，2-冗余物资明细
        if ("1".equals(reqBO.getBusiType())&&reqBO.getPlanId()!=null) {
            // A missing plan row ends the call with an error before anything is written, though
            // the response already holds the generated inquiry id.
            DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(reqBO.getPlanId());
            if (dPlanMaterialPO==null) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("该需求单查询不存在");
                return rspBO;
            }
            // This second property copy, from the plan record, overwrites same-named values taken
            // from the request, which is why the inquiry id and valid status are set again right
            // after it.
            BeanUtils.copyProperties(dPlanMaterialPO, dIqrInquiryMatePO);
            dIqrInquiryMatePO.setInquiryId(seqEnquiryRspBO.getDocId());
            dIqrInquiryMatePO.setValidStatus(Constants.IS_VALID_Y);
            //需求跟踪单采购账号Id，赋值于分单跟踪单采购账号Json
            log.info("dPlanMaterialPO.getPurchaseAccount()=" + dPlanMaterialPO.getPurchaseAccount());
            // The plan's purchase account id is stored as text here; when the order is published,
            // this text is parsed back with Long.parseLong for the notice.
            dIqrInquiryMatePO.setPurchaseAccountsJson(dPlanMaterialPO.getPurchaseAccount() + "");
            //需求跟踪单采购账号名称，赋值于分单跟踪单采购账号名称Json
            dIqrInquiryMatePO.setPurchaseAccountsNameJson(dPlanMaterialPO.getPurchaseAccountName());
            //需求跟踪单采购组织Id, 赋值于分单跟踪单采购单位
            dIqrInquiryMatePO.setPurchaseIdJson(dPlanMaterialPO.getPurchaseId() + "");
            //需求跟踪单需求部门Id,赋值于分单跟踪单归属专业Id
            dIqrInquiryMatePO.setProfessionalOrgId(dPlanMaterialPO.getPlanDepart());
            //需求单部门名称, 赋值于分单跟踪单归属专业名称
            dIqrInquiryMatePO.setProfessionalOrgName(dPlanMaterialPO.getPlanDepartName());

            //需求单付款类型,  赋值于分单跟踪单付款方式Json
            dIqrInquiryMatePO.setPayTypeJson(dPlanMaterialPO.getPayType());
            //需求单要求到货期限时间, 赋值于分单跟踪单要求到货期限 int类型
            dIqrInquiryMatePO.setReqArrivalPeriod(dPlanMaterialPO.getReqArrivalTimeInt());
            //跟踪单供应商分类存成产品入围库
            dIqrInquiryMatePO.setSupplierClass("1");
            //----------需求跟踪单邀请供应商----------------------------------------------
            log.info("reqBO.getPlanId()=" + reqBO.getPlanId());
            // Invited suppliers come from the plan's supplier relations; when there are none, the
            // invite fields keep whatever the request copy gave them.
            List<RPlanSupplierRelPO> planSupplierRelPOList = rPlanSupplierRelMapper.selectSupplierByPlanId(reqBO.getPlanId());
            if (CollectionUtils.isNotEmpty(planSupplierRelPOList)) {
                // Both strings start and end with a comma and separate entries with commas. For
                // example, suppliers 101 and 102 named A and B give ",101,102," and ",A,B,".
                String supplierIdJson = ",";
                String supplierNameJson = ",";
                for (RPlanSupplierRelPO rPlanSupplierRelPO : planSupplierRelPOList) {
                    supplierIdJson += rPlanSupplierRelPO.getSupplierId() + ",";
                    supplierNameJson += rPlanSupplierRelPO.getSupplierName() + ",";
                }
                dIqrInquiryMatePO.setInviteSupplierIdJson(supplierIdJson);
                dIqrInquiryMatePO.setInviteSupplierNameJson(supplierNameJson);
                log.info("supplierIdJson=" + supplierIdJson);
                log.info("supplierNameJson=" + supplierNameJson);
            }
            log.info("dPlanMaterialPO.getDocType()=" + dPlanMaterialPO.getDocType());
            log.info("dPlanMaterialPO.getPurchaseMethod()=" + dPlanMaterialPO.getPurchaseMethod());
            // The plan's doc type wins when it is non-empty; otherwise the purchase method is
            // turned into text. Either value must be numeric text, because it is parsed to an int
            // when the header's purchase method is set.
            if (dPlanMaterialPO.getDocType() != null && !"".equals(dPlanMaterialPO.getDocType())) {
                //执行单采购方式（询价方式）
                docType = dPlanMaterialPO.getDocType();
            } else {
                docType = dPlanMaterialPO.getPurchaseMethod() + "";
            }
            // These two values feed every package row below. On the else path they stay null and
            // empty, so package rows then get no purchase account.
            purchaseAccount = dPlanMaterialPO.getPurchaseAccount();
            purchaseAccountName = dPlanMaterialPO.getPurchaseAccountName();
        } else {
            //冗余需求，采购方式（询价方式）为竞价
            docType = "23";
            // The plan unit id is stored as text and parsed back with Long.parseLong when a notice
            // is published.
            dIqrInquiryMatePO.setPurchaseIdJson(reqBO.getPlanUnit() + "");
            dIqrInquiryMatePO.setPurchaseName(reqBO.getPlanUnitName());
            //需求跟踪单需求部门Id,赋值于分单跟踪单归属专业Id
            dIqrInquiryMatePO.setProfessionalOrgId(reqBO.getPlanDepart());
            //需求单部门名称, 赋值于分单跟踪单归属专业名称
            dIqrInquiryMatePO.setProfessionalOrgName(reqBO.getPlanDepartName());
            //冗余物资执行单要求询价单供应商分类：2-竞价库
            dIqrInquiryMatePO.setSupplierClass("2");
            //联系国家Id
            dIqrInquiryMatePO.setContactCountryId(reqBO.getContactCountryId());
            //联系国家Name
            dIqrInquiryMatePO.setContactCountryName(reqBO.getContactCountryName());
            //联系省级Id
            dIqrInquiryMatePO.setContactProvinceId(reqBO.getContactProvinceId());
            //联系省级Name
            dIqrInquiryMatePO.setContactProvinceName(reqBO.getContactProvinceName());
            //联系市级Id
            dIqrInquiryMatePO.setContactCityId(reqBO.getContactCityId());
            //联系市级Name
            dIqrInquiryMatePO.setContactCityName(reqBO.getContactCityName());
            //联系区县Id
            dIqrInquiryMatePO.setContactCountyId(reqBO.getContactCountyId());
            //联系区县Name
            dIqrInquiryMatePO.setContactCountyName(reqBO.getContactCountyName());

            // An empty or null town id from the request is stored as "0" instead of being left
            // blank.
            if(StringUtils.isEmpty(reqBO.getContactTownId())){
                dIqrInquiryMatePO.setContactTownId("0");
            }else{
                //联系区县乡镇id
                dIqrInquiryMatePO.setContactTownId(reqBO.getContactTownId());
            }


            //联系区县乡镇名称
            dIqrInquiryMatePO.setContactTown(reqBO.getContactTown());
        }
        // Code and name are set after both branches so the plan copy cannot replace the values the
        // caller sent.
        dIqrInquiryMatePO.setInquiryCode(reqBO.getInquiryCode());
        dIqrInquiryMatePO.setInquiryName(reqBO.getInquiryName());
        log.info("dIqrInquiryMatePO.getInquiryName()="+dIqrInquiryMatePO.getInquiryName());
        dIqrInquiryMatePO.setDocType(docType);

        log.info("docType=" + docType);
        // docType is parsed here, so a non-numeric value throws NumberFormatException before the
        // header is inserted.
        dIqrInquiryMatePO.setPurchaseMethod(Integer.parseInt(docType));
        //执行单质保期
        dIqrInquiryMatePO.setGuaranteePeriod(reqBO.getGuaranteePeriod());
        dIqrInquiryMatePO.setCurrency(reqBO.getCurrencyType());
        dIqrInquiryMatePO.setAllowTradingNum(reqBO.getAllowTradingNum());
        dIqrInquiryMatePO.setQuoteMethod(reqBO.getQuoteMethod());
        //报价方式为2-明细报价--固定值改成否
        if ("2".equals(reqBO.getQuoteMethod() + "")) {
            dIqrInquiryMatePO.setTotalPriceFlag("N");
        }
        //限制议价次数
        dIqrInquiryMatePO.setLimitBargainNum(reqBO.getLimitBargainNum());

        // The registration window and quote deadlines are parsed from request strings with
        // DateUtils.strToDateLong; the notice later copies them from the header.
        dIqrInquiryMatePO.setRegistBeginDate(DateUtils.strToDateLong(reqBO.getRegistBeginDate()));
        dIqrInquiryMatePO.setRegistEndDate(DateUtils.strToDateLong(reqBO.getRegistEndDate()));
        dIqrInquiryMatePO.setLimitQuoteDate(DateUtils.strToDateLong(reqBO.getLimitQuoteDate()));
        dIqrInquiryMatePO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteEndDate()));

        dIqrInquiryMatePO.setCreateUserId(reqBO.getOperId());
        dIqrInquiryMatePO.setCreateUserName(reqBO.getOperName());
        dIqrInquiryMatePO.setCreateTime(operDate);
        // Publish flag "Y" selects the second set of doc, node and busi status codes; any other
        // value, null included, gives the first set. Detail rows and the node record repeat the
        // same choice, so all three stay consistent.
        if ("Y".equals(reqBO.getPublishFlag())) {
            dIqrInquiryMatePO.setDocStatus(Integer.parseInt("2002"));
            dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2102"));
            dIqrInquiryMatePO.setBusiStatus(Integer.parseInt("2202"));
        } else {
            dIqrInquiryMatePO.setDocStatus(Integer.parseInt("2001"));
            dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2101"));
            dIqrInquiryMatePO.setBusiStatus(Integer.parseInt("2201"));
        }
        if (reqBO.getDelayBiddingFlag() != null) {
            if ("Y".equals(reqBO.getDelayBiddingFlag())) {
                // Only an explicit "Y" sets the delay; null and other values leave delayEachTime
                // as copied from the request.
                dIqrInquiryMatePO.setDelayEachTime(5);//默认延时5次方案
            }
        }
        if(CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())){
            for (GoodsDetailBO goodsDetailBO:reqBO.getGoodsDetailList()){
                // Each item adds budget price times 10000 times quantity, truncated to a long on
                // its own. For example, price 12.5 and quantity 3 add 375000, so two such items
                // give 750000. Every item needs a non-null price and quantity.
                sumAmount+=goodsDetailBO.getBudgetPrice().multiply(amount).multiply(goodsDetailBO.getGoodsNumber()).longValue();
            }
            log.info("sumAmount="+sumAmount);
            //计算sum（每个商品的数量*价格）就是预算金额
            dIqrInquiryMatePO.setBudgetAmount(sumAmount);
        }
        // The header goes in before any child row. An insert count below one ends the call with an
        // error, and no later step runs.
        int dIqrInquiryMateResult = dIqrInquiryMateMapper.insertSelective(dIqrInquiryMatePO);
        if (dIqrInquiryMateResult < 1) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单信息新增失败！！！");
            return rspBO;
        }
        // 询价范围数据添加
        if (CollectionUtils.isNotEmpty(reqBO.getOrgRangeList())) {
            // Each scope entry is copied from the request, stamped with the inquiry id, code,
            // valid status and request time, and then written in one batch call.
            List<DIqrInquiryDepartRangePO> departRangePOList = reqBO.getOrgRangeList().stream().map(e -> {
                DIqrInquiryDepartRangePO departRangePO = new DIqrInquiryDepartRangePO();
                BeanUtils.copyProperties(e, departRangePO);
                departRangePO.setInquiryId(seqEnquiryRspBO.getDocId());
                departRangePO.setInquiryCode(reqBO.getInquiryCode());
                departRangePO.setValidStatus(Constants.IS_VALID_Y);
                departRangePO.setCreateDate(operDate);
                return departRangePO;
            }).collect(Collectors.toList());
            dIqrInquiryDepartRangeMapper.insertDepartRangeBatch(departRangePOList);
        }

        //1-项目竞价议价，2-明细询比价
        log.info("reqBO.getQuoteMethod()=" + reqBO.getQuoteMethod());
        log.info("docType=" + docType);
        String allInquiryPkdId = "";
        List<InquiryDetailBO> biddingDetailList = new ArrayList<>();
        // Quote method "2" builds packages per goods item or per request package, and "1" builds
        // one package for the whole order; any other value creates no package rows.
        if ("2".equals(reqBO.getQuoteMethod() + "")) {
            // Outside docType "23", each goods item becomes its own package with its own generated
            // package id. Under "23", the packages come ready-made from the request.
            if (!"23".equals(docType)) {
                log.info("reqBO.getGoodsDetailList()=" + reqBO.getGoodsDetailList());
                if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                    for (GoodsDetailBO bo : reqBO.getGoodsDetailList()) {
                        seqEnquiryReqBO = new SeqEnquiryReqBO();
                        seqEnquiryReqBO.setSystemId("ZH01");
                        seqEnquiryReqBO.setSeqType("201");
                        seqEnquiryReqBO.setDocCode(reqBO.getInquiryCode());
                        // The package sequence takes the inquiry code as docCode, and the package
                        // id is read from pkgDocId, not docId.
                        SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                        DIqrInquiryMateItemPO dIqrInquiryMateItemPO = new DIqrInquiryMateItemPO();
                        dIqrInquiryMateItemPO.setInquiryPkgId(seqRspBO.getPkgDocId());
                        // The package id is also written back onto the request item, so the detail
                        // row later built from that item by property copy can carry the same
                        // package id.
                        bo.setInquiryPkgId(seqRspBO .getPkgDocId());
                        dIqrInquiryMateItemPO.setInquiryId(seqEnquiryRspBO.getDocId());
                        dIqrInquiryMateItemPO.setValidStatus(Constants.IS_VALID_Y);
                        //执行单商品数量 【默认将每个单品作为一个包】
                        dIqrInquiryMateItemPO.setDetailNum(1);
                        // Each item is its own package, so the package total is that item's scaled
                        // line total. For example, price 8 and quantity 2.5 give 8 × 10000 × 2.5 =
                        // 200000.
                        dIqrInquiryMateItemPO.setPkgTotalAmount(bo.getBudgetPrice().multiply(amount).multiply(bo.getGoodsNumber()).longValue());
                        dIqrInquiryMateItemPO.setCreateDate(operDate);

                        // Account fields are filled only on the plan path; otherwise they are left
                        // unset on the package row.
                        if (purchaseAccount != null) {
                            dIqrInquiryMateItemPO.setPurchaseAccount(purchaseAccount);
                        }
                        if (purchaseAccountName != null && !"".equals(purchaseAccountName)) {
                            dIqrInquiryMateItemPO.setPurchaseAccountName(purchaseAccountName);
                        }
                        int dIqrInquiryMateItemResult = dIqrInquiryMateItemMapper.insertSelective(dIqrInquiryMateItemPO);
                        // A failed package insert returns at once, skipping the remaining items
                        // and every later step.
                        if (dIqrInquiryMateItemResult < 1) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("新增执行单包明细信息失败！！！");
                            return rspBO;
                        }
                    }
                }
            } else {
                log.info("reqBO.getPackageList()=" + reqBO.getPackageList());
                if (CollectionUtils.isNotEmpty(reqBO.getPackageList())) {
                    for (PackageBO bo : reqBO.getPackageList()) {
                        DIqrInquiryMateItemPO dIqrInquiryMateItemPO = new DIqrInquiryMateItemPO();
                        log.info("bo.getInquiryPkgId()=" + bo.getInquiryPkgId());
                        // Request packages keep the id the caller supplies; this branch generates
                        // no package id.
                        dIqrInquiryMateItemPO.setInquiryPkgId(bo.getInquiryPkgId());
                        dIqrInquiryMateItemPO.setInquiryId(seqEnquiryRspBO.getDocId());
                        dIqrInquiryMateItemPO.setValidStatus(Constants.IS_VALID_Y);
                        //执行单商品数量
                        dIqrInquiryMateItemPO.setDetailNum(bo.getDetailNum());
                        if (bo.getPkgTotalAmount() != null) {
                            // The caller sends the package total unscaled, so 250.75 becomes
                            // 2507500. A null total leaves the column unset.
                            dIqrInquiryMateItemPO.setPkgTotalAmount(bo.getPkgTotalAmount().multiply(amount).longValue());
                        }
                        // A non-empty package date is read with the pattern yyyyMMddHHmmss;
                        // otherwise the request time is used.
                        if (bo.getPkgCreateDate() != null&&!"".equals(bo.getPkgCreateDate())) {
                            dIqrInquiryMateItemPO.setCreateDate(DateUtils.strToDate(bo.getPkgCreateDate(), "yyyyMMddHHmmss"));
                        } else {
                            dIqrInquiryMateItemPO.setCreateDate(operDate);
                        }
                        if (purchaseAccount != null) {
                            dIqrInquiryMateItemPO.setPurchaseAccount(purchaseAccount);
                        }
                        if (purchaseAccountName != null && !"".equals(purchaseAccountName)) {
                            dIqrInquiryMateItemPO.setPurchaseAccountName(purchaseAccountName);
                        }
                        int dIqrInquiryMateItemResult = dIqrInquiryMateItemMapper.insertSelective(dIqrInquiryMateItemPO);
                        if (dIqrInquiryMateItemResult < 1) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("新增执行单包明细信息失败！！！");
                            return rspBO;
                        }
                        // The details nested in each package are gathered in package order. They
                        // are inserted later only when busiType is "2", and each keeps the package
                        // id it carries.
                        if (CollectionUtils.isNotEmpty(bo.getDetailList())) {
                            for (InquiryDetailBO detailBO : bo.getDetailList()) {
                                biddingDetailList.add(detailBO);
                            }
                        }
                    }
                }
            }
        } else if ("1".equals(reqBO.getQuoteMethod() + "")) {
            //   项目竞价议价方式
            seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("201");
            seqEnquiryReqBO.setDocCode(reqBO.getInquiryCode());
            SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
            // This single package id is kept so that every detail row of a quote-method-1 order
            // can point at the same package.
            allInquiryPkdId = seqRspBO.getPkgDocId();
            log.info("allInquiryPkdId=" + allInquiryPkdId);
            // With an empty goods list the id is still generated, but no package row is written.
            if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                DIqrInquiryMateItemPO dIqrInquiryMateItemPO = new DIqrInquiryMateItemPO();
                dIqrInquiryMateItemPO.setInquiryPkgId(seqRspBO.getPkgDocId());
                dIqrInquiryMateItemPO.setInquiryId(seqEnquiryRspBO.getDocId());
                dIqrInquiryMateItemPO.setValidStatus(Constants.IS_VALID_Y);
                //执行单商品数量
                dIqrInquiryMateItemPO.setDetailNum(reqBO.getGoodsDetailList().size());
                //价格
                dIqrInquiryMateItemPO.setPkgTotalAmount(sumAmount);
                dIqrInquiryMateItemPO.setCreateDate(operDate);
                if (purchaseAccount != null) {
                    dIqrInquiryMateItemPO.setPurchaseAccount(purchaseAccount);
                }
                if (purchaseAccountName != null && !"".equals(purchaseAccountName)) {
                    dIqrInquiryMateItemPO.setPurchaseAccountName(purchaseAccountName);
                }
                int dIqrInquiryMateItemResult = dIqrInquiryMateItemMapper.insertSelective(dIqrInquiryMateItemPO);
                if (dIqrInquiryMateItemResult < 1) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增执行单包明细信息失败！！！");
                    return rspBO;
                }
            }
        }
        //询价单明细表   1-执行单明细，2-冗余物资明细
        if ("1".equals(reqBO.getBusiType()) || ("2".equals(reqBO.getBusiType()) && "1".equals(reqBO.getQuoteMethod() + ""))) {
            if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                for (GoodsDetailBO bmGoodsDetailBO : reqBO.getGoodsDetailList()) {
                    DIqrInquiryDetailPO dIqrInquiryDetailPO = new DIqrInquiryDetailPO();
                    log.info("执行单明细Bo入参+" + bmGoodsDetailBO.toString());
                    BeanUtils.copyProperties(bmGoodsDetailBO, dIqrInquiryDetailPO);
                    seqEnquiryReqBO = new SeqEnquiryReqBO();
                    seqEnquiryReqBO.setSystemId("ZH01");
                    seqEnquiryReqBO.setSeqType("21");
                    // Each detail row gets its own generated id, and that id also keys the row's
                    // pictures.
                    SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                    //询价单明细编号generateOrderCode
                    dIqrInquiryDetailPO.setInquiryItemId(seqRspBO.getDocId());
                    dIqrInquiryDetailPO.setInquiryId(seqEnquiryRspBO.getDocId());
                    //当询价方式为综合询价时，包id上传
                    if ("1".equals(reqBO.getQuoteMethod() + "")) {
                        dIqrInquiryDetailPO.setInquiryPkgId(allInquiryPkdId);
                    }
                    //执行单明细商品数量
                    dIqrInquiryDetailPO.setGoodsNumber(bmGoodsDetailBO.getGoodsNumber().multiply(amount).longValue());
                    //执行单明细商品预算单价
                    dIqrInquiryDetailPO.setBudgetPrice(bmGoodsDetailBO.getBudgetPrice().multiply(amount).longValue());
                    //执行单明细商品预算总价
                    dIqrInquiryDetailPO.setBudgetAmount(bmGoodsDetailBO.getBudgetPrice().multiply(amount).multiply(bmGoodsDetailBO.getGoodsNumber()).longValue());
                    // Production date and the three extra amounts are copied only for busiType
                    // "2". Each amount is scaled by 10000 when present, so 99.99 becomes 999900.
                    if ("2".equals(reqBO.getBusiType())) {
                        if (bmGoodsDetailBO.getProductionDate() != null && !"".equals(bmGoodsDetailBO.getProductionDate())) {
                            // 10 位长度为仅含日期的格式
                            if (bmGoodsDetailBO.getProductionDate().length() == 10) {
                                dIqrInquiryDetailPO.setProductionDate(DateUtils.strToDate(bmGoodsDetailBO.getProductionDate(), "yyyy-MM-dd"));
                            } else {
                                // Any production date whose length is not ten characters is parsed
                                // with strToDateLong.
                                dIqrInquiryDetailPO.setProductionDate(DateUtils.strToDateLong(bmGoodsDetailBO.getProductionDate()));
                            }
                        }
                        if (bmGoodsDetailBO.getEvalAmount() != null) {
                            dIqrInquiryDetailPO.setEvalAmount(bmGoodsDetailBO.getEvalAmount().multiply(amount).longValue());
                        }
                        if (bmGoodsDetailBO.getOriginalAmount() != null) {
                            dIqrInquiryDetailPO.setOriginalAmount(bmGoodsDetailBO.getOriginalAmount().multiply(amount).longValue());
                        }
                        if (bmGoodsDetailBO.getShowAmount() != null) {
                            dIqrInquiryDetailPO.setShowAmount(bmGoodsDetailBO.getShowAmount().multiply(amount).longValue());
                        }
                    }
                    dIqrInquiryDetailPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrInquiryDetailPO.setCreateUserId(reqBO.getOperId());
                    dIqrInquiryDetailPO.setCreateUserName(reqBO.getOperName());
                    dIqrInquiryDetailPO.setCreateTime(operDate);
                    // Detail status follows the same publish choice as the header.
                    if ("Y".equals(reqBO.getPublishFlag())) {
                        dIqrInquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22002);
                        dIqrInquiryDetailPO.setNodeStatus("22102");
                    } else {
                        dIqrInquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22001);
                        dIqrInquiryDetailPO.setNodeStatus("22101");
                    }
                    dIqrInquiryDetailPO.setUnitNameInfo(bmGoodsDetailBO.getUnitNameInfo());
                    dIqrInquiryDetailPO.setRecommendBrandName(bmGoodsDetailBO.getRecommendBrandName());
                    log.info("新增执行单明细信息入参" + dIqrInquiryDetailPO.toString());
                    int detailResult = dIqrInquiryDetailMapper.insertSelective(dIqrInquiryDetailPO);
                    if (detailResult < 1) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("新增执行单明细信息失败！！！");
                        return rspBO;
                    }

                    // Pictures are built only when the item has any. All of them are keyed by this
                    // detail's id and the inquiry id and written in one batch call.
                    if (CollectionUtils.isNotEmpty(bmGoodsDetailBO.getGoodsPicList())) {
                        List<DIqrInquiryDetailPicPO> detailPicPOList = new ArrayList<>();
                        for (GoodsPicInfoBO goodsPicInfoBO : bmGoodsDetailBO.getGoodsPicList()) {
                            DIqrInquiryDetailPicPO detailPicPO = new DIqrInquiryDetailPicPO();
                            detailPicPO.setInquiryItemId(seqRspBO.getDocId());
                            detailPicPO.setInquiryId(seqEnquiryRspBO.getDocId());
                            detailPicPO.setValidStatus(Constants.IS_VALID_Y);
                            log.info("==getGoodsDetailList==goodsPicInfoBO.getPicType()=" + goodsPicInfoBO.getPicType());
                            log.info("==getGoodsDetailList==goodsPicInfoBO.getPicUrl()=" + goodsPicInfoBO.getPicUrl());
                            detailPicPO.setPicType(goodsPicInfoBO.getPicType());
                            detailPicPO.setPicUrl(goodsPicInfoBO.getPicUrl());

                            detailPicPOList.add(detailPicPO);
                        }
                        int picCnt = dIqrInquiryDetailPicMapper.insertDetailPicBatch(detailPicPOList);
                        if (picCnt < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("新增执行单明细图片信息失败！！！");
                            return rspBO;
                        }
                    }
                }
            }
        } else if ("2".equals(reqBO.getBusiType()) && "2".equals(reqBO.getQuoteMethod() + "")) {
            if (CollectionUtils.isNotEmpty(biddingDetailList)) {
                for (InquiryDetailBO bmGoodsDetailBO : biddingDetailList) {
                    DIqrInquiryDetailPO dIqrInquiryDetailPO = new DIqrInquiryDetailPO();
                    BeanUtils.copyProperties(bmGoodsDetailBO, dIqrInquiryDetailPO);
                    seqEnquiryReqBO = new SeqEnquiryReqBO();
                    seqEnquiryReqBO.setSystemId("ZH01");
                    seqEnquiryReqBO.setSeqType("21");
                    SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                    // Each detail keeps the package id of the request package it came from, set
                    // explicitly after the property copy.
                    dIqrInquiryDetailPO.setInquiryPkgId(bmGoodsDetailBO.getInquiryPkgId());
                    log.info("dIqrInquiryDetailPO.getInquiryPkgId()=" + dIqrInquiryDetailPO.getInquiryPkgId());
                    //询价单明细编号generateOrderCode
                    dIqrInquiryDetailPO.setInquiryItemId(seqRspBO.getDocId());
                    dIqrInquiryDetailPO.setInquiryId(seqEnquiryRspBO.getDocId());
                    //当询价方式为综合询价时，包id上传
                    if ("1".equals(reqBO.getQuoteMethod() + "")) {
                        dIqrInquiryDetailPO.setInquiryPkgId(allInquiryPkdId);
                    }
                    //执行单明细商品数量
                    dIqrInquiryDetailPO.setGoodsNumber(bmGoodsDetailBO.getGoodsNumber().multiply(amount).longValue());
                    //执行单明细商品预算单价
                    dIqrInquiryDetailPO.setBudgetPrice(bmGoodsDetailBO.getBudgetPrice().multiply(amount).longValue());
                    //执行单明细商品预算总价
                    dIqrInquiryDetailPO.setBudgetAmount(bmGoodsDetailBO.getBudgetPrice().multiply(amount).multiply(bmGoodsDetailBO.getGoodsNumber()).longValue());
                    if ("2".equals(reqBO.getBusiType())) {
                        if (bmGoodsDetailBO.getProductionDate() != null && !"".equals(bmGoodsDetailBO.getProductionDate())) {
                            // Unlike the goods-list path, this path always parses the production
                            // date with strToDateLong, whatever its length.
                            dIqrInquiryDetailPO.setProductionDate(DateUtils.strToDateLong(bmGoodsDetailBO.getProductionDate()));
                        }
                        if (bmGoodsDetailBO.getEvalAmount() != null) {
                            dIqrInquiryDetailPO.setEvalAmount(bmGoodsDetailBO.getEvalAmount().multiply(amount).longValue());
                        }
                        if (bmGoodsDetailBO.getOriginalAmount() != null) {
                            dIqrInquiryDetailPO.setOriginalAmount(bmGoodsDetailBO.getOriginalAmount().multiply(amount).longValue());
                        }
                        if (bmGoodsDetailBO.getShowAmount() != null) {
                            dIqrInquiryDetailPO.setShowAmount(bmGoodsDetailBO.getShowAmount().multiply(amount).longValue());
                        }
                    }

                    dIqrInquiryDetailPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrInquiryDetailPO.setCreateUserId(reqBO.getOperId());
                    dIqrInquiryDetailPO.setCreateUserName(reqBO.getOperName());
                    dIqrInquiryDetailPO.setCreateTime(operDate);
                    if ("Y".equals(reqBO.getPublishFlag())) {
                        dIqrInquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22002);
                        dIqrInquiryDetailPO.setNodeStatus("22102");
                    } else {
                        dIqrInquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22001);
                        dIqrInquiryDetailPO.setNodeStatus("22101");
                    }
                    dIqrInquiryDetailPO.setUnitNameInfo(bmGoodsDetailBO.getUnitNameInfo());
                    dIqrInquiryDetailPO.setRecommendBrandName(bmGoodsDetailBO.getRecommendBrandName());
                    log.info("新增执行单明细信息入参" + dIqrInquiryDetailPO.toString());
                    int detailResult = dIqrInquiryDetailMapper.insertSelective(dIqrInquiryDetailPO);
                    if (detailResult < 1) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("新增执行单明细信息失败！！！");
                        return rspBO;
                    }
                    if (CollectionUtils.isNotEmpty(bmGoodsDetailBO.getGoodsPicList())) {
                        log.info("==biddingDetailList==bmGoodsDetailBO.getGoodsPicList()="+bmGoodsDetailBO.getGoodsPicList());
                        List<DIqrInquiryDetailPicPO> detailPicPOList = new ArrayList<>();
                        for (GoodsPicInfoBO goodsPicInfoBO : bmGoodsDetailBO.getGoodsPicList()) {
                            DIqrInquiryDetailPicPO detailPicPO = new DIqrInquiryDetailPicPO();
                            detailPicPO.setInquiryItemId(seqRspBO.getDocId());
                            detailPicPO.setInquiryId(seqEnquiryRspBO.getDocId());
                            detailPicPO.setValidStatus(Constants.IS_VALID_Y);
                            log.info("==biddingDetailList==goodsPicInfoBO.getPicType()=" + goodsPicInfoBO.getPicType());
                            log.info("==biddingDetailList==goodsPicInfoBO.getPicUrl()=" + goodsPicInfoBO.getPicUrl());
                            detailPicPO.setPicType(goodsPicInfoBO.getPicType());
                            detailPicPO.setPicUrl(goodsPicInfoBO.getPicUrl());
                            detailPicPOList.add(detailPicPO);
                        }
                        int picCnt = dIqrInquiryDetailPicMapper.insertDetailPicBatch(detailPicPOList);
                        if (picCnt < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("新增执行单明细图片信息失败！！！");
                            return rspBO;
                        }
                    }
                }
            }
        }

        //附件循环添加
        if (CollectionUtils.isNotEmpty(reqBO.getInquiryAttachmentInfoList())) {
            log.info("reqBO.getInquiryAttachmentInfoList().size=" + reqBO.getInquiryAttachmentInfoList().size());
            for (InquiryAttachmentBO inquiryAttachmentBO : reqBO.getInquiryAttachmentInfoList()) {
                RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();
                BeanUtils.copyProperties(inquiryAttachmentBO, rPlanAttachmentInfoPO);
                seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("99");
                SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                rPlanAttachmentInfoPO.setAttachmentId(seqEnquiryPubRspBO.getDocId());
                rPlanAttachmentInfoPO.setObjectId(seqEnquiryRspBO.getDocId());
                rPlanAttachmentInfoPO.setCreateUserId(reqBO.getOperId());
                rPlanAttachmentInfoPO.setCreateUserName(reqBO.getOperName());
                rPlanAttachmentInfoPO.setCreateTime(operDate);
                rPlanAttachmentInfoPO.setObjectType(2);
                rPlanAttachmentInfoPO.setValidFlag(String.valueOf(Constants.IS_VALID_Y));

                int resultattach = rPlanAttachmentInfoMapper.insertSelective(rPlanAttachmentInfoPO);
                if (resultattach < 1) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增附件信息失败！！！");
                    return rspBO;
                }
            }
        }
        //--------------------执行单公告表------------------------------------------------
        if ("Y".equals(reqBO.getPublishFlag())) {
            //公告信息
            DIqrPurchaseNoticePO dIqrPurchaseNoticePO = new DIqrPurchaseNoticePO();
            SeqEnquiryReqBO seqNoticReqBO = new SeqEnquiryReqBO();
            seqNoticReqBO.setSystemId("ZH01");
            seqNoticReqBO.setSeqType("99");
            SeqEnquiryRspBO seqNoticeRspBO = seqIdCreateService.getSeqId(seqNoticReqBO);
            log.info("publishExecOrder:seqNoticeRspBO.getDocId()=" + seqNoticeRspBO.getDocId());
            dIqrPurchaseNoticePO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
            dIqrPurchaseNoticePO.setInquiryName(dIqrInquiryMatePO.getInquiryName());
            dIqrPurchaseNoticePO.setDeliveryDateMethod(dIqrInquiryMatePO.getDeliveryDateMethod());
            dIqrPurchaseNoticePO.setIqrSeq(dIqrInquiryMatePO.getIqrSeq());
            dIqrPurchaseNoticePO.setPlanClass(dIqrInquiryMatePO.getPlanClass());
            dIqrPurchaseNoticePO.setInventoryClass(dIqrInquiryMatePO.getInventoryClass());
            dIqrPurchaseNoticePO.setProfessionalOrgId(dIqrInquiryMatePO.getProfessionalOrgId());
            dIqrPurchaseNoticePO.setProfessionalOrgName(dIqrInquiryMatePO.getProfessionalOrgName());
            dIqrPurchaseNoticePO.setQuoteEndDate(dIqrInquiryMatePO.getQuoteEndDate());
            dIqrPurchaseNoticePO.setLimitQuoteDate(dIqrInquiryMatePO.getLimitQuoteDate());
            dIqrPurchaseNoticePO.setRegistBeginDate(dIqrInquiryMatePO.getRegistBeginDate());
            dIqrPurchaseNoticePO.setRegistEndDate(dIqrInquiryMatePO.getRegistEndDate());
            dIqrPurchaseNoticePO.setPurchaseCategory(dIqrInquiryMatePO.getPlanCategory());
            dIqrPurchaseNoticePO.setReqArrivalDate(dIqrInquiryMatePO.getReqArrivalDate());
            dIqrPurchaseNoticePO.setReqArrivalPeriod(dIqrInquiryMatePO.getReqArrivalPeriod());
            dIqrPurchaseNoticePO.setPurchaserId(dIqrInquiryMatePO.getPurchaserId());
            dIqrPurchaseNoticePO.setPurchaserName(dIqrInquiryMatePO.getPurchaserName());
            if (dIqrInquiryMatePO.getPurchaseAccountsJson() != null && !"".equals(dIqrInquiryMatePO.getPurchaseAccountsJson())) {
                // The account text set on the plan path is parsed back to a long; when it is null
                // or empty, the notice account id is left unset.
                dIqrPurchaseNoticePO.setPurchaseAccountId(Long.parseLong(dIqrInquiryMatePO.getPurchaseAccountsJson()));
            }
            dIqrPurchaseNoticePO.setPurchaseAccountName(dIqrInquiryMatePO.getPurchaseAccountsNameJson());
            if (dIqrInquiryMatePO.getPurchaseIdJson() != null && !"".equals(dIqrInquiryMatePO.getPurchaseIdJson())) {
                // purchaseIdJson holds either the plan's purchase org id or the request's plan
                // unit, both turned into text earlier, so parsing it needs numeric text.
                dIqrPurchaseNoticePO.setPurchaseId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
            }
            dIqrPurchaseNoticePO.setPurchaseName(dIqrInquiryMatePO.getPurchaseName());
            // The notice id comes from its own generator call, and inquiryId links the notice to
            // the header.
            dIqrPurchaseNoticePO.setNoticeId(seqNoticeRspBO.getDocId());
            dIqrPurchaseNoticePO.setInquiryId(seqEnquiryRspBO.getDocId());
            dIqrPurchaseNoticePO.setValidStatus(Constants.IS_VALID_Y);
            dIqrPurchaseNoticePO.setPublishTime(operDate);
            dIqrPurchaseNoticePO.setBusiType(dIqrInquiryMatePO.getBusiType());
            dIqrPurchaseNoticePO.setDocType(docType);

            //公告表添加
            int ret = dIqrPurchaseNoticeMapper.insertSelective(dIqrPurchaseNoticePO);
            if (ret < 1) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单公告信息新增失败！！！");
                return rspBO;
            }
        }
        //节点记录信息
        HIqrFormApprNodePO hIqrFormApprNodePO = new HIqrFormApprNodePO();
        seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("99");
        SeqEnquiryRspBO seqFormNodeRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        hIqrFormApprNodePO.setIqrNodeRecId(seqFormNodeRspBO.getDocId());
        hIqrFormApprNodePO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
        hIqrFormApprNodePO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
        hIqrFormApprNodePO.setInquiryName(dIqrInquiryMatePO.getInquiryName());
        hIqrFormApprNodePO.setPurchaseCategor(1);
        if ("Y".equals(reqBO.getPublishFlag())) {
            hIqrFormApprNodePO.setBusiStatusId(Integer.parseInt("2202"));
            // Each display name is looked up from the dictionary by type and code at the moment of
            // the call.
            hIqrFormApprNodePO.setBusiStatus(qryDicAtomService.getDicCodeName("BUSI_STATUS","2202"));
            hIqrFormApprNodePO.setNodeStatusId(Integer.parseInt("2102"));
            hIqrFormApprNodePO.setNodeStatus(qryDicAtomService.getDicCodeName("INQ_NODE_STATUS","2102"));
            hIqrFormApprNodePO.setDocStatusId(Integer.parseInt("2002"));
            hIqrFormApprNodePO.setDocStatus(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS","2002"));
        } else {
            hIqrFormApprNodePO.setBusiStatusId(Integer.parseInt("2201"));
            hIqrFormApprNodePO.setBusiStatus(qryDicAtomService.getDicCodeName("BUSI_STATUS","2201"));
            hIqrFormApprNodePO.setNodeStatusId(Integer.parseInt("2101"));
            hIqrFormApprNodePO.setNodeStatus(qryDicAtomService.getDicCodeName("INQ_NODE_STATUS","2101"));
            hIqrFormApprNodePO.setDocStatusId(Integer.parseInt("2001"));
            hIqrFormApprNodePO.setDocStatus(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS","2001"));
        }
        hIqrFormApprNodePO.setCreateTime(operDate);
        hIqrFormApprNodePO.setOperId(reqBO.getOperId());
        hIqrFormApprNodePO.setOperName(reqBO.getOperName());
        hIqrFormApprNodePO.setOperTime(operDate);
        hIqrFormApprNodePO.setRemark("执行单创建");
        int hIqrFormApprNodeResult = hIqrFormApprNodeMapper.insertSelective(hIqrFormApprNodePO);
        if (hIqrFormApprNodeResult < 1) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增节点记录信息失败！！！");
            return rspBO;
        }
        //操作记录信息
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("99");
        SeqEnquiryRspBO seqOperLogRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        cAllOperLogPO.setHisId(seqOperLogRspBO.getDocId());
        // The log row's docId and texts depend on busiType: "1" logs against the plan id, and
        // anything else logs against the new inquiry id.
        if ("1".equals(reqBO.getBusiType())) {
            cAllOperLogPO.setDocId(reqBO.getPlanId());
            cAllOperLogPO.setOperLink("策划需求单");
            cAllOperLogPO.setOperBehavior("策划需求单");
            cAllOperLogPO.setRemark("大单议价执行单创建成功");
        }else{
            cAllOperLogPO.setDocId(seqEnquiryRspBO.getDocId());
            cAllOperLogPO.setOperLink("执行单创建");
            cAllOperLogPO.setOperBehavior("执行单创建");
            cAllOperLogPO.setRemark("冗余物资执行单创建成功");
        }
        cAllOperLogPO.setOperId(reqBO.getOperId());
        cAllOperLogPO.setOperName(reqBO.getOperName());
        // The operator org fields come from the request's plan department in both cases.
        cAllOperLogPO.setOperOrgId(reqBO.getPlanDepart());
        cAllOperLogPO.setOperOrgName(reqBO.getPlanDepartName());

        cAllOperLogPO.setOperTime(operDate);
        cAllOperLogPO.setArrivalTime(operDate);
        int callResult = cAllOperLogMapper.insertSelective(cAllOperLogPO);
        if (callResult < 1) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("记录操作记录信息失败！！！");
            return rspBO;
        }

        //非冗余物资修改需求跟踪单的执行单生成时间
        if ("1".equals(reqBO.getBusiType()) && reqBO.getPlanId() != null) {
            DPlanMaterialPO dPlanMaterialPO = new DPlanMaterialPO();
            dPlanMaterialPO.setPlanId(reqBO.getPlanId());
            dPlanMaterialPO.setInquiryCreateDate(operDate);

            int dPlanResult = dPlanMaterialMapper.updateByPrimaryKeySelective(dPlanMaterialPO);
            if (dPlanResult < 1) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("需求单表执行单生成时间更新失败！！！");
                return rspBO;
            }
        }
        // The success response echoes the caller's code and name next to the inquiry id set
        // earlier.
        rspBO.setInquiryCode(reqBO.getInquiryCode());
        rspBO.setInquiryName(reqBO.getInquiryName());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：rspBO.toString()=" + rspBO.toString());
        return rspBO;
    }

    /**
     * Runs every check in turn without stopping, so when several fail the response carries the
     * last failing message. For example, a missing inquiry code plus an empty operator name gives
     * the operator-name message. respCode stays unset when all checks pass, which saveExecOrder
     * treats as success.
     */
    private SaveExecOrderRspBO initParam(SaveExecOrderReqBO bo) {
        SaveExecOrderRspBO rspBO = new SaveExecOrderRspBO();
        if (null == bo) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参对象不能为空");
        }
        if (null == bo.getInquiryCode()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单编号不能为空");
        }
        if (null == bo.getInquiryName()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单名称不能为空");
        }
        if (null == bo.getOperId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("制单人ID不能为空");
        }
        // Operator name is the only field that is also rejected when empty; the other fields fail
        // only on null.
        if (null == bo.getOperName()||bo.getOperName().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("制单人名称不能为空");
        }
        if (null == bo.getCreateDate()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("制单时间不能为空");
        }
        return rspBO;
    }


}
