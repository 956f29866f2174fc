/*
 * Handles purchase-plan items through second bargaining and through matching ("fit") of goods or
 * agreement items to plan items: starting and cancelling bargaining, returning or finishing
 * execution, saving manual, batch and smart fit records, applying clarification changes to
 * execution items and supplier quotes, and deciding which operation buttons may run. Most flows
 * follow one path: check the request, load plan items from the remote plan-item detail service,
 * write local rows through the mappers, push state changes to the remote plan-item update service,
 * then record phase logs through saveExecuteLog or saveFitLog. The bean keeps no per-request
 * fields, so all working state lives in locals. deleteSecondBargainin is reused by the cancel,
 * return, fit-reset and fit-return flows, and always runs before the matching remote status
 * update.
 */
package com.zenronix.enquiry.busi.impl.plan;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.plan.QueryPurchasePlanDetailsListAbilitytService;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchaseSecondBargainingApprovalBusiService;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteAutoItemMapper;
import com.zenronix.enquiry.dao.ExecuteAutoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.dao.SecondBargainingMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.SupQuotePackMapper;
import com.zenronix.order.extend.ability.plan.PebExtPlanDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanSmartToolsFitAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtQryPlanOrderAbilityService;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.user.UmcQrySupMemByPageAbilityService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSON;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryFixedSkuWarnListBo;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailIdsBo;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsInfoBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalRspBO;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.dao.po.SSystemParaPO;
import com.zenronix.enquiry.dao.po.SSystemParaPOKey;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.bo.plan.PebExtPlanBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtSecondBargainingPlanItemBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargaininInfoBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListReqBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitCnerpReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailseFitBO;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderReqBO;
import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderRspBO;
import com.zenronix.order.extend.bo.plan.PebOrderInfoBO;
import com.zenronix.order.uoc.constant.UocConstant;
import java.util.stream.Collectors;
import cn.hutool.core.util.NumberUtil;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.enquiry.api.bo.PlanOrderCountItemBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitSameListRspBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.enquiry.api.bo.MemInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateRspBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingPlanItemBO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.enquiry.dao.po.SupQuotePackPO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateRspBO;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSONArray;
import com.zenronix.enquiry.api.bo.PurchaseExecuteAutoInfoBO;
import com.zenronix.enquiry.dao.po.ExecuteAutoItemPO;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;
import com.zenronix.enquiry.api.bo.AuthorityInfo;
import com.zenronix.enquiry.api.bo.PurchasePlanCountFitBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitBO;
import com.zenronix.enquiry.api.bo.QueryPlanOrderCountReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO;
import com.zenronix.agreement.ability.bo.AgrRelBusiPropLabelInfoBO;
import com.zenronix.contract.api.proplabel.bo.ContractRelBusiPropLabelInfoBO;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessReqBO;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessRspBO;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessUtils;
import com.zenronix.order.third.intf.bo.ucc.list.SkuLabelInfoBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcQrySupMemAbilityPageReqBO;
import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.common.UmcSupMemberInfoBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;

/**
 * Registered as a Spring bean with the default singleton scope, so one instance and all its
 * injected fields are shared by every caller. Keep per-request state in locals, not in fields.
 *
 * Starts second bargaining for a set of plan items. It validates the items, writes one bargaining
 * row per item plus its files, then updates plan execution and logs each phase.
 *
 * Validation failures throw code "7777", and any downstream update whose response code is not
 * "0000" throws "8888". Log write failures are only logged and never thrown.
 *
 * Records smart-match ("fit") results for purchase-plan items in the second bargaining phase and
 * moves them into the third phase.
 */
@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

    /**
     * Two loggers are bound to the same class. The add and cancel paths write through logger,
     * while the fit, query, notification and log-helper paths write through log. Both end up in
     * the same logging category.
     */
    private static final Logger log = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingBusiServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingBusiServiceImpl.class);

    /**
     * 重新议价操作准入状态（招标任务）
     */
    private static final List<String> ADD_CHECK_EXECUTE_STATUS = Arrays.asList(
            // 草稿
            "1",
            // 圈定供应商
            "14"
    );
    /**
     * 删除供应商 菜单准入检查状态
     **/
    private static final List<String> DELETE_CHECK_EXECUTE_STATUS = Arrays.asList(
            // 已开标
            "3",
            // 已定标
            "4",
            // 已完成
            "7"
    );

    /**
     * 操作类型-提交
     **/
    private static final Integer OPERATE_TYPE_SUBMIT = 1;
    /**
     * 采购寻源中心ObjId
     **/
    public static final String OPERATION_CODE = "OPERATION";
    /**
     * 系统参数Dao
     **/
    @Autowired
    private SSystemParaMapper sSystemParaMapper;
    /**
     * 二次议价申请流水Dao
     **/
    @Autowired
    private SecondBargainingMapper secondBargainingMapper;
    /**
     * 采购项目Dao
     **/
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    /**
     * 注入序列生成器
     **/
    @Autowired
    private EnquiryGenerateIdUtil sequence;
    /**
     * 计划查询服务
     **/
    @Autowired
    private PebExtPlanDetailQueryAbilityService planDetailQueryAbilityService;
    /**
     * 计划更新服务
     **/
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    /**
     * 采购计划查询服务
     **/
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    /**
     * 二次议价申请服务
     **/
    @Autowired
    private PurchaseSecondBargainingApprovalBusiService purchaseSecondBargainingApprovalBusiService;

    /**
     * Fit服务
     **/
    @Autowired
    private FitMapper fitMapper;
    /**
     * 招标任务Dao
     **/
    @Autowired
    private ExecuteAutoMapper executeAutoMapper;

    /**
     * 二次议价任务Dao
     **/
    @Autowired
    private ExecuteAutoItemMapper executeAutoItemMapper;

    /**
     * 标包Dao
     **/
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    /**
     * 招标需求Dao
     **/
    @Autowired
    private ExecuteBillMapper executeBillMapper;
    /**
     * 报价Dao
     **/
    @Autowired
    private SupQuoteMapper supQuoteMapper;

    /**
     * 报价明细Dao
     **/
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    /**
     * 报价标包Dao
     **/
    @Autowired
    private SupQuotePackMapper supQuotePackMapper;
    /**
     * 记录操作流水
     **/
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;
    /**
     * 附件Dao
     **/
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    /**
     * 供应商查询服务
     **/
    @Autowired
    private UmcQrySupplierInfoDetailAbilityService umcQrySupplierInfoDetailAbilityService;
    /**
     * 会员中心客户详情查询服务
     **/
    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    /**
     * 会员中心供应商查询服务
     **/
    @Autowired
    private UmcQrySupMemByPageAbilityService umcQrySupMemByPageAbilityService;
    /**
     * 采购计划适配服务
     **/
    @Autowired
    private PebExtPlanSmartToolsFitAbilityService pebExtPlanSmartToolsFitAbilityService;
    /**
     * 计划页面列表共用Service
     */
    @Autowired
    private MyPlanCommonService myPlanCommonService;
    /**
     * 查询有协议的供应商
     */
    @Autowired
    private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;
    /**
     * Remote order query used only by the VIEW_MATCH branch of checkOptBtnUseable to list the
     * orders already placed for CNERP plan items.
     */
    @Autowired
    private PebExtQryPlanOrderAbilityService pebExtQryPlanOrderAbilityService;
    /**
     * Supplies the CNERP order-count rows that checkOrderNum compares against each item's
     * remaining plan quantity.
     */
    @Autowired
    private QueryPurchasePlanDetailsListAbilitytService queryPurchasePlanDetailsListAbilitytService;
    /**
     * Resolves the caller's organisation tree path and type, which qryAgrScopeSku must pass to the
     * agreement scope query.
     */
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    /**
     * Returns the agreement SKUs the caller's organisation may see. saveHandFitInfo rejects any
     * agreement item missing from this result.
     */
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    /**
     * Splits the requested items into fixed-catalogue items and normal items. Normal items get a
     * bargaining row, a plan update and, depending on the executing org type, assignment to a
     * scheme user. Fixed items go to approval instead. Validation problems in the non-srm branch
     * come back as an error response rather than an exception, and nothing is written before they
     * are checked.
     */
    @Override
    public AddPurchasePlanDetailsSecondBargaininRspBO addPurchasePlanDetailsSecondBargaining(AddPurchasePlanDetailsSecondBargaininReqBO reqBO) {
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        //参数校验
        validateParam(reqBO);
        // One timestamp is shared by every bargaining row and attached file created in this call,
        // so all of them carry the same creation time.
        Date createTime = new Date();
        // Changes to "1" as soon as any item matches a fixed-SKU warning. It reaches the caller
        // only through the early return for fixed items.
        String fixedFlag = "0";
        // These accumulators collect item codes per failed check and split the ids into fixed and
        // not-fixed sets. The later write and update steps act on those sets separately.
        List<String> notCheckPlanCodeList = new ArrayList<>();
        List<String> fixedPlanItemCodeList = new ArrayList<>();
        List<Long> fixedPlanItemIdList = new ArrayList<>();
        List<Long> notFixedPlanItemIdList = new ArrayList<>();
        List<String> notContractFlagPlanItemCodeList = new ArrayList<>();
        List<String> notProjectPlanItemCodeList = new ArrayList<>();
        List<Long> planItemIdList = new ArrayList<>();
        List<PurchasePlanDetailsInfoBO> fixedPlanItemBOList = new ArrayList<>();
        List<SecondBargainingPO> secondBargainingPOList = new ArrayList<>();
        // Ids are kept in request order. A duplicate id is added twice, which matters for the size
        // check in the non-srm branch.
        for (PurchasePlanDetailIdsBo purchasePlanDetailIdsBoReqBO : reqBO.getPlanItemList()){
            planItemIdList.add(purchasePlanDetailIdsBoReqBO.getPlanItemId());
        }

        PebExtPlanDetailQueryQueryReqBO planDetailQueryQueryReqBO = new PebExtPlanDetailQueryQueryReqBO();
        // The plan header is fetched for the first item only. The srm decision made from it
        // therefore applies to every item in the request.
        planDetailQueryQueryReqBO.setPlanItemIdList(CollUtil.newArrayList(planItemIdList.get(0)));
        PebExtPlanDetailQueryQueryRspBO planDetailQueryQueryRspBO = planDetailQueryAbilityService.getPlanInfo(planDetailQueryQueryReqBO);
        PebExtPlanBO pebExtPlanBO = planDetailQueryQueryRspBO.getOrdPlanRspBO();
        // A missing plan stops the call before any item is queried.
        if(pebExtPlanBO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                    "二次竞价执行失败：计划信息不存在");
        }
        // srmFlag becomes 1 when the plan carries a non-blank xmbh. In that case the fixed-SKU,
        // contract and project checks below are skipped and only the status filter in the else
        // branch applies.
        int srmFlag = 0;
        if(StrUtil.isNotBlank(pebExtPlanBO.getXmbh())){
            srmFlag = 1;
        }
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = null;
        if(srmFlag == 0){
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
            // Full item query without a project filter. Every requested id must come back.
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
            planItemBoList = planItemListQueryRspBO.getRows();
            // Example: three ids requested but two rows returned gives 3 != 2, so the call fails
            // here, before any classification.
            if(CollectionUtils.isEmpty(planItemBoList) || planItemBoList.size() != planItemIdList.size()){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                        "二次竞价执行失败：待匹配计划不存在");
            }
            // Collects the SKU ids of every matched warning across all items. The fixed-item
            // branch queries them in one batch for vendor names.
            List<Long> skuIdList = new ArrayList<>();
            for(PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList){
                // Reset per item. It turns true when at least one warning shares this item's wlbh.
                boolean isFixedPlan = false;
                // Only execute statuses "1" and "14" may start bargaining. Other items are
                // collected and reported together later.
                if(!ADD_CHECK_EXECUTE_STATUS.contains(planItemBO.getExecuteStatus())){
                    notCheckPlanCodeList.add(planItemBO.getJhmxbh());
                }
                // An item without projectIdJson cannot enter bargaining and is reported by its
                // jhmxbh.
                if(StringUtils.isEmpty(planItemBO.getProjectIdJson())){
                    notProjectPlanItemCodeList.add(planItemBO.getJhmxbh());
                }
                // Fixed-SKU matching runs only when the request carries warnings. Without them
                // every item counts as not fixed.
                if(!CollectionUtils.isEmpty(reqBO.getFixedSkuWarnList())){
                    List<EnquiryFixedSkuWarnListBo> enquiryFixedSkuWarnListBoList = new ArrayList<>();
                    List<BigDecimal> agreementPriceList = new ArrayList<>();
                    for(EnquiryFixedSkuWarnListBo enquiryFixedSkuWarnListBo : reqBO.getFixedSkuWarnList()){
                        // Matching is by material code. An item with a null wlbh never matches a
                        // warning.
                        if(planItemBO.getWlbh() != null && planItemBO.getWlbh().equals(enquiryFixedSkuWarnListBo.getMaterialCode())){
                            // A missing agreement price is stored as zero on the request's own
                            // warning object, so the sort and compareTo below never see null. Such
                            // a warning then sorts first and becomes the item's headline SKU.
                            if(enquiryFixedSkuWarnListBo.getAgreementPrice() == null){
                                enquiryFixedSkuWarnListBo.setAgreementPrice(new BigDecimal(0));
                            }
                            // The same SKU id can be added once per matching item, so the batch
                            // SKU query may receive repeats.
                            skuIdList.add(enquiryFixedSkuWarnListBo.getSkuId());
                            enquiryFixedSkuWarnListBoList.add(enquiryFixedSkuWarnListBo);
                            agreementPriceList.add(enquiryFixedSkuWarnListBo.getAgreementPrice());
                            fixedFlag = "1";
                            isFixedPlan = true;
                        }
                    }
                    // 判断如果isFixedPlan等于true表示为固定品采购计划
                    if(isFixedPlan){
                        //价格最低的一组放到最前
                        Collections.sort(agreementPriceList);
                        // Rebuilds the matched warnings in ascending price order by pairing each
                        // sorted price with warnings of equal price. Example: prices 8 and 3 sort
                        // to [3, 8], so the 3 warning comes first.
                        List<EnquiryFixedSkuWarnListBo> minEnquiryFixedSkuWarnListBoList = new ArrayList<>();
                        for(BigDecimal agreementPrice : agreementPriceList){
                            for(EnquiryFixedSkuWarnListBo enquiryFixedSkuWarnListBo : enquiryFixedSkuWarnListBoList){
                                if(enquiryFixedSkuWarnListBo.getAgreementPrice().compareTo(agreementPrice) == 0){
                                    minEnquiryFixedSkuWarnListBoList.add(enquiryFixedSkuWarnListBo);
                                }
                            }
                        }
                        // The plan item's fields are copied into a response BO so the caller can
                        // display which fixed items blocked the request.
                        PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO = new PurchasePlanDetailsInfoBO();
                        BeanUtils.copyProperties(planItemBO,purchasePlanDetailsInfoBO);
                        fixedPlanItemBOList.add(purchasePlanDetailsInfoBO);
                        fixedPlanItemCodeList.add(planItemBO.getJhmxbh());
                        fixedPlanItemIdList.add(planItemBO.getPlanItemId());
                        purchasePlanDetailsInfoBO.setEnquiryFixedSkuWarnList(minEnquiryFixedSkuWarnListBoList);
                        // The cheapest warning supplies the item's headline price, SKU, name,
                        // brand and platform. A later step may replace the platform with the
                        // vendor name.
                        purchasePlanDetailsInfoBO.setAgreementPrice(minEnquiryFixedSkuWarnListBoList.get(0).getAgreementPrice());
                        purchasePlanDetailsInfoBO.setSkuId(minEnquiryFixedSkuWarnListBoList.get(0).getSkuId());
                        purchasePlanDetailsInfoBO.setSkuName(minEnquiryFixedSkuWarnListBoList.get(0).getSkuName());
                        purchasePlanDetailsInfoBO.setBrandName(minEnquiryFixedSkuWarnListBoList.get(0).getBrandName());
                        purchasePlanDetailsInfoBO.setRefPlatformName(minEnquiryFixedSkuWarnListBoList.get(0).getRefPlatformName());
                    }
                }
                // 最终将计划明细非固定品采购计划的id详细组合
                if(!isFixedPlan){
                    // Only items with no matching warning carry on into the bargaining update and
                    // assignment steps.
                    notFixedPlanItemIdList.add(planItemBO.getPlanItemId());
                }
                // A null contractFlag passes. Any other value than "1" marks the item as outside
                // the contract scope.
                if(planItemBO.getContractFlag() != null && !"1".equals(planItemBO.getContractFlag().toString())){
                    notContractFlagPlanItemCodeList.add(planItemBO.getJhmxbh());
                }
            }
            // The three checks are reported in a fixed order: contract flag, then execute status,
            // then project. Only the first non-empty list is reported, as an error response with
            // no data written.
            if(!CollectionUtils.isEmpty(notContractFlagPlanItemCodeList)){
                logger.error("二次议价异常:需求明细" + notContractFlagPlanItemCodeList.toString() + "不允许发起二次竞价");
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("需求" + notContractFlagPlanItemCodeList + "未在刚性集采目录的合同范围内，可点击“委托集采试点”，运营将根据成员单位评审原则触发公开竞价");
                return rspBO;
            }
            if(!CollectionUtils.isEmpty(notCheckPlanCodeList)){
                logger.error("二次议价异常:需求明细" + notCheckPlanCodeList.toString() + "不允许发起二次竞价");
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("二次议价异常:需求明细" + notCheckPlanCodeList.toString() + "状态不为待匹配或匹配失败,不可以二次竞价");
                return rspBO;
            }

            if(!CollectionUtils.isEmpty(notProjectPlanItemCodeList)){
                logger.error("二次议价异常:需求明细" + notProjectPlanItemCodeList.toString() + "不允许发起二次竞价");
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("二次议价异常:需求明细" + notProjectPlanItemCodeList.toString() + "状态不为存在匹配项目信息,不可以二次竞价");
                return rspBO;
            }
            // Fixed items block the request only when operateType is absent or equals 1. For any
            // other operateType the method carries on, and fixed items go to the approval path
            // near the end.
            if(!(fixedPlanItemIdList.size() <= 0) && (reqBO.getOperateType() == null || OPERATE_TYPE_SUBMIT.intValue() == reqBO.getOperateType().intValue())){
                Map<Long,SearchBarEsRspInfo> skuComPicUrlMap = new HashMap<>();
                //批量获取skuid商品信息
                List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO,skuIdList);
                if(CollectionUtils.isEmpty(skuInfoList)){
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                            "商品信息查询失败：匹配商品不存在");
                }
                for(SearchBarEsRspInfo searchCommodityManageBo : skuInfoList){
                    // Keyed by skuId. When the same SKU appears twice, the later entry replaces
                    // the earlier one.
                    skuComPicUrlMap.put(searchCommodityManageBo.getSkuId(),searchCommodityManageBo);
                }
                for(PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO : fixedPlanItemBOList){
                    // The item's platform name and each warning's platform name are replaced by
                    // the vendor name whenever the SKU lookup found that SKU.
                    SearchBarEsRspInfo searchBarEsRspInfo  = skuComPicUrlMap.get(purchasePlanDetailsInfoBO.getSkuId());
                    if(searchBarEsRspInfo != null){
                        purchasePlanDetailsInfoBO.setRefPlatformName(searchBarEsRspInfo.getVendorName());
                    }
                    List<EnquiryFixedSkuWarnListBo> enquiryFixedSkuWarnListBoList = new ArrayList<>();
                    for(EnquiryFixedSkuWarnListBo enquiryFixedSkuWarnListBo : purchasePlanDetailsInfoBO.getEnquiryFixedSkuWarnList()){
                        SearchBarEsRspInfo barEsRspInfo = skuComPicUrlMap.get(enquiryFixedSkuWarnListBo.getSkuId());
                        if(barEsRspInfo != null){
                            enquiryFixedSkuWarnListBo.setRefPlatformName(barEsRspInfo.getVendorName());
                        }
                        enquiryFixedSkuWarnListBoList.add(enquiryFixedSkuWarnListBo);
                    }
                    purchasePlanDetailsInfoBO.setEnquiryFixedSkuWarnList(enquiryFixedSkuWarnListBoList);
                }
                // The response carries the fixed flag, codes, ids and enriched BOs together with a
                // parameters-error code. No bargaining rows have been written at this point.
                String errorMsg = "二次议价异常:需求明细" + fixedPlanItemCodeList.toString() + "属于固定品类商品清单,不允许发起二次竞价";
                logger.error(errorMsg);
                rspBO.setFixedFlag(fixedFlag);
                rspBO.setFixedPlanItemCodeList(fixedPlanItemCodeList);
                rspBO.setFixedPlanItemIdList(fixedPlanItemIdList);
                rspBO.setFixedPlanItemBOList(fixedPlanItemBOList);
                rspBO.setRespCode(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR);
                rspBO.setRespDesc(errorMsg);
                return rspBO;
            }
        }else{
            // The srm branch filters with noProjectFlag 0 and does not require every requested id
            // to come back, only a non-empty result.
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
            qryPebExtPlanItemBo.setNoProjectFlag(0);
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
            planItemBoList = planItemListQueryRspBO.getRows();
            if(CollectionUtils.isEmpty(planItemBoList)){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                        "二次竞价执行失败：待匹配计划不存在");
            }
            for(PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList){
                // Only items in execute status "1" or "14" enter the not-fixed list, which drives
                // the plan updates and assignment later on.
                if("1".equals(planItemBO.getExecuteStatus()) || "14".equals(planItemBO.getExecuteStatus())){
                    notFixedPlanItemIdList.add(planItemBO.getPlanItemId());
                }
            }
            // Fails when the filter leaves nothing to update.
            if(CollUtil.isEmpty(notFixedPlanItemIdList)){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                        "二次竞价发起失败：所有的计划明细不是待匹配状态");
            }
        }

        //判断项目id
        if(reqBO.getProjectId() != null && reqBO.getProjectId() != 0){
            // A projectId of null or 0 means no project was chosen. Otherwise the code and name
            // are looked up and written onto the request before the per-item loop copies request
            // fields into each row.
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            if(projectInfoPO == null){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                        "二次竞价发起失败：选择的ECP项目不存在");
            }
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
        }

        // Pairs each new bargaining id with its plan item id. The whole list is handed to both
        // plan update calls, whichever item subset they update.
        List<PebExtSecondBargainingPlanItemBO> updateSecondBargainingList = new ArrayList<>();
        List<BasFileInfoPO> basFileInfoPOList = new ArrayList<>();
        // A JSON round trip converts the request file BOs into BasFileInfoPO by matching property
        // names. The emptiness check further down covers a missing list.
        List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(reqBO.getFileInfoBoList()), BasFileInfoPO.class);
        // Distinct non-blank projectIdJson values. Their count is returned as projectNum.
        Set<String> projectJsonSet = new HashSet<>();
        for(PebExtPlanItemSecondBargainingBO purchasePlanDetailIdsBoReqBO : planItemBoList){
            SecondBargainingPO secondBargainingPO = new SecondBargainingPO();
            // Request fields are copied first so that the explicit per-item setters that follow
            // override any property with the same name.
            BeanUtils.copyProperties(reqBO,secondBargainingPO);
            // One generated id per item links the bargaining row, its file copies and the plan
            // update entry.
            Long secondBargainingId =  sequence.nextId();

            secondBargainingPO.setQuotedEffectiveTime(reqBO.getQuotedEffTime());
            secondBargainingPO.setSecondBargainingId(secondBargainingId);
            secondBargainingPO.setPlanId(purchasePlanDetailIdsBoReqBO.getPlanId());
            secondBargainingPO.setPlanDetailId(purchasePlanDetailIdsBoReqBO.getPlanItemId());
            // userId is dereferenced without a null check, so the request must carry a user id.
            secondBargainingPO.setCreateUserId(reqBO.getUserId().toString());
            secondBargainingPO.setCreateUserName(reqBO.getName());
            secondBargainingPO.setCreateTime(createTime);
            // The bill state starts as BARGAINING. A purchaser request changes it to
            // WAITING_BARGAINING, and a fixed item changes it to APPROVAL. The last assignment
            // wins, so a fixed item under a purchaser ends as APPROVAL.
            secondBargainingPO.setBillState(EnquiryConstant.SecondBargainingBillStats.BARGAINING);
            // A null orgId leaves executeOrgId null rather than failing.
            secondBargainingPO.setExecuteOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            secondBargainingPO.setExecuteOrgName(reqBO.getOrgName());
            secondBargainingPO.setDemanderOrgId(purchasePlanDetailIdsBoReqBO.getDemandOrgId());
            secondBargainingPO.setDemanderOrgName(purchasePlanDetailIdsBoReqBO.getDemandOrgName());
            secondBargainingPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            secondBargainingPO.setJhmc(purchasePlanDetailIdsBoReqBO.getJhmc());
            secondBargainingPO.setZxlsjhbh(purchasePlanDetailIdsBoReqBO.getZxlsjhbh());
            secondBargainingPO.setPlanSource(purchasePlanDetailIdsBoReqBO.getJhly());
            secondBargainingPO.setJhmxbh(purchasePlanDetailIdsBoReqBO.getJhmxbh());
            secondBargainingPO.setWlmc(purchasePlanDetailIdsBoReqBO.getWlmc());
            secondBargainingPO.setWlbh(purchasePlanDetailIdsBoReqBO.getWlbh());
            secondBargainingPO.setWxfl(purchasePlanDetailIdsBoReqBO.getWxfl());
            secondBargainingPO.setGgxh(purchasePlanDetailIdsBoReqBO.getGgxh());
            secondBargainingPO.setWlbhStr(purchasePlanDetailIdsBoReqBO.getWlbhStr());
            secondBargainingPO.setWxflStr(purchasePlanDetailIdsBoReqBO.getWxflStr());
            secondBargainingPO.setExecuteUserId(purchasePlanDetailIdsBoReqBO.getExecuteUserId());
            secondBargainingPO.setExecuteUserName(purchasePlanDetailIdsBoReqBO.getExecuteUserName());
            secondBargainingPO.setSchemeUserId(reqBO.getUserId().toString());
            secondBargainingPO.setSchemeUserName(reqBO.getName());
            secondBargainingPO.setPlanSource(purchasePlanDetailIdsBoReqBO.getJhly());
            if(EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
                secondBargainingPO.setBillState(EnquiryConstant.SecondBargainingBillStats.WAITING_BARGAINING);
            }
            if(fixedPlanItemIdList.contains(purchasePlanDetailIdsBoReqBO.getPlanItemId())){
                secondBargainingPO.setBillState(EnquiryConstant.SecondBargainingBillStats.APPROVAL);
            }
            // Every request file is attached to every bargaining row. Example: 3 items and 2 files
            // give 6 file rows, each with its own generated id.
            if(!CollectionUtils.isEmpty(basFileInfoPOS)){
                for (BasFileInfoPO basFileInfoPO : basFileInfoPOS) {
                    //文件信息明细的文件id会有值，但是插入的时候不能用这个id
                    BasFileInfoPO addbasFileInfoPO = new BasFileInfoPO();
                    BeanUtils.copyProperties(basFileInfoPO, addbasFileInfoPO);
                    addbasFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    addbasFileInfoPO.setRelateId(secondBargainingId);
                    addbasFileInfoPO.setFileinfoId(sequence.nextId());
                    addbasFileInfoPO.setCreateTime(createTime);
                    addbasFileInfoPO.setCreateId(reqBO.getUserId());
                    addbasFileInfoPO.setCreateName(reqBO.getName());
                    addbasFileInfoPO.setBillType("1001");
                    basFileInfoPOList.add(addbasFileInfoPO);
                }
            }

            // Each row is queued for one batch insert after the loop, so a failing item stops the
            // loop before anything is inserted.
            secondBargainingPOList.add(secondBargainingPO);
            PebExtSecondBargainingPlanItemBO pebExtSecondBargainingPlanItemBO = new PebExtSecondBargainingPlanItemBO();
            pebExtSecondBargainingPlanItemBO.setSecondBargainingId(secondBargainingId);
            pebExtSecondBargainingPlanItemBO.setPlanItemId(purchasePlanDetailIdsBoReqBO.getPlanItemId());
            updateSecondBargainingList.add(pebExtSecondBargainingPlanItemBO);
            // Items with a blank projectIdJson are not counted in projectNum.
            if(StrUtil.isNotBlank(purchasePlanDetailIdsBoReqBO.getProjectIdJson())){
                projectJsonSet.add(purchasePlanDetailIdsBoReqBO.getProjectIdJson());
            }
        }
        // For purchaser requests, the plan ids, the WAITING_BARGAINING check state and the DEL
        // flag go to updateByPlanItemIds before the new rows are inserted. This runs before the
        // insert, so it is not undone if the insert fails.
        if(EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
            SecondBargainingPO record = new SecondBargainingPO();
            record.setPlanDetailIdList(planItemIdList);
            record.setCheckBillState(EnquiryConstant.SecondBargainingBillStats.WAITING_BARGAINING);
            record.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            secondBargainingMapper.updateByPlanItemIds(record);
        }
        // An insert failure is caught and returned as an error response. The file insert, plan
        // updates and logs below then never run.
        try {

            secondBargainingMapper.insertBatch(secondBargainingPOList);

        } catch (Exception e) {
            logger.error("二次议价异常",e);
            rspBO.setRespCode(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR);
            rspBO.setRespDesc("二次议价新增异常");
            return rspBO;
        }

        // Files are inserted only after the bargaining rows succeed, because each file refers to a
        // bargaining id.
        if(!CollectionUtils.isEmpty(basFileInfoPOList)){
            basFileInfoMapper.insertBatch(basFileInfoPOList);
        }

        // By default the plan update uses the caller's own org as the executing org.
        String orgId = reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString();
        String orgName = reqBO.getOrgName();
        /**
         * 运营时，特殊处理：修改为根据用户id获取系统配置运营单位
         */
        if(EnquiryConstant.ExecuteOrgType.OPERATION.equals(reqBO.getExecuteOrgType())){
            // For operation requests the executing org comes from a system parameter keyed by the
            // user id. A missing entry falls back to the code "-1", and a missing fallback stops
            // the call. Value1 and value2 become the org id and name.
            SSystemParaPOKey sSystemParaPOKey = new SSystemParaPOKey();
            sSystemParaPOKey.setSystemId("ENQURIY");
            sSystemParaPOKey.setParaType("OPERATION_CODE");
            sSystemParaPOKey.setParaCode(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
            SSystemParaPO sSystemParaPO = sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
            if(sSystemParaPO == null){
                sSystemParaPOKey.setParaCode("-1");
                sSystemParaPO = sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
            }
            if(sSystemParaPO == null){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                        "运营单位未配置，请配置后在选择运营执行");
            }
            orgId = sSystemParaPO.getParaValue1();
            orgName = sSystemParaPO.getParaValue2();
        }
        // 进行修改二次竞价
        if(!CollectionUtils.isEmpty(notFixedPlanItemIdList)){
            // A purchaser request uses its own update type for not-fixed items. Every other org
            // type uses the plain second-bargaining type.
            Integer updateType = PebExtConstant.PlanExecuteUpdateType.SECOND_BARGAINING;
            if(EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
                updateType = PebExtConstant.PlanExecuteUpdateType.PURCHASER_SECOND_BARGAINING;
            }
            // The remote plan update must succeed before the phase log is written, because
            // dealSecondBargainingPlan throws on a non-success code.
            dealSecondBargainingPlan(reqBO, orgId, orgName, updateType, notFixedPlanItemIdList,updateSecondBargainingList);
            // 保存执行日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            // Records phase TWO as finished for the not-fixed items, with operate type TYPE601 in
            // the full log.
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, notFixedPlanItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE601);
        }

        // A purchaser also becomes the scheme user of its own not-fixed items, after which phase
        // THREE is logged as finished.
        if(!CollectionUtils.isEmpty(notFixedPlanItemIdList) && EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
            // 进行采购自动匹配
            dealPurchaserFit(reqBO, notFixedPlanItemIdList);
            // 保存执行日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.THREE, notFixedPlanItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1101);

        }
        // Operation requests instead assign a scheme user by catalogue rules matched against
        // reqBO.getOrgIdIn().
        if(!CollectionUtils.isEmpty(notFixedPlanItemIdList) && EnquiryConstant.ExecuteOrgType.OPERATION.equals(reqBO.getExecuteOrgType())){
            // 进行运营自动匹配
            dealOperationAutoFit(reqBO, planItemBoList, notFixedPlanItemIdList, reqBO.getOrgIdIn());

        }
        // Only reached with fixed items when operateType was not a submit. Those items get the
        // approval update type and a phase TWO WORKING log.
        if(!CollectionUtils.isEmpty(fixedPlanItemIdList)){
            Integer updateType = PebExtConstant.PlanExecuteUpdateType.SECOND_BARGAINING_APPROVAL;
            dealSecondBargainingPlan(reqBO, orgId, orgName, updateType, fixedPlanItemIdList,updateSecondBargainingList);
            // 保存执行日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, fixedPlanItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE601);

            // 执行审批流程入参
            PurchaseSecondBargainingApprovalReqBO approvalReqBO = new PurchaseSecondBargainingApprovalReqBO();
            // The approval request reuses the request's fields and lists only the fixed item ids.
            BeanUtils.copyProperties(reqBO,approvalReqBO);
            approvalReqBO.setPlanItemIdList(fixedPlanItemIdList);

            PurchaseSecondBargainingApprovalRspBO approvalRspBO = purchaseSecondBargainingApprovalBusiService.saveApprovalInfo(approvalReqBO);
            // A failed approval throws after the plan updates and logs above have already been
            // sent.
            if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(approvalRspBO.getRespCode())){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                        "二次竞价插入执行审新增失败：" + approvalRspBO.getRespDesc());
            }
        }
        // The success response returns the fixed-item BOs (possibly empty) and the count of
        // distinct projects.
        rspBO.setFixedPlanItemBOList(fixedPlanItemBOList);
        rspBO.setProjectNum(projectJsonSet.size());
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 取消二次竞价
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDeleteSecondBargaininRspBO deletePurchasePlanDetailsSecondBargainin(
        PurchasePlanDeleteSecondBargaininReqBO reqBO) {
        PurchasePlanDeleteSecondBargaininRspBO rspBO = new PurchasePlanDeleteSecondBargaininRspBO();

        List<String> notCheckPlanCodeList = new ArrayList<>();

        List<Long> secondBargainingIdList = new ArrayList<>();

        List<String> notBargainingPlanCodeList = new ArrayList<>();

        // 从接口查询计划明细信息；
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(reqBO.getPlanItemIdList());
        // Looks up exactly the requested ids. The else branch rejects a missing or partial result.
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService
            .queryPlanItemListByIds(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        if(!CollectionUtils.isEmpty(planItemBoList) && planItemBoList.size() == reqBO.getPlanItemIdList().size()){
            //判断计划明细执行状态是否符合要求；
            for (PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList) {
                // Only items in statuses "3", "4" or "7" may be cancelled. Any other status fails
                // the whole request.
                if (!DELETE_CHECK_EXECUTE_STATUS.contains(planItemBO.getExecuteStatus())) {
                    notCheckPlanCodeList.add(planItemBO.getJhmxbh());
                }
                if (planItemBO.getSecondBargainingId() != null) {
                    secondBargainingIdList.add(planItemBO.getSecondBargainingId());
                }
                // An item with no bargaining id has nothing to cancel and is reported by its
                // jhmxbh.
                if (planItemBO.getSecondBargainingId() == null) {
                    notBargainingPlanCodeList.add(planItemBO.getJhmxbh());
                }
            }
            // The status check is reported before the missing-bargaining check, so an item failing
            // both shows only the status message.
            if(!CollectionUtils.isEmpty(notCheckPlanCodeList)){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"请选择待分配、待策划、执行失败的进行取消，二次竞价过程中不允许发起取消!");
            }

            if (!CollectionUtils.isEmpty(notBargainingPlanCodeList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细" + notBargainingPlanCodeList.toString()+"未发起二次竞价，不可以发起取消二次竞价!");
            }
        }else{
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"计划明细执行失败更新失败："+"待匹配计划不存在");
        }
        // The cancel type is recorded as "1" on this path, "3" on the return path and "4" on the
        // fit-reset paths. The cancelled-list query turns it into a display name.
        reqBO.setCancelType("1");
        // 新增竞价取消记录
        deleteSecondBargainin(reqBO);
        // 将执行状态更新至：“待匹配”
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        // Remote execute status goes back to "1". This runs after the local bargaining rows are
        // marked cancelled, so a remote failure throws with the local change already made.
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setExecuteStatus("1");
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.CANCEL_SECOND_BARGAINING);
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService
            .dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        // Logs phase TWO as not started, with a full-log entry of type TYPE1101.
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // 生成保存二次竞价发起取消日志
        saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, reqBO.getPlanItemIdList(),
            EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1101);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 选择ECP项目
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDetailsUpdateProjectRspBO updatePurchasePlanDetailsProject(
        PurchasePlanDetailsUpdateProjectReqBO reqBO) {
        PurchasePlanDetailsUpdateProjectRspBO rspBO = new PurchasePlanDetailsUpdateProjectRspBO();
        // The null check is needed because later steps read fields from the request.
        if(reqBO == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"采购计划明细项目修改提交服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,
                "二项目修改服务入参计划明细信息Ids(planItemIdList)不能为空");
        }
        if (reqBO.getProjectId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,
                "二项目修改服务入参计划明细信息项目id(projectId)不不能为空");
        }
        // The chosen project must exist. Its code and name are written back onto the request for
        // the plan update.
        ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
        if (projectInfoPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价更新失败：选择的ECP项目不存在");
        }
        reqBO.setProjectCode(projectInfoPO.getProjectCode());
        reqBO.setProjectName(projectInfoPO.getProjectName());
        // 修改采购计划明细信息中的项目信息
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        // Only project fields and the UPDATE_PROJECT type are sent. Execute status is left
        // unchanged.
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.UPDATE_PROJECT);
        updatePlanItemReqBO.setProjectId(reqBO.getProjectId());
        updatePlanItemReqBO.setProjectName(reqBO.getProjectName());
        updatePlanItemReqBO.setProjectCode(reqBO.getProjectCode());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService
            .dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        // 生成记录
        BaseAllOperLogReqBO allOperLogReqBO = new BaseAllOperLogReqBO();
        // Builds a full operation log directly instead of using a phase helper. Unlike the
        // helpers, a failed log write here fails the request.
        BeanUtil.copyProperties(reqBO, allOperLogReqBO);
        allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE901);
        allOperLogReqBO.setExecuteItemIdList(reqBO.getPlanItemIdList());
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(null).demanderPhaseReqBO(null)
            .allOperLogReqBO(allOperLogReqBO).build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 计划明细执行失败-退回服务
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanReturn(
        PurchasePlanDetailsUpdateReturnReqBO reqBO) {
        PurchasePlanDetailsUpdateReturnRspBO rspBO = new PurchasePlanDetailsUpdateReturnRspBO();
        if(reqBO == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"执行退回服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,
                    "执行退回服务入参计划明细信息Id(planItemIdList)不能为空");
        }
        // The return remarks are required because they become both the cancel reason and the
        // execute failure reason.
        if (StringUtils.isEmpty(reqBO.getReturnRemarks())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,
                    "执行退回服务入参退回原因(returnRemarks)不能为空");
        }
        // 退回，改为取消二次竞价
        PurchasePlanDeleteSecondBargaininReqBO deleteSecondBargaininReqBO = new PurchasePlanDeleteSecondBargaininReqBO();
        // Copies user, name and item ids so deleteSecondBargainin's validation can pass.
        BeanUtils.copyProperties(reqBO,deleteSecondBargaininReqBO);
        deleteSecondBargaininReqBO.setCancelType("3");
        deleteSecondBargaininReqBO.setCancelReason(reqBO.getReturnRemarks());
        // 新增竞价取消记录
        deleteSecondBargainin(deleteSecondBargaininReqBO);
        // 将执行状态更新至：“待匹配”
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        // Puts items back to status "1" with EXECUTE_CANCEL and stores the return remarks as the
        // failure reason.
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_CANCEL);
        updatePlanItemReqBO.setExecuteStatus("1");
        updatePlanItemReqBO.setExecuteFailReason(reqBO.getReturnRemarks());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService
                .dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                    "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        // Two phase logs follow. Phase THREE is reset with a full log of type TYPE801, and phase
        // TWO is reset with dealResult 1, which writes only the phase log.
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
        // 生成保存二次竞价退回日志
        saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.THREE, reqBO.getPlanItemIdList(),
                EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE801);
        // 生成保存二次竞价取消日志
        saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, reqBO.getPlanItemIdList(),
                EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 1, null);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询已取消二次竞价列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public QryDeleteDetailsSecondBargaininInfoListRspBO queryPurchasePlanDetailsSecondBargaininList(
        QryDeleteDetailsSecondBargaininInfoListReqBO reqBO) {
        SecondBargainingPO record = new SecondBargainingPO();
        // Request filters are copied onto the query record first. The role check, state and demand
        // org set below then narrow them.
        BeanUtils.copyProperties(reqBO,record);
        // 根据用户类型设置查询条件
        checkUserType(reqBO, record);
        // 查询已取消的二次竞价
        QryDeleteDetailsSecondBargaininInfoListRspBO rspBO = new QryDeleteDetailsSecondBargaininInfoListRspBO();
        List<PurchasePlanSecondBargaininInfoBO> rows = new ArrayList<>();
        rspBO.setRows(rows);
        // Only rows in the CANCEL_BARGAINING state are listed.
        record.setBillState(EnquiryConstant.SecondBargainingBillStats.CANCEL_BARGAINING);
        // The requested demand org is used only when present, so a null keeps whatever the copy or
        // role check set.
        if (reqBO.getDemandOrgId() != null) {
            record.setDemanderOrgId(reqBO.getDemandOrgId());
        }

        // The page object receives totals from getListPage and is read back for the response in
        // both return paths.
        Page<SecondBargainingPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // 按取消时间倒序排序
        record.setOrderBy("cancel_time DESC");
        // Rows come back newest cancellation first, because of the order-by set just above.
        List<SecondBargainingPO> secondBargainingPOList = secondBargainingMapper.getListPage(page, record);
        // An empty page still returns success, with the paging numbers and an empty row list.
        if (CollectionUtils.isEmpty(secondBargainingPOList)) {
            log.info("不存在已取消的二次议价");
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRows(rows);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<Long> planItemIdList = new ArrayList<>();
        for (SecondBargainingPO secondBargainingPO : secondBargainingPOList) {
            planItemIdList.add(secondBargainingPO.getPlanDetailId());
        }
        // Each row becomes a response BO. The combined "code-name" texts are filled only when both
        // halves are non-empty.
        for (SecondBargainingPO secondBargainingPO : secondBargainingPOList) {
            PurchasePlanSecondBargaininInfoBO secondBargaininInfoBO = new PurchasePlanSecondBargaininInfoBO();
            BeanUtils.copyProperties(secondBargainingPO, secondBargaininInfoBO);
            secondBargaininInfoBO
                .setCancelTypeName(EnquiryEnumConstant.CancelTypeEnum.getDesc(secondBargainingPO.getCancelType()));
            // Example: wxfl "A01" and wxflStr "Steel" give "A01-Steel". If either is empty, the
            // describe field stays unset.
            if (!StringUtils.isEmpty(secondBargainingPO.getWxfl())
                && !StringUtils.isEmpty(secondBargainingPO.getWxflStr())) {
                secondBargaininInfoBO
                    .setWxflDescribe(secondBargainingPO.getWxfl() + "-" + secondBargainingPO.getWxflStr());
            }
            if (!StringUtils.isEmpty(secondBargainingPO.getWlbh())
                    && !StringUtils.isEmpty(secondBargainingPO.getWlbhStr())) {
                secondBargaininInfoBO
                        .setWlbhDescribe(secondBargainingPO.getWlbh() + "-" + secondBargainingPO.getWlbhStr());
            }
            if (!StringUtils.isEmpty(secondBargainingPO.getJhmc()) &&
                    !StringUtils.isEmpty(secondBargainingPO.getZxlsjhbh())) {
                // The plan text puts zxlsjhbh before jhmc, the reverse of the field order in the
                // check.
                secondBargaininInfoBO.setPlanDescribe(secondBargainingPO.getZxlsjhbh() + "-" + secondBargainingPO.getJhmc());
            }
            if (!StringUtils.isEmpty(secondBargainingPO.getProjectCode())&&
            !StringUtils.isEmpty(secondBargainingPO.getProjectName())) {
                secondBargaininInfoBO.setProject(secondBargainingPO.getProjectCode() + "-" +
                secondBargainingPO.getProjectName());
            }
            secondBargaininInfoBO.setPlanItemId(secondBargainingPO.getPlanDetailId());
            secondBargaininInfoBO.setDemandOrgId(secondBargainingPO.getDemanderOrgId());
            secondBargaininInfoBO.setDemandOrgName(secondBargainingPO.getDemanderOrgName());
            // Both jhly and jhlyName receive the raw planSource value.
            secondBargaininInfoBO.setJhly(secondBargainingPO.getPlanSource());
            secondBargaininInfoBO.setJhlyName(secondBargainingPO.getPlanSource());
            rows.add(secondBargaininInfoBO);
        }
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(rows);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFit(PurchasePlanDetailsUpdateFitReqBO reqBO) {
        // Validates the single-item request, wraps it into the list form through property copies,
        // and returns saveHandFitInfo's result.
        validateFitParam(reqBO);
        PurchasePlanDetailFitReqBO updateFitReqBO = new PurchasePlanDetailFitReqBO();
        BeanUtils.copyProperties(reqBO, updateFitReqBO);
        PurchasePlanDetailseFitBO fitBO = new PurchasePlanDetailseFitBO();
        BeanUtils.copyProperties(reqBO, fitBO);
        // The one fit BO is the only element, so saveHandFitInfo sees exactly one entry.
        updateFitReqBO.setPlanDetailseFitList(CollUtil.newArrayList(fitBO));
        return saveHandFitInfo(updateFitReqBO);
    }

    @Override
    public PurchasePlanDetailsUpdateFitRspBO updateDealNoticeFit(PurchasePlanDetailFitReqBO reqBO) {
        // The list form goes straight to saveHandFitInfo after null and empty checks.
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参不能为空");
        }
        if (CollUtil.isEmpty(reqBO.getPlanDetailseFitList())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务明细信息不能为空");
        }
        return saveHandFitInfo(reqBO);
    }

    /**
     * 校验操作按钮是否可用
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryCheckOptBtnUseableRspBO checkOptBtnUseable(EnquiryCheckOptBtnUseableReqBO reqBO) {
        // optBtnType selects one of four branches: bidding checks, view-match, CNERP order check,
        // or the per-item usability check.
        Integer optBtnType = reqBO.getOptBtnType();
        List<Long> planItemList = reqBO.getPlanItemIdList();

        //批量查询采购计划明细
        PebExtPlanItemSecondBargainingListQueryReqBO planItemQueryReqBO = new PebExtPlanItemSecondBargainingListQueryReqBO();
        planItemQueryReqBO.setPlanItemIdList(planItemList);
        // When a planId is given, the query is also limited to that plan, with noProjectFlag 0.
        if (reqBO.getPlanId() != null) {
            planItemQueryReqBO.setPlanId(reqBO.getPlanId());
            planItemQueryReqBO.setNoProjectFlag(0);
        }
        PebExtPlanItemSecondBargainingListQueryRspBO planItemDetailRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(planItemQueryReqBO);
        List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemBOS = planItemDetailRspBO.getRows();
        EnquiryCheckOptBtnUseableRspBO rspBO = new EnquiryCheckOptBtnUseableRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        // An empty query result returns success with no result field set.
        if (CollUtil.isNotEmpty(pebExtPlanItemBOS)) {
            // Every exception inside, including the deliberate throws used for refusals, becomes
            // an error response carrying the message. Fields already set on the response stay on
            // it.
            try {
                //判断询价方式
                if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING.getCode().equals(optBtnType) ||
                        EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_SELF.getCode().equals(optBtnType) ||
                        EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_ALL.getCode().equals(optBtnType)) {
                    //定义对象
                    int noBusiTypeCount = 0;//没有业务类型数量
                    // The three counters are added into errorCount. Example: 4 items with 1 blank
                    // type and 1 mismatched type give errorCount 2.
                    int busiTypeFailCount = 0;//业务校验不通过数量
                    int biddingTypeFailCount = 0;//询价方式校验不通过数量
                    // The first item alone decides between project mode and business-type mode.
                    PebExtPlanItemSecondBargainingBO firstPlanItem = pebExtPlanItemBOS.get(0);
                    List<String> projectIdStrList = new ArrayList<>();
                    // checkPlanType 2 makes supplier failures a refusal. In mode 1 only the result
                    // and counters report the outcome.
                    int checkPlanType = 1;//1-按业务类型二次询价；2-按项目执行二次询价
                    // biddingType 1 admits the self-sourcing business types. BIDDING_ALL switches
                    // it to 2, which admits the full-process types.
                    Byte biddingType = 1;//询价方式(默认询价)
                    if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_ALL.getCode().equals(optBtnType)) {
                        biddingType = 2;
                    }

                    //如果项目编号不为空，则按项目执行二次询价
                    if (StrUtil.isNotBlank(firstPlanItem.getXybh()) || StrUtil.isNotBlank(firstPlanItem.getXmbh())) {
                        // In project mode the counters stay zero, so only the first item's
                        // projectIdJson is sent to the supplier check, while every item is checked
                        // against the returned map.
                        checkPlanType = 2;//按项目执行二次询价
                        //项目id字符串组装
                        String projectIdJson = firstPlanItem.getProjectIdJson();
                        if (StrUtil.isNotBlank(projectIdJson)) {
                            projectIdStrList.add(projectIdJson);
                        }
                    } else {
                        //按业务类型执行二次询价，如果业务类型是自采或二级寻源，则询价方式可以选择自主询价。
                        //如果业务类型是一级寻源，集中采购目录电商云寻源，则询价方式可以选择全流程询价。
                        //在满足项目编号和项目id都为空 且 业务类型一致 并满足询价方式的计划明细可执行二次询价
                        List<String> biddingAllList = CollUtil.newArrayList(UocConstant.UocYwlxEnum.YJJC.getCode(), UocConstant.UocYwlxEnum.XTFN.getCode());
                        // biddingAllList holds the types allowed with biddingType 2, and
                        // biddinSelfList those allowed with biddingType 1.
                        List<String> biddinSelfList = CollUtil.newArrayList(UocConstant.UocYwlxEnum.EJJC.getCode(), UocConstant.UocYwlxEnum.ZCYW.getCode());
                        int ywCount = 0;//业务类型统计
                        // The baseline type comes from the first item. If that is blank, the first
                        // item with a non-blank type becomes the baseline.
                        String ywlx = firstPlanItem.getYwlx();
                        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemBOS) {
                            // An item with no business type counts toward noBusiTypeCount and is
                            // not compared further.
                            if (StrUtil.isBlank(planItemBO.getYwlx())) {
                                noBusiTypeCount++;
                            } else {
                                if (++ywCount == 1 && StrUtil.isBlank(ywlx)) {
                                    ywlx = planItemBO.getYwlx();
                                }
                                // An item whose type differs from the baseline is counted once and
                                // is not checked against the bidding list. Example: baseline EJJC
                                // with biddingType 1, and items EJJC, EJJC, YJJC, gives
                                // busiTypeFailCount 1 and biddingTypeFailCount 0.
                                if (!planItemBO.getYwlx().equals(ywlx)) {
                                    busiTypeFailCount++;
                                } else {
                                    if (new Byte("1").equals(biddingType)) {
                                        if (!biddinSelfList.contains(planItemBO.getYwlx())) {
                                            biddingTypeFailCount++;
                                        }
                                    } else if (new Byte("2").equals(biddingType)) {
                                        if (!biddingAllList.contains(planItemBO.getYwlx())) {
                                            biddingTypeFailCount++;
                                        }
                                    }
                                }

                            }
                            //项目id字符串组装
                            String projectIdJson = planItemBO.getProjectIdJson();
                            // Project ids are gathered from every item here, not just the first,
                            // for the supplier check.
                            if (StrUtil.isNotBlank(projectIdJson)) {
                                projectIdStrList.add(projectIdJson);
                            }
                        }

                    }
                    // The supplier lookup runs only if at least one item passed. Example: 3 items,
                    // 3 errors, so the lookup is skipped and supplierFailCount stays 0.
                    int allSize = pebExtPlanItemBOS.size();
                    int errorCount = noBusiTypeCount + busiTypeFailCount + biddingTypeFailCount;
                    int supplierFailCount = 0;
                    if (errorCount < allSize) {
                        //检验项目明细下供应商商品信息
                        supplierFailCount = checkProjectSupplierSale(pebExtPlanItemBOS, projectIdStrList, reqBO.getOrgId());
                    }
                    // The result is 1 only when there were no business, bidding or supplier
                    // failures. Otherwise it is 2.
                    int result = 2;//不可询价
                    if ((errorCount + supplierFailCount) == 0) {
                        result = 1;//可询价
                    }
                    rspBO.setResult(result);
                    rspBO.setNoBusiTypeCount(noBusiTypeCount);
                    rspBO.setBusiTypeFailCount(busiTypeFailCount);
                    rspBO.setBiddingTypeFailCount(biddingTypeFailCount);
                    rspBO.setSupplierFailCount(supplierFailCount);
                    rspBO.setBiddingType(biddingType);

                    // In project mode any supplier failure throws, and the catch turns it into an
                    // error response with this message.
                    if (checkPlanType == 2) {
                        if (supplierFailCount > 0) {
                            throw new Exception("项目下只有一个供应商的合同生效时，不可执行二次竞价");
                        }
                    } else {
                        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                        rspBO.setRespDesc("成功");
                    }
                } else if (EnquiryEnumConstant.OptBtnTypeEnum.VIEW_MATCH.getCode().equals(optBtnType)) {
                    //查看匹配
                    PebExtPlanItemSecondBargainingBO firstPlanItem = pebExtPlanItemBOS.get(0);
                    int result = 1;//可查看匹配
                    List<String> orderNoList = new ArrayList<>();
                    List<String> cnErpOrderNoList = new ArrayList<>();
                    if ("CNERP".equals(firstPlanItem.getSources())) {
                        //获取CNERP计划明细中下单的主键id
                        List<Long> orderPlanItemIds = new ArrayList<>();
                        for (PebExtPlanItemSecondBargainingBO secondBargainingBO : pebExtPlanItemBOS) {
                            //校验是否有订单
                            Integer orderFlag = secondBargainingBO.getCnerpOrderFlag();
                            // An item counts as ordered when cnerpOrderFlag is non-null and
                            // non-zero.
                            if (orderFlag != null && orderFlag != 0) {
                                orderPlanItemIds.add(secondBargainingBO.getPlanItemId());
                            }
                        }

                        //如果查询信息都有下单
                        if (orderPlanItemIds.size() == pebExtPlanItemBOS.size()) {
                            PebExtQryPlanOrderReqBO planOrderReqBO = new PebExtQryPlanOrderReqBO();
                            planOrderReqBO.setPlanId(firstPlanItem.getPlanId());
                            planOrderReqBO.setPlanItemIdList(orderPlanItemIds);
                            //远程服务获取订单信息
                            PebExtQryPlanOrderRspBO orderRspBO = pebExtQryPlanOrderAbilityService.qryCnerpPlanOrder(planOrderReqBO);
                            if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(orderRspBO.getRespCode())) {
                                List<PebOrderInfoBO> orderInfoList = orderRspBO.getRows();
                                if (CollUtil.isNotEmpty(orderInfoList)) {
                                    // Sets drop duplicate voucher and CNERP order numbers before
                                    // they are added to the lists.
                                    orderNoList.addAll(orderInfoList.stream().map(PebOrderInfoBO::getSaleVoucherNo).collect(Collectors.toSet()));
                                    cnErpOrderNoList.addAll(orderInfoList.stream().map(PebOrderInfoBO::getCnErpOrderNo).collect(Collectors.toSet()));
                                }
                            }
                        }
                        // Any order number turns the result to 2, meaning the orders can be viewed
                        // only.
                        if (CollUtil.isNotEmpty(orderNoList)) {
                            //如果有订单信息可以查看订单信息，且只可以查看
                            result = 2;
                        }

                    }
                    rspBO.setResult(result);
                    rspBO.setOrderNoList(orderNoList);
                    rspBO.setCnErpOrderNoList(cnErpOrderNoList);
                } else if (EnquiryEnumConstant.OptBtnTypeEnum.CNERP_All_ORDER.getCode().equals(optBtnType)) {
                    //下单校验
                    List<PebExtPlanItemSecondBargainingBO> canOrderBOList = new ArrayList<>();
                    // Candidates are items with no used quantity, not in status "12", and not
                    // flagged ORDERTYPE03. Only candidates must then be in status "9" or "10".
                    for (PebExtPlanItemSecondBargainingBO secondBargainingBO : pebExtPlanItemBOS) {
                        //校验是否已指定商品
                        BigDecimal used = secondBargainingBO.getUsed();
                        boolean noUsedFlag = false;
                        // A null used value counts the same as zero.
                        if (used == null || used.compareTo(BigDecimal.ZERO) == 0) {
                            noUsedFlag = true;
                        }
                        //采购计划执行状态不为关闭
                        boolean noCloseFlag = false;
                        if (!"12".equals(secondBargainingBO.getExecuteStatus())) {
                            noCloseFlag = true;
                        }
                        Integer cnerpOrderFlag = secondBargainingBO.getCnerpOrderFlag();
                        boolean noOrderFlag = true;
                        if (UocConstant.CnerpOrderResult.ORDERTYPE03.getCode().equals(cnerpOrderFlag)) {
                            //不可选择下单为已下单的
                            noOrderFlag = false;
                        }
                        if (noUsedFlag && noCloseFlag && noOrderFlag) {
                            canOrderBOList.add(secondBargainingBO);
                        }
                    }

                    // The first candidate outside statuses "9" and "10" stops the check with the
                    // matching message.
                    for (PebExtPlanItemSecondBargainingBO secondBargainingBO : canOrderBOList) {
                        if (!"9".equals(secondBargainingBO.getExecuteStatus()) && !"10".equals(secondBargainingBO.getExecuteStatus())) {
                            throw new Exception("您的采购计划有明细行没有匹配到商品，请完成匹配商品后再次下单");
                        }
                    }

                } else {
                    // ADD_SHOP_CART is refused outright when the first item comes from CNERP.
                    // Otherwise each item is checked by checkBtnUserable, and the first failure
                    // names that item.
                    PebExtPlanItemSecondBargainingBO firstPlanItem = pebExtPlanItemBOS.get(0);
                    boolean cnerpFlag = (EnquiryEnumConstant.OptBtnTypeEnum.ADD_SHOP_CART.getCode().equals(optBtnType))
                            && ("CNERP".equals(firstPlanItem.getSources()));
                    if (cnerpFlag) {
                        throw new Exception("您选择的计划中包含集团ERP来源的，集团ERP来源的计划只可在我的采购计划-查看匹配情况中下单");
                    }
                    for (PebExtPlanItemSecondBargainingBO secondBargainingBO : pebExtPlanItemBOS) {
                        boolean useable = myPlanCommonService.checkBtnUserable(secondBargainingBO, optBtnType);
                        if (!useable) {
                            throw new Exception(secondBargainingBO.getJhmxbh() + "不能执行" + EnquiryEnumConstant.OptBtnTypeEnum.getDesc(optBtnType));
                        }
                    }
                }
            } catch (Exception e) {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc(e.getMessage());
            }
        }
        return rspBO;
    }

    /**
     * description:检验项目明细下供应商商品信息
     *
     * @param pebExtPlanItemBOS  计划明细集合
     * @param projectIdStrList   项目id集合
     * @param orgId :
     */
    private int checkProjectSupplierSale(List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemBOS, List<String> projectIdStrList, Long orgId) throws Exception {
        //远程服务查询项目下商品
        EnquiryQrySupplierSaleReqBO enquiryQrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
        // One remote call returns, for each projectIdJson, the suppliers with sales items visible
        // to orgId.
        enquiryQrySupplierSaleReqBO.setProjectIdJsonList(projectIdStrList);
        enquiryQrySupplierSaleReqBO.setOrgId(orgId);
        EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectJson(enquiryQrySupplierSaleReqBO);
        Map<String, List<EnquirySupplierSaleBO>> projectJsonSupplierMap = new HashMap<>();
        // A null or empty map is replaced by an empty one, so every item then counts as a failure.
        if (CollUtil.isNotEmpty(enquiryQrySupplierSaleRspBO.getProjectJsonSupplierMap())) {
            projectJsonSupplierMap = enquiryQrySupplierSaleRspBO.getProjectJsonSupplierMap();
        }
        int failCount = 0;
        // An item fails when its project is missing from the map, maps to an empty list, or has
        // exactly one supplier. Example: lists of sizes 0, 1 and 3 give 2 failures.
        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemBOS) {
            String projectIdJson = planItemBO.getProjectIdJson();
            if (projectJsonSupplierMap.containsKey(projectIdJson)) {
                List<EnquirySupplierSaleBO> enquirySupplierSaleBOList = projectJsonSupplierMap.get(projectIdJson);
                if (CollUtil.isEmpty(enquirySupplierSaleBOList)) {
                    failCount++;
                    continue;
                }
                int supSize = enquirySupplierSaleBOList.size();
                if (supSize == 1) {
                    failCount++;
                }
            } else {
                //如果项目id不在结果中，则当前无销售项id
                failCount++;
            }
        }
        return failCount;
    }

    @Override
    public EnquiryCheckOptBtnUseableRspBO qryPlanReturnBtnList(EnquiryCheckOptBtnUseableReqBO reqBO) {
        // Ignores the request and always offers the BACK button alone.
        EnquiryCheckOptBtnUseableRspBO rspBO = new EnquiryCheckOptBtnUseableRspBO();
        rspBO.setShowBtnList(CollUtil.newArrayList(EnquiryEnumConstant.OptBtnTypeEnum.BACK.getCode()));
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * description: 修改CNERP计划匹配信息
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitCnerp(PurchasePlanDetailsUpdateFitCnerpReqBO reqBO) {
        //改价
        List<PurchasePlanDetailsUpdateFitReqBO> planDetailUpdateFitList = reqBO.getPlanDetailUpdateFitList();
        //便于查询
        Map<Long, PurchasePlanDetailsUpdateFitReqBO> updateFitReqMap = new HashMap<>();
        // Keyed by planItemId, so a later entry for the same item replaces an earlier one.
        for (PurchasePlanDetailsUpdateFitReqBO updateFitReqBO : planDetailUpdateFitList) {
            updateFitReqMap.put(updateFitReqBO.getPlanItemId(), updateFitReqBO);
        }
        FitPO checkRecord = new FitPO();
        // Only active (status "1", NORMAL) fit rows of the requested items are candidates for a
        // price change.
        checkRecord.setPlanDetailIdList(CollUtil.newArrayList(updateFitReqMap.keySet()));
        checkRecord.setFitStatus("1");
        checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<FitPO> fitPOList = fitMapper.selectList(checkRecord);
        if (CollUtil.isNotEmpty(fitPOList)) {
            //判断是否有改价
            int updateFlag = 0;
            for (FitPO fitPO : fitPOList) {
                Long planItemId = fitPO.getPlanDetailId();
                //判断是否有改价
                if (updateFitReqMap.get(planItemId) != null) {
                    PurchasePlanDetailsUpdateFitReqBO updateFitReqBO = updateFitReqMap.get(planItemId);
                    // A non-blank sale price sets updateFlag even when the SKU differs. The price
                    // itself is copied only when the fit's SKU equals the requested SKU.
                    if (StrUtil.isNotBlank(updateFitReqBO.getSalePrice())) {
                        if (fitPO.getSkuId().equals(updateFitReqBO.getSkuId())) {
                            fitPO.setSalePrice(updateFitReqBO.getSalePrice());
                        }
                        updateFlag = 1;
                    }
                }
            }
            if (updateFlag == 1) {
                // All fetched rows are written back in one batch, including those whose price did
                // not change.
                fitMapper.updateByBatch(fitPOList);
            }
        }

        // Reports success whether or not any row changed.
        PurchasePlanDetailsUpdateFitRspBO rspBO = new PurchasePlanDetailsUpdateFitRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 执行计划手动匹配
     */
    private PurchasePlanDetailsUpdateFitRspBO saveHandFitInfo(PurchasePlanDetailFitReqBO reqBO) {
        // The response starts as success. Any exception thrown inside is caught and turned into an
        // error response prefixed "保存匹配失败：".
        PurchasePlanDetailsUpdateFitRspBO rspBO = new PurchasePlanDetailsUpdateFitRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        try {
            List<Long> planItemIdList = new ArrayList<>();
            Map<Long, PurchasePlanDetailseFitBO> fitMap = new HashMap<>();
            Set<Long> agreeSkuIdSet = new HashSet<>();
            Set<Long> skuIdSet = new HashSet<>();
            // Each fit BO may carry a list of ids, a single id, or both, and all of them go into
            // planItemIdList. fitMap is keyed by the single id only, and a later BO with the same
            // id replaces an earlier one.
            for (PurchasePlanDetailseFitBO planFitBO : reqBO.getPlanDetailseFitList()) {
                if (!CollectionUtils.isEmpty(planFitBO.getPlanItemIdList())) {
                    planItemIdList.addAll(planFitBO.getPlanItemIdList());
                }
                if (planFitBO.getPlanItemId() != null) {
                    planItemIdList.add(planFitBO.getPlanItemId());
                }
                String agreementSkuId = planFitBO.getAgreementSkuId();
                // A numeric agreementSkuId with no agreement detail id becomes that detail id and
                // joins the agreement scope check. Example: "1024" becomes 1024. Otherwise a
                // non-null SKU id joins the mall SKU lookup.
                if (planFitBO.getAgreementDetailId() == null && NumberUtil.isLong(agreementSkuId)) {
                    Long agrSkuId = Long.valueOf(agreementSkuId);
                    planFitBO.setAgreementDetailId(agrSkuId);
                    agreeSkuIdSet.add(agrSkuId);
                } else if (planFitBO.getSkuId() != null) {
                    skuIdSet.add(planFitBO.getSkuId());
                }
                fitMap.put(planFitBO.getPlanItemId(), planFitBO);
            }
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
            List<String> executeStatusList = new ArrayList<>();
            executeStatusList.add("1");
            executeStatusList.add("14");
            executeStatusList.add("8");
            executeStatusList.add("9");
            executeStatusList.add("10");
            qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
            List<Integer> statusList = new ArrayList<>();
            statusList.add(PebExtConstant.PlanStatus.TODO);
            statusList.add(PebExtConstant.PlanStatus.FIT);
            statusList.add(PebExtConstant.PlanStatus.CLOSE);
            statusList.add(PebExtConstant.PlanStatus.FINISH);
            qryPebExtPlanItemBo.setStatusList(statusList);
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
            List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
            // Throws into the catch below, which returns an error response.
            if (CollectionUtils.isEmpty(planItemBoList)) {
                throw new Exception("计划明细查询失败：待匹配计划不存在");
            }
            // Mall SKUs are checked through their agreement detail ids. Ids that are null or not
            // above 0 are not scope-checked.
            if (CollUtil.isNotEmpty(skuIdSet)) {
                //校验商城商品的协议范围
                List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO, CollUtil.newArrayList(skuIdSet));
                for (SearchBarEsRspInfo searchBarEsRspInfo : skuInfoList) {
                    Long agreeDetailId = searchBarEsRspInfo.getAgreementDetailId();
                    if (agreeDetailId != null && agreeDetailId > 0L) {
                        agreeSkuIdSet.add(agreeDetailId);
                    }
                }
            }
            //校验协议明细范围
            if (CollUtil.isNotEmpty(agreeSkuIdSet)) {
                List<AgrAgreementSkuBO> scopeSkuList = qryAgrScopeSku(reqBO, agreeSkuIdSet);
                Set<Long> visAgreeIdSet = new HashSet<>();
                if (CollUtil.isNotEmpty(scopeSkuList)) {
                    for (AgrAgreementSkuBO agrAgreementSkuBO : scopeSkuList) {
                        visAgreeIdSet.add(agrAgreementSkuBO.getAgreementSkuId());
                    }
                }
                for (Long agrSkuId : agreeSkuIdSet) {
                    if (!visAgreeIdSet.contains(agrSkuId)) {
                        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                        rspBO.setRespDesc("您所在的机构没有此商品下单权限");
                        return rspBO;
                    }
                }
            }
            //订单校验
            List<PlanOrderCountItemBO> orderCountItemList = new ArrayList<>();
            for (PebExtPlanItemSecondBargainingBO secondBargainingBO : planItemBoList) {
                if ("CNERP".equals(secondBargainingBO.getSources())) {
                    Long planItemId = secondBargainingBO.getPlanItemId();
                    PurchasePlanDetailseFitBO fitBO = fitMap.get(planItemId);
                    if (fitBO != null) {
                        PlanOrderCountItemBO countItemBO = new PlanOrderCountItemBO();
                        countItemBO.setPlanItemId(planItemId);
                        if (fitBO.getSkuId() != null) {
                            countItemBO.setSkuIdList(CollUtil.newArrayList(fitBO.getSkuId()));
                        }
                        if (StrUtil.isNotBlank(fitBO.getAgreementSkuId())) {
                            // A non-numeric agreementSkuId makes Long.valueOf throw, which the
                            // catch turns into an error response.
                            countItemBO.setAgreeSkuIdList(CollUtil.newArrayList(Long.valueOf(fitBO.getAgreementSkuId())));
                        }
                        orderCountItemList.add(countItemBO);
                    }
                }
            }
            // A non-null result means a count mismatch. Its fields are copied into the response,
            // which keeps code success but carries checkResult 2 and the failure reasons.
            PurchasePlanDetailsUpdateFitBO updateFitBO = checkOrderNum(reqBO, orderCountItemList);
            if (updateFitBO != null) {
                BeanUtil.copyProperties(updateFitBO, rspBO);
                return rspBO;
            }

            List<FitPO> addFitPOList = new ArrayList<>();
            List<PebExtPlanItemFitBO> skuFitBOList = new ArrayList<>();
            List<PebExtPlanItemFitBO> agreeItemFitBOList = new ArrayList<>();
            // One fit row is built per distinct map key. The remote updates are then grouped by
            // fitType.
            for (Map.Entry<Long, PurchasePlanDetailseFitBO> entry : fitMap.entrySet()) {
                Long planItemId = entry.getKey();
                PurchasePlanDetailseFitBO fitBO = entry.getValue();
                String source = fitBO.getSource();
                FitPO record = new FitPO();
                BeanUtils.copyProperties(fitBO, record);
                //如果是4相同规格的配置数据。需要从智慧工具配置查询数据
                if ("4".equals(source) && fitBO.getPlanItemFitId() != null) {
                    PebExtPlanItemFitQueryReqBO queryPebExtPlanSmartToolsFitReqBO = new PebExtPlanItemFitQueryReqBO();
                    queryPebExtPlanSmartToolsFitReqBO.setPlanItemId(planItemId);
                    PebExtPlanItemFitSameListRspBO pebExtPlanItemFitQueryRspBO = pebExtPlanSmartToolsFitAbilityService.queryPebExtPlanSmartToolsFit(queryPebExtPlanSmartToolsFitReqBO);
                    if (pebExtPlanItemFitQueryRspBO != null && !CollectionUtils.isEmpty(pebExtPlanItemFitQueryRspBO.getSameFitList())) {
                        for (PebExtPlanItemFitBO pebExtPlanItemFitBO : pebExtPlanItemFitQueryRspBO.getSameFitList()) {
                            // Both ids are unboxed, so a null planItemFitId on a stored entry
                            // would throw and end in the catch.
                            if (fitBO.getPlanItemFitId().longValue() == pebExtPlanItemFitBO.getPlanItemFitId().longValue()) {
                                BeanUtils.copyProperties(pebExtPlanItemFitBO, record);
                                fitBO.setFitType(pebExtPlanItemFitBO.getFitType());
                                fitBO.setSkuId(pebExtPlanItemFitBO.getSkuId());
                                break;
                            }
                        }
                    }
                }

                //采购方重置匹配：作废原有匹配记录并撤销二次议价
                if ("4".equals(source)) {
                    // For source "4", the active fits of every plan id in the request are voided
                    // and their bargaining cancelled with type "4". This runs for each such entry,
                    // not only the current one.
                    FitPO updateRecord = new FitPO();
                    updateRecord.setPlanDetailIdList(planItemIdList);
                    updateRecord.setFitStatus("2");
                    fitMapper.updateByPlanItemSelective(updateRecord);
                    PurchasePlanDeleteSecondBargaininReqBO deleteSecondBargaininReqBO = new PurchasePlanDeleteSecondBargaininReqBO();
                    BeanUtils.copyProperties(reqBO, deleteSecondBargaininReqBO);
                    deleteSecondBargaininReqBO.setPlanItemIdList(planItemIdList);
                    deleteSecondBargaininReqBO.setCancelType("4");
                    deleteSecondBargaininReqBO.setCancelReason("采购方重置匹配");
                    deleteSecondBargainin(deleteSecondBargaininReqBO);//将之前匹配处理
                    //无报价时，将计划明细更新为取消匹配
                    if (record.getQuotePrice() == null || record.getQuotePrice().compareTo(BigDecimal.ZERO) <= 0) {
                        // Without a positive quote price the items are also set back to status "1"
                        // through CANCEL_FIT. Then the BO's source becomes "2", while the record
                        // keeps the source it was copied with.
                        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                        BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
                        updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
                        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.CANCEL_FIT);
                        updatePlanItemReqBO.setExecuteStatus("1");
                        updatePlanItemReqBO.setFitFailReason(fitBO.getReturnRemarks());
                        List<PebExtPlanItemFitBO> planItemFitBOList = new ArrayList<>();
                        PebExtPlanItemFitBO pebExtPlanItemFitBO = new PebExtPlanItemFitBO();
                        pebExtPlanItemFitBO.setPlanItemFitId(fitBO.getPlanItemFitId());
                        planItemFitBOList.add(pebExtPlanItemFitBO);
                        updatePlanItemReqBO.setPlanItemFitBOList(planItemFitBOList);
                        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                            throw new Exception("计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                        }
                        fitBO.setSource("2");
                    }
                }

                //对应单子匹配，需要进行是否已经匹配
                FitPO checkRecord = new FitPO();
                // Any active source "2" fit already on this item refuses the save. The reset above
                // has already voided such fits for source "4" entries.
                checkRecord.setPlanDetailId(planItemId);
                checkRecord.setFitStatus("1");
                checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                checkRecord.setSource("2");
                List<FitPO> fitPOList = fitMapper.selectList(checkRecord);
                if (!CollectionUtils.isEmpty(fitPOList)) {
                    throw new Exception("当前计划已有匹配信息，不可以重复匹配");
                }
                PebExtPlanItemFitBO uocPlanItemFitBO = new PebExtPlanItemFitBO();
                uocPlanItemFitBO.setPlanItemId(planItemId);
                uocPlanItemFitBO.setSkuId(fitBO.getSkuId());
                // fitType "1" adds the item to the SKU update group and stores the SKU id as
                // skuCode. fitType "2" adds it to the agreement update group with its agreement
                // detail id.
                if ("1".equals(fitBO.getFitType().toString())) {//商品维度
                    skuFitBOList.add(uocPlanItemFitBO);
                    record.setSkuCode(fitBO.getSkuId() == null ? null : fitBO.getSkuId().toString());
                }
                if ("2".equals(fitBO.getFitType().toString())) {//协议维度
                    uocPlanItemFitBO.setAgreementDetailId(fitBO.getAgreementDetailId());
                    agreeItemFitBOList.add(uocPlanItemFitBO);
                }
                // Each record gets a new id, status "1", the caller as creator and the caller's
                // org as demander. Any of these copied earlier is overwritten.
                record.setFitId(sequence.nextId());
                record.setPlanDetailId(planItemId);
                record.setCreateUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
                record.setCreateUserName(reqBO.getName());
                record.setCreateTime(new Date());
                record.setFitStatus("1");
                record.setDemanderOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
                record.setDemanderOrgName(reqBO.getOrgName());
                record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                addFitPOList.add(record);
            }
            // Missing business-type and label fields are filled in before the batch insert.
            if (CollUtil.isNotEmpty(addFitPOList)) {
                assertJcInfo(reqBO, addFitPOList);
                fitMapper.insertBatch(addFitPOList);
            }
            // SKU-level fits move their items to execute status "9" with FIT_SKU. Agreement-level
            // fits use status "10" with FIT_ITEM.
            if (CollUtil.isNotEmpty(skuFitBOList)) {
                //更新计划明细执行状态（商品匹配）
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.FIT_SKU);
                updatePlanItemReqBO.setExecuteStatus("9");
                List<Long> planItemList = skuFitBOList.stream().map(PebExtPlanItemFitBO::getPlanItemId).collect(Collectors.toList());
                updatePlanItemReqBO.setPlanItemIdList(planItemList);
                updatePlanItemReqBO.setPlanItemFitBOList(skuFitBOList);
                log.info("更新商品匹配入参:" + JSON.toJSONString(updatePlanItemReqBO));
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new Exception("计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
            if (CollUtil.isNotEmpty(agreeItemFitBOList)) {
                //更新计划明细执行状态（物项匹配）
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.FIT_ITEM);
                updatePlanItemReqBO.setExecuteStatus("10");
                List<Long> planItemList = agreeItemFitBOList.stream().map(PebExtPlanItemFitBO::getPlanItemId).collect(Collectors.toList());
                updatePlanItemReqBO.setPlanItemIdList(planItemList);
                updatePlanItemReqBO.setPlanItemFitBOList(agreeItemFitBOList);
                log.info("更新物项匹配入参:" + JSON.toJSONString(updatePlanItemReqBO));
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new Exception("计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
            //记录匹配阶段：第二阶段完成，第三阶段进行中
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.TWO, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE302);
            saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.THREE, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE2301);
        } catch (Exception e) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("保存匹配失败：" + e.getMessage());
        }
        return rspBO;
    }

    private List<AgrAgreementSkuBO> qryAgrScopeSku (EnquiryReqBO enquiryReqBO, Set<Long> agreeDetailIdSet) {
        // An empty id set returns an empty list with no remote calls.
        List<AgrAgreementSkuBO> agreementSkuList = new ArrayList<>();
        if (CollUtil.isEmpty(agreeDetailIdSet)) {
            return agreementSkuList;
        }
        // 查询用户所在组织和组织下的组织路径
        UmcZhEnterpriseOrgQueryAbilityReqBO umcEnterpriseOrgStartStopDelAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
        umcEnterpriseOrgStartStopDelAbilityReqBO.setOrgIdWeb(enquiryReqBO.getOrgId());
        // The org detail provides the tree path and org type, which the scope query needs together
        // with the org id.
        UmcZhEnterpriseOrgDetailAbilityRspBO umcRspPageBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcEnterpriseOrgStartStopDelAbilityReqBO);
        // 调用协议sku-范围查询服务
        AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
        agrQryAgreementSkuByPageAbilityReqBO.setOrgPath(umcRspPageBO.getUmcEnterpriseOrgAbilityBO().getOrgTreePath());
        agrQryAgreementSkuByPageAbilityReqBO.setOrgTypeIn(umcRspPageBO.getUmcEnterpriseOrgAbilityBO().getOrgType());
        agrQryAgreementSkuByPageAbilityReqBO.setOrgIdIn(enquiryReqBO.getOrgId());
        agrQryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(new ArrayList<>(agreeDetailIdSet));
        AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByScopePage(agrQryAgreementSkuByPageAbilityReqBO);
        // A null or empty result becomes an empty list, so every requested id then counts as out
        // of scope.
        if (agrQryAgreementSkuByPageAbilityRspBO != null && CollUtil.isNotEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
            return agrQryAgreementSkuByPageAbilityRspBO.getRows();
        }
        return agreementSkuList;
    }

    @Override
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitReturn(PurchasePlanDetailsUpdateFitReqBO reqBO) {
        // Reverses a completed match. Items must still be in status "10" or "9", their fits are
        // voided, their bargaining is cancelled and they go back to status "1". No phase log is
        // written.
        PurchasePlanDetailsUpdateFitRspBO rspBO = new PurchasePlanDetailsUpdateFitRspBO();
        validateFitReturnParam(reqBO);
        // 2.计划明细执行数据库校验，校验计划明细是否存在、是否可以再次匹配完结（执行状态10、9）
        List<String> executeStatusList = new ArrayList<>();
        executeStatusList.add("10");
        executeStatusList.add("9");

        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(reqBO.getPlanItemIdList());
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        // Every requested item must be found in status "10" or "9". Example: 3 ids with 2 matches
        // is refused.
        if (CollectionUtils.isEmpty(planItemBoList) || reqBO.getPlanItemIdList().size() != planItemBoList.size()) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：已匹配计划不存在");
        }

        // 3.修改一组计划明细id对应的单据状态
        FitPO updateRecord = new FitPO();
        updateRecord.setPlanDetailIdList(reqBO.getPlanItemIdList());
        updateRecord.setFitStatus("2");
        // Every fit of the listed items is marked "2" before the bargaining cancel and the remote
        // update.
        fitMapper.updateByPlanItemSelective(updateRecord);

        // 4.取消二次议价
        PurchasePlanDeleteSecondBargaininReqBO deleteSecondBargaininReqBO = new PurchasePlanDeleteSecondBargaininReqBO();
        BeanUtils.copyProperties(reqBO,deleteSecondBargaininReqBO);

        // Cancel type "4" with the return remarks as the reason.
        deleteSecondBargaininReqBO.setCancelType("4");
        deleteSecondBargaininReqBO.setCancelReason(reqBO.getReturnRemarks());
        deleteSecondBargainin(deleteSecondBargaininReqBO);

        // 5.计划明细执行数据库更新，取消匹配并更新执行状态
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.CANCEL_FIT);
        updatePlanItemReqBO.setExecuteStatus("1");
        // The return remarks are stored as the fit failure reason on the remote item.
        updatePlanItemReqBO.setFitFailReason(reqBO.getReturnRemarks());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }

        // 返回信息
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PurchasePlanDeleteSecondBargaininRspBO deleteSecondBargainin(PurchasePlanDeleteSecondBargaininReqBO reqBO) {
        // Marks the bargaining rows of the given items as cancelled and stamps who cancelled,
        // when, why and with which type.
        PurchasePlanDeleteSecondBargaininRspBO rspBO = new PurchasePlanDeleteSecondBargaininRspBO();

        // 1.参数校验
        validateDeleteSecondBargaininParam(reqBO);
        // 2.二次议价更新
        Date nowTime = new Date();
        SecondBargainingPO record = new SecondBargainingPO();
        record.setBillState(EnquiryConstant.SecondBargainingBillStats.CANCEL_BARGAINING);
        record.setPlanDetailIdList(reqBO.getPlanItemIdList());
        record.setUpdateTime(nowTime);
        // userId and name are required, and validated before this point, because they are written
        // as both updater and canceller.
        record.setUpdateUserId(reqBO.getUserId().toString());
        record.setUpdateUserName(reqBO.getName());
        record.setCancelType(reqBO.getCancelType());
        record.setCancelReason(reqBO.getCancelReason());
        record.setCancelTime(nowTime);
        record.setCancelUserId(reqBO.getUserId().toString());
        record.setCancelUserName(reqBO.getName());
        // 满足条件:待议价
        record.setCheckBillState(EnquiryConstant.SecondBargainingBillStats.BARGAINING);
        // Only rows still in the BARGAINING state are targeted, so calling again for the same
        // items has no further effect.
        secondBargainingMapper.updateByPlanItemIds(record);

        // 返回信息
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanFinish(PurchasePlanDetailsUpdateReturnReqBO reqBO) {
        // Moves items to execute status "13" with EXECUTE_FINISH, records the return remarks as
        // the failure reason, and logs the FINISH match phase.
        PurchasePlanDetailsUpdateReturnRspBO rspBO = new PurchasePlanDetailsUpdateReturnRspBO();
        // 参数校验
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划完结服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划完结服务入参计划明细信息Id(planItemIdList)不能为空");
        }
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_FINISH);
        updatePlanItemReqBO.setExecuteStatus("13");
        updatePlanItemReqBO.setExecuteFailReason(reqBO.getReturnRemarks());
        // Any non-success code throws before the log is written.
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }

        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        this.saveFitLog(demanderPhaseReqBO,
                EnquiryConstant.BasPhaseMatch.FINISH, reqBO.getPlanItemIdList(),
                EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),
                2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE2401);

        // 返回信息
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

	@Override
	public PurchasePlanDetailsUpdateRspBO updatePurchasePlan(PurchasePlanDetailsUpdateReqBO reqBO) {
		// Applies a clarification change. It rewrites execution items, recomputes supplier quote
		// lines and their pack and quote totals, notifies the affected suppliers, and finally
		// hands the change to the remote plan-item history service.
		PurchasePlanDetailsUpdateRspBO rspBO = new PurchasePlanDetailsUpdateRspBO();
		//入参校验
		validateArgsUpdate(reqBO);
		// The execution bill must exist. Its code and type are used later for the notice text.
		ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
		if(executeBillPO==null){
			throw new BusinessException("0001", "澄清变更失败，执行单[" + reqBO.getExecuteId() + "]不存在!!");
		}
		ExecuteItemPO record = new ExecuteItemPO();
		record.setExecuteId(reqBO.getExecuteId());
		record.setPlanDetailIdList(reqBO.getPlanItemIdList());
		//获取该执行单计划明细
		List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(record);
		if(executeItemPOList==null|| executeItemPOList.size()!=reqBO.getPlanItemIdList().size()){
			throw new BusinessException("0001", "澄清变更失败，执行单[" + reqBO.getExecuteId() + "]明细不存在当前计划明细"+reqBO.getPlanItemIdList());
		}
		// Maps plan item id to execution item id. Quote lines later find their changed item
		// through executeItemMap, keyed by execution item id.
		Map<Long,Long> executeIPlantemMap = new HashMap<>();
		Map<Long,ExecuteItemPO> executeItemMap = new HashMap<>();
		for(ExecuteItemPO executeItemPO:executeItemPOList){
			executeIPlantemMap.put(executeItemPO.getPlanDetailId(),executeItemPO.getExecuteItemId());
		}
		//批量修改执行单明细
		List<ExecuteItemPO> updateExecuteItemList = new ArrayList();
		List<SupQuoteItemPO> updateSupQuoteItemList = new ArrayList<>();
		List<Long> executeItemIdList = new ArrayList<>();
		Set<Long> quoteIdSet = new HashSet<>();
		Set<Long> quotePackIdSet = new HashSet<>();
		for (PurchaseSecondBargainingPlanItemBO planItemPO : reqBO.getUpdateSecondBargainingList()) {
			// The JSON round trip with WriteMapNullValue copies every same-named field, nulls
			// included, from the change BO into an ExecuteItemPO. The ids and bz are then set
			// explicitly.
			String updateExecuteItemPOStr = JSONObject.toJSONString(planItemPO, SerializerFeature.WriteMapNullValue);
			ExecuteItemPO updateExecuteItemPO = JSON.parseObject(updateExecuteItemPOStr, ExecuteItemPO.class);
			updateExecuteItemPO.setPlanDetailId(planItemPO.getPlanItemId());
			updateExecuteItemPO.setExecuteItemId(executeIPlantemMap.get(planItemPO.getPlanItemId()));
			updateExecuteItemPO.setBz(planItemPO.getBeiz());
			updateExecuteItemList.add(updateExecuteItemPO);
			executeItemMap.put(executeIPlantemMap.get(planItemPO.getPlanItemId()),updateExecuteItemPO);
			executeItemIdList.add(executeIPlantemMap.get(planItemPO.getPlanItemId()));
		}
		// Execution items are written before quotes are recalculated, using the new quantities
		// built in the loop.
		executeItemMapper.updateItemBatch(updateExecuteItemList);
		SupQuoteItemPO supQuoteItemPO=new SupQuoteItemPO();
		supQuoteItemPO.setExecuteItemIdList(executeItemIdList);
		supQuoteItemPO.setExecuteId(reqBO.getExecuteId());
		//批量修改报价明细数量、总价
		List<SupQuoteItemPO> supQuoteItemPOList=supQuoteItemMapper.selectListBy(supQuoteItemPO);
		SupQuotePackPO supQuotePack = new SupQuotePackPO();
		supQuotePack.setExecuteId(reqBO.getExecuteId());
		List<SupQuotePackPO> supQuotePackPOList = supQuotePackMapper.selectListByCondition(supQuotePack);
		SupQuotePO supQuotePO=new SupQuotePO();
		supQuotePO.setExecuteId(reqBO.getExecuteId());
		List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(supQuotePO);
		Set<Long> supperIdSet = new HashSet<>();
		//修改供应商报价总价,取出供应商列表，发送短信通知
		for(SupQuoteItemPO supQuoteItem:supQuoteItemPOList){
			// Every loaded quote line belongs to a changed execution item, so this lookup finds
			// the new quantity.
			ExecuteItemPO executeItemPO = executeItemMap.get(supQuoteItem.getExecuteItemId());
			SupQuoteItemPO updateSupQuoteItemPO = new SupQuoteItemPO();
			updateSupQuoteItemPO.setQuoteItemId(supQuoteItem.getQuoteItemId());
			updateSupQuoteItemPO.setQuoteNumbers(executeItemPO.getSl());
			updateSupQuoteItemPO.setSl(executeItemPO.getSl());
			// The new line money is price times the new quantity, rounded HALF_UP to 2 places.
			// Example: 12.345 × 3 = 37.035, which becomes 37.04. Lines without a positive price
			// get the new quantity but no money value.
			BigDecimal quoteMoney = new BigDecimal(0);
			if(supQuoteItem.getQuotePrice()!=null&&supQuoteItem.getQuotePrice().compareTo(BigDecimal.ZERO)>0){
				quoteMoney = supQuoteItem.getQuotePrice().multiply(executeItemPO.getSl()).setScale(2, BigDecimal.ROUND_HALF_UP);
				updateSupQuoteItemPO.setQuoteMoney(quoteMoney);
			}
			updateSupQuoteItemPO.setExecuteId(reqBO.getExecuteId());
			updateSupQuoteItemList.add(updateSupQuoteItemPO);
			//更新报价包总价
			if(!CollectionUtils.isEmpty(supQuotePackPOList)&&supQuoteItem.getQuotePrice()!=null&&supQuoteItem.getQuoteMoney()!=null&&
					supQuoteItem.getQuotePrice().compareTo(BigDecimal.ZERO)>0&&supQuoteItem.getPackId()!=null){
				for(SupQuotePackPO supQuotePackPO:supQuotePackPOList){
					if(supQuotePackPO.getQuotePackId().longValue()==supQuoteItem.getQuotePackId().longValue()&&supQuotePackPO.getQuotePackMoney()!=null){
						BigDecimal quotePackMoney = supQuotePackPO.getQuotePackMoney().subtract(supQuoteItem.getQuoteMoney()).add(quoteMoney);
						quotePackIdSet.add(supQuoteItem.getQuotePackId());
						supQuotePackPO.setQuotePackMoney(quotePackMoney);
					}
				}
			}
			//更新供应商报价总价
			if(!CollectionUtils.isEmpty(supQuotePOList)&&supQuoteItem.getQuotePrice()!=null&&supQuoteItem.getQuoteMoney()!=null&&
					supQuoteItem.getQuotePrice().compareTo(BigDecimal.ZERO)>0){
				// The quote total is adjusted the same way, and the quote's supplier is added to
				// the notification set.
				for(SupQuotePO supQuotePo:supQuotePOList){
					if(supQuotePo.getQuoteId().longValue()==supQuoteItem.getQuoteId().longValue()&&supQuotePo.getQuoteMoney()!=null){
						BigDecimal quoteAllMoney = supQuotePo.getQuoteMoney().subtract(supQuoteItem.getQuoteMoney()).add(quoteMoney);
						quoteIdSet.add(supQuoteItem.getQuoteId());
						supQuotePo.setQuoteMoney(quoteAllMoney);
						supperIdSet.add(supQuotePo.getSupplierId());
					}
				}
			}

		}
		// Only suppliers whose quote total changed are notified. Execute type "1" gets the
		// withdraw-and-requote text, type "2" gets the requote text, and other types get no
		// message.
		if(!CollectionUtils.isEmpty(supperIdSet)){
			Long end2 = System.currentTimeMillis();
			List<Long> supplierIds=new ArrayList<>();
			supplierIds.addAll(supperIdSet);
			// Resolves each supplier's members and contact details. Failed supplier lookups throw,
			// while failed member-detail lookups are skipped.
			Map<Long, MemInfoBO> userMemMap = getMemInfoList(supplierIds);
			if (!CollectionUtils.isEmpty(userMemMap)&&"1".equals(executeBillPO.getExecuteType())) {
				sendMsg(userMemMap, reqBO.getExecuteId(), 1L, "澄清明细变更",
						executeBillPO.getExecuteCode()+"已发起澄清明细变更，在报价时间内可撤回重新报价!", EnquiryConstant.MESSAGE_SEND_MESSAGE);
			}
			if (!CollectionUtils.isEmpty(userMemMap)&&"2".equals(executeBillPO.getExecuteType())) {
				sendMsg(userMemMap, reqBO.getExecuteId(), 1L, "澄清明细变更",
						executeBillPO.getExecuteCode()+"已发起澄清明细变更，在报价时间内可重新报价!", EnquiryConstant.MESSAGE_SEND_MESSAGE);
			}
			Long end = System.currentTimeMillis();
			System.out.println("发送短信："+(end-end2));
		}
		// Quote lines are always written. Quotes and packs are written as whole lists, but only
		// when at least one of them changed.
		if(!CollectionUtils.isEmpty(updateSupQuoteItemList)){
			supQuoteItemMapper.updateItemByBatch(updateSupQuoteItemList,reqBO.getExecuteId());
		}
		if(!CollectionUtils.isEmpty(quoteIdSet)){
			supQuoteMapper.updateByBatch(supQuotePOList,reqBO.getExecuteId());
		}
		if(!CollectionUtils.isEmpty(quotePackIdSet)){
			supQuotePackMapper.updateByBatch(supQuotePackPOList,reqBO.getExecuteId());
		}
		// The request is turned into the history-update BO by JSON round trip with nulls kept. A
		// remote failure throws after all the local writes.
		String jsonStr = JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
		PebExtPlanItemHisUpdateReqBO dealPlanItemHisBO = JSON.parseObject(jsonStr, PebExtPlanItemHisUpdateReqBO.class);
		PebExtPlanItemHisUpdateRspBO pebExtPlanItemHisUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPlanItemHis(dealPlanItemHisBO);
		if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(pebExtPlanItemHisUpdateRspBO.getRespCode())){
			throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"计划明细更新失败："+pebExtPlanItemHisUpdateRspBO.getRespDesc());
		}
		rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("成功");
		return rspBO;
	}

	private void validateArgsUpdate(PurchasePlanDetailsUpdateReqBO reqBO) {
		// Every failure uses code "0001". The update type must be one of the version sources, and
		// the item list and operator must be present.
		if (null == reqBO) {
			throw new BusinessException("0001", "入参不能为空");
		}
		if (reqBO.getUpdateType() == null) {
			throw new BusinessException("0001", "更新类型(updateType)不能为空");
		}
		if(!PebExtConstant.PlanVersionSource.VERSION_SOURCE_LIST.contains(reqBO.getUpdateType())){
			throw new BusinessException("0001", "更新类型(updateType)不能为空");
		}
		if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
			throw new BusinessException("0001", "计划明细ids(planItemIdList)不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getOperateUserId())) {
			throw new BusinessException("0001", "操作人id(operateUserId)不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getOperateUserName())) {
			throw new BusinessException("0001", "操作人名称(operateUserName)不能为空");
		}
		// A clarification change needs an execution id, because updatePurchasePlan loads the
		// execution bill by it.
		if(PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&reqBO.getExecuteId()==null){
			throw new BusinessException("0001", "变更类型为澄清变更，执行单id不可以为空");
		}
		// Each change item must name a plan id from planItemIdList. Clarification changes also
		// need wlmc, ggxh, sl, dw and dwId.
		for (PurchaseSecondBargainingPlanItemBO planItemBO : reqBO.getUpdateSecondBargainingList()) {
			if (planItemBO.getPlanItemId() == null || !reqBO.getPlanItemIdList().contains(planItemBO.getPlanItemId())) {
				throw new BusinessException("0001", "计划明细.planItemId(planItemId)不能为空/与计划明细ids不符合");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getWlmc())) {
				throw new BusinessException("0001", "变更类型为澄清变更，采购物料名称(WLMC)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getGgxh())) {
				throw new BusinessException("0001", "变更类型为澄清变更，规格型号(ggxh)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&planItemBO.getSl()==null) {
				throw new BusinessException("0001", "变更类型为澄清变更，数量(SL)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getDw())) {
				throw new BusinessException("0001", "变更类型为澄清变更，计量单位(DW)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getDwId())) {
				throw new BusinessException("0001", "变更类型为澄清变更，计量单位ID(DWId)不能为空");
			}
		}
	}

	/**
	 * 匹配服务字段判断
	 * @param reqBO
	 */
	public void validateFitParam(PurchasePlanDetailsUpdateFitReqBO reqBO) {
		// Requires a request, a plan item id and a fit type. Both checks on fitType reject a null
		// value.
		if (reqBO == null) {
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参不能为空");
		}
		if (reqBO.getPlanItemId() == null) {
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参计划明细信息Id不能为空");
		}
		if (reqBO.getFitType() == null) {
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参匹配类型不可以为空不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getFitType())) {
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参匹配来源不能为空");
		}
	}

	private void validateFitReturnParam(PurchasePlanDetailsUpdateFitReqBO reqBO) {
		// Only the request and a non-empty id list are required for returning a fit.
		if (reqBO == null) {
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参不能为空");
		}
		if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参计划明细信息Ids不能为空");
		}
	}

    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void validateDeleteSecondBargaininParam(PurchasePlanDeleteSecondBargaininReqBO reqBO) {
        // These are exactly the values deleteSecondBargainin writes or dereferences: user id,
        // name, item ids and cancel type.
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价取消入参不能为空");
        }
        if (reqBO.getUserId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价取消入参用户id不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getName())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价取消入参用户名称不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价取消入参计划明细信息Ids不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getCancelType())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价取消入参匹配类型不能为空");
        }
    }

    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void validateParam(AddPurchasePlanDetailsSecondBargaininReqBO reqBO) {
        // Only the presence of at least one plan item is checked. The remaining rules are applied
        // inside addPurchasePlanDetailsSecondBargaining.
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价业务服务入参不能为空");
        }
        if (reqBO.getPlanItemList() == null || reqBO.getPlanItemList().size() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价业务服务入参计划明细信息不能为空");
        }
    }

    /**
     * 更新计划明细表
     *
     * @param reqBO
     * @param orgName                    机构名称
     * @param orgId                      机构id
     * @param updateType                 更新类型
     * @param planItemIdList             计划明细ids
     * @param updateSecondBargainingList 二次议价计划明细信息
     */
    public void dealSecondBargainingPlan(AddPurchasePlanDetailsSecondBargaininReqBO reqBO, String orgId, String orgName, Integer updateType,
                                         List<Long> planItemIdList, List<PebExtSecondBargainingPlanItemBO> updateSecondBargainingList) {
        // Sends one remote update for the given item subset, carrying the executing org, project,
        // quote validity, delivery address and the full bargaining-id pairing list.
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        // 待执行的计划明细表ids集合
        updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
        updatePlanItemReqBO.setUpdateType(updateType);
        // executeOrgType and dealType are unboxed, so both must be present on the request.
        updatePlanItemReqBO.setExecuteOrgType(reqBO.getExecuteOrgType().intValue());
        updatePlanItemReqBO.setDealType(reqBO.getDealType().intValue());
        updatePlanItemReqBO.setProjectId(reqBO.getProjectId());
        updatePlanItemReqBO.setProjectName(reqBO.getProjectName());
        updatePlanItemReqBO.setProjectCode(reqBO.getProjectCode());
        updatePlanItemReqBO.setQuotedEffTime(reqBO.getQuotedEffTime());
        updatePlanItemReqBO.setDistributionAddressId(reqBO.getDistributeAddressId());
        updatePlanItemReqBO.setDistributionAddress(reqBO.getDistributeAddress());
        // The same org id and name fill both the execute department and the execute org.
        updatePlanItemReqBO.setExecuteDepartId(orgId);
        updatePlanItemReqBO.setExecuteDepartName(orgName);
        updatePlanItemReqBO.setExecuteOrgId(orgId);
        updatePlanItemReqBO.setExecuteOrgName(orgName);
        updatePlanItemReqBO.setUpdateSecondBargainingList(updateSecondBargainingList);
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
    }

    /**
     * 采购经理分配：更新执行状态为3，指派采购经理Id，指派采购经理姓名
     *
     * @param reqBO
     * @param notFixedPlanItemIdList 未包含在固定采购网内的采购计划明细信息ids
     */
    public AddPurchasePlanDetailsSecondBargaininRspBO dealPurchaserFit(AddPurchasePlanDetailsSecondBargaininReqBO reqBO, List<Long> notFixedPlanItemIdList) {
        // Sets the not-fixed items to execute status "3" with PURCHASER_DISTRIBUTE and makes the
        // caller their scheme user. A remote failure throws, and success returns a success BO the
        // caller ignores.
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        // 更新计划明细执行状态，指派采购经理Id，指派采购经理姓名
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(notFixedPlanItemIdList);
        // 执行明细表执行状态：3
        updatePlanItemReqBO.setExecuteStatus("3");
        // 采购经理分配
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.PURCHASER_DISTRIBUTE);
        // A null user id leaves the scheme user id null instead of failing.
        updatePlanItemReqBO.setSchemeUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        updatePlanItemReqBO.setSchemeUserName(reqBO.getName());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 自动匹配采购经理
     *
     * @param reqBO
     * @param planItemBoList         包含固定采购网内和未包含的所有采购计划明细信息
     * @param notFixedPlanItemIdList 未包含在固定采购网内的采购计划明细信息ids
     * @param orgId                  机构id
     */
    public AddPurchasePlanDetailsSecondBargaininRspBO dealOperationAutoFit(AddPurchasePlanDetailsSecondBargaininReqBO reqBO, List<PebExtPlanItemSecondBargainingBO> planItemBoList, List<Long> notFixedPlanItemIdList, String orgId) {
        // Assigns scheme users to not-fixed items by catalogue rules. Rule items are matched on
        // wxfl, their parent rules supply purchasing units, and each item gets the executor of
        // every rule whose catalogue and purchasing unit match.
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        // 原计划明细表对应的物信分类集合
        List<String> wxflList = new ArrayList<>();
        Set<String> wxflSet = new HashSet<>();
        // Distinct wxfl values of the not-fixed items form the catalogue filter for the rule
        // query.
        for (PebExtPlanItemSecondBargainingBO purchasePlanItempBO : planItemBoList) {
            if (notFixedPlanItemIdList.contains(purchasePlanItempBO.getPlanItemId())) {
                wxflSet.add(purchasePlanItempBO.getWxfl());
            }
        }
        // 将本次未包含在固定采购网内的计划明细物信分类为匹配条件,查询自动匹配规则
        ExecuteAutoItemPO record = new ExecuteAutoItemPO();
        wxflList.addAll(wxflSet);
        // 物信分类集合
        record.setCatalogIdList(wxflList);
        // When no rule covers any of these catalogues, the method returns success without updating
        // anything.
        List<ExecuteAutoItemPO> executeAutoItemPOList = executeAutoItemMapper.selectByCondition(record);
        List<PurchaseExecuteAutoInfoBO> autoInfoBOList = new ArrayList<>();
        // 未匹配到规则数据,直接返回成功
        if (CollectionUtils.isEmpty(executeAutoItemPOList)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        Map<Long, List<PurchaseExecuteAutoInfoBO>> autoInfoBOMap = new HashMap<>();
        List<Long> autoIdList = new ArrayList<>();
        Set<Long> autoIdSet = new HashSet<>();
        List<ExecuteAutoPO> executeAutoPOList = new ArrayList<>();
        // Collects the distinct rule ids referenced by the matched rule items.
        for (ExecuteAutoItemPO executeAutoItemPO : executeAutoItemPOList) {
            PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO = new PurchaseExecuteAutoInfoBO();
            BeanUtils.copyProperties(executeAutoItemPO, purchaseExecuteAutoInfoBO);
            autoIdSet.add(executeAutoItemPO.getAutoId());
        }
        autoIdList.addAll(autoIdSet);
        // 查询自动匹配规则信息
        ExecuteAutoPO executeAutoPO = new ExecuteAutoPO();
        executeAutoPO.setAutoIdList(autoIdList);
        executeAutoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Only non-deleted rules are loaded. Each rule's purchaseUnit JSON array is parsed into
        // entries keyed by rule id, and rules without units are skipped.
        executeAutoPOList = executeAutoMapper.selectByCondition(executeAutoPO);
        for (ExecuteAutoPO autoPO : executeAutoPOList) {
            // 采购单位信息绑定
            if (!StringUtils.isEmpty(autoPO.getPurchaseUnit())) {
                List<PurchaseExecuteAutoInfoBO> purchaseExecuteAutoInfoBOList = JSONArray.parseArray(autoPO.getPurchaseUnit(), PurchaseExecuteAutoInfoBO.class);
                autoInfoBOMap.put(autoPO.getAutoId(), purchaseExecuteAutoInfoBOList);
            }
        }
        // 绑定物信分类与采购经理信息，同一规则可对应多个物信分类，每个分类使用独立副本
        for (ExecuteAutoItemPO executeAutoItemPO : executeAutoItemPOList) {
            // Every unit of the rule becomes one candidate, stamped with the rule item's catalogue
            // and executor.
            if (executeAutoItemPO.getAutoId() != null && autoInfoBOMap.size() > 0 && autoInfoBOMap.get(executeAutoItemPO.getAutoId()) != null) {
                for (PurchaseExecuteAutoInfoBO autoInfoSource : autoInfoBOMap.get(executeAutoItemPO.getAutoId())) {
                    PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO = new PurchaseExecuteAutoInfoBO();
                    BeanUtils.copyProperties(autoInfoSource, purchaseExecuteAutoInfoBO);
                    purchaseExecuteAutoInfoBO.setCatalogId(executeAutoItemPO.getCatalogId());
                    purchaseExecuteAutoInfoBO.setExecuteUserId(executeAutoItemPO.getExecuteUserId());
                    purchaseExecuteAutoInfoBO.setExecuteUserName(executeAutoItemPO.getExecuteUserName());
                    autoInfoBOList.add(purchaseExecuteAutoInfoBO);
                }

            }
        }
        // 自动匹配到采购经理的计划明细
        List<PebExtSecondBargainingPlanItemBO> updateSchemeUserItemList = new ArrayList<>();
        List<Long> planItemIdList = new ArrayList<>();
        // Fixed items are skipped. A candidate matches when the item's wxfl equals its catalogue
        // and orgId equals its purchasing unit, so orgId must not be null here.
        for (PebExtPlanItemSecondBargainingBO purchasePlanItempBO : planItemBoList) {
            if (!notFixedPlanItemIdList.contains(purchasePlanItempBO.getPlanItemId())) {
                continue;
            }
            // An item matching several candidates is added once per match. Example: two matching
            // rules give two scheme-user entries and the id twice.
            for (PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO : autoInfoBOList) {
                if (purchasePlanItempBO.getWxfl() != null && purchasePlanItempBO.getWxfl().equals(purchaseExecuteAutoInfoBO.getCatalogId())
                        && orgId.equals(purchaseExecuteAutoInfoBO.getPurchaseId())) {
                    PebExtSecondBargainingPlanItemBO planItemBO = new PebExtSecondBargainingPlanItemBO();
                    // 计划明细表id
                    planItemBO.setPlanItemId(purchasePlanItempBO.getPlanItemId());
                    // 指派采购经理id
                    planItemBO.setSchemeUserId(purchaseExecuteAutoInfoBO.getExecuteUserId() == null ? null : purchaseExecuteAutoInfoBO.getExecuteUserId().toString());
                    // 指派采购经理姓名
                    planItemBO.setSchemeUserName(purchaseExecuteAutoInfoBO.getExecuteUserName());
                    updateSchemeUserItemList.add(planItemBO);
                    planItemIdList.add(purchasePlanItempBO.getPlanItemId());
                }
            }
        }
        // 更新计划明细
        if (updateSchemeUserItemList.size() > 0) {
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setUpdateSchemeUserItemList(updateSchemeUserItemList);
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            // 执行明细表执行状态：3
            updatePlanItemReqBO.setExecuteStatus("3");
            // 指派采购经理分配
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.DISTRIBUTE);
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            // 保存操作日志
            BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.THREE, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1101);
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 保存执行日志
     *
     * @param demanderPhaseReqBO
     * @param stepNum
     * @param planItemIdList     待执行的计划明细表ids
     * @param status
     * @param dealResult         是否插入全量日志表 2是 其余否
     * @param operateBusiEnum    全量日志操作业务枚举
     */
    private void saveExecuteLog(BasePhaseReqBO demanderPhaseReqBO, Integer stepNum, List<Long> planItemIdList, String status, int dealResult, EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum) {
        // busiType "2" marks the log as an execution log. The passed BO is modified in place, so
        // callers create a fresh one for each call.
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(stepNum);
        demanderPhaseReqBO.setExecuteItemIdList(planItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        // dealResult 2 also builds a full operation log from the same fields. Any other value
        // writes only the phase log.
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(demanderPhaseReqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(operateBusiEnum);
            allOperLogReqBO.setExecuteItemIdList(planItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        // A failed write is logged as an error and does not interrupt the caller.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            log.error("插入日志错误" + logRspBO.getRespDesc());
        }
    }

    /**
     * 保存匹配日志
     *
     * @param demanderPhaseReqBO
     * @param stepNum
     * @param planItemIdList     待执行的计划明细表ids
     * @param status
     * @param dealResult         是否插入全量日志表 2是 其余否
     * @param operateBusiEnum    全量日志操作业务枚举
     */
    private void saveFitLog(BasePhaseReqBO demanderPhaseReqBO, Integer stepNum, List<Long> planItemIdList, String status, int dealResult, EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum) {
        // Same as saveExecuteLog except that busiType "3" marks a match log.
        demanderPhaseReqBO.setBusiType("3");
        demanderPhaseReqBO.setStepNum(stepNum);
        demanderPhaseReqBO.setExecuteItemIdList(planItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        // dealResult 2 adds a full operation log, and other values write only the phase log.
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(demanderPhaseReqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(operateBusiEnum);
            allOperLogReqBO.setExecuteItemIdList(planItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        // Log failures are only logged and do not reach the caller.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            log.error("插入日志错误" + logRspBO.getRespDesc());
        }
    }

    @Override
    public PurchasePlanDetailsUpdateBatchFitRspBO updateBatchPurchasePlanFit(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {

        // Saves SKU-level matches for a batch of items. Items must be awaiting a match with no
        // active fit. SKU details come from the search index, and all items then move to status
        // "9".
        PurchasePlanDetailsUpdateBatchFitRspBO rspBO = new PurchasePlanDetailsUpdateBatchFitRspBO();

        //必传参数校验
        this.validateBatchFitParam(reqBO);

        List<Long> planItemIdList = new ArrayList<>();
        List<Long> skuIdList = new ArrayList<>();
        Map<Long, PurchasePlanFitBO> fitMap = new HashMap<>();
        // The id and SKU lists keep duplicates, while fitMap keeps the last entry per plan item.
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            planItemIdList.add(purchasePlanFitBO.getPlanItemId());
            skuIdList.add(purchasePlanFitBO.getSkuId());
            fitMap.put(purchasePlanFitBO.getPlanItemId(), purchasePlanFitBO);
        }
        //计划表-数据校验
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
        List<Integer> statusList = new ArrayList<>();
        statusList.add(PebExtConstant.PlanStatus.TODO);
        statusList.add(PebExtConstant.PlanStatus.FIT);
        qryPebExtPlanItemBo.setStatusList(statusList);
        List<String> executeStatusList = new ArrayList<>();
        executeStatusList.add("1");
        executeStatusList.add("14");
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        if (CollectionUtils.isEmpty(planItemBoList)) {
            //只有待匹配的，才可以匹配
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：待匹配计划不存在");
        }
        FitPO checkRecord = new FitPO();
        checkRecord.setPlanDetailIdList(planItemIdList);
        checkRecord.setFitStatus("1");
        checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Any active fit on any requested item refuses the whole batch with an error response.
        List<FitPO> qryFitPOList = fitMapper.selectList(checkRecord);
        if (!CollectionUtils.isEmpty(qryFitPOList)) {
            //当前计划不能有重复匹配
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("当前计划已有匹配信息，不可以重复匹配");
            return rspBO;
        }
        //订单数量校验
        List<PlanOrderCountItemBO> orderCountItemList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO secondBargainingBO : planItemBoList) {
            if ("CNERP".equals(secondBargainingBO.getSources())) {
                Long planItemId = secondBargainingBO.getPlanItemId();
                PurchasePlanFitBO fitBO = fitMap.get(planItemId);
                if (fitBO != null) {
                    PlanOrderCountItemBO countItemBO = new PlanOrderCountItemBO();
                    countItemBO.setPlanItemId(planItemId);
                    countItemBO.setSkuIdList(CollUtil.newArrayList(fitBO.getSkuId()));
                    orderCountItemList.add(countItemBO);
                }
            }
        }
        PurchasePlanDetailsUpdateFitBO updateFitBO = this.checkOrderNum(reqBO, orderCountItemList);
        if (updateFitBO != null) {
            BeanUtil.copyProperties(updateFitBO, rspBO);
            return rspBO;
        }
        //商品数据校验（在线商品）
        List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO, skuIdList);
        if (CollectionUtils.isEmpty(skuInfoList)) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品信息查询失败：匹配商品不存在");
        }

        Map<Long, SearchBarEsRspInfo> skuInfoMap = new HashMap<>();
        for (SearchBarEsRspInfo searchCommodityManageBo : skuInfoList) {
            skuInfoMap.put(searchCommodityManageBo.getSkuId(), searchCommodityManageBo);
        }

        //数据组装
        List<FitPO> fitPOList = new ArrayList<>();
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            //匹配信息属性（订单商品信息存主表）
            FitPO record = new FitPO();
            SearchBarEsRspInfo searchBarEsRspInfo = skuInfoMap.get(purchasePlanFitBO.getSkuId());
            if (searchBarEsRspInfo == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品信息" + purchasePlanFitBO.getSkuId() + "查询失败：匹配商品不存在");
            }
            record.setFitId(sequence.nextId());
            record.setSkuName(searchBarEsRspInfo.getSkuName());
            record.setSkuId(purchasePlanFitBO.getSkuId());
            String salePrice = purchasePlanFitBO.getSalePrice();
            // The index sale price replaces the request price whenever a user id is present or the
            // request price is blank.
            if (reqBO.getUserId() != null || StrUtil.isBlank(salePrice)) {
                //取商品信息中的销售价
                salePrice = searchBarEsRspInfo.getSalePrice() == null ? null : String.valueOf(searchBarEsRspInfo.getSalePrice());
            }
            record.setSalePrice(salePrice);
            record.setSkuCode(purchasePlanFitBO.getSkuId().toString());
            record.setVendorId(searchBarEsRspInfo.getVendorId() == null ? null : searchBarEsRspInfo.getVendorId().toString());
            record.setSupplierShopId(searchBarEsRspInfo.getSupplierShopId() == null ? null : String.valueOf(searchBarEsRspInfo.getSupplierShopId()));
            record.setSupplierId(searchBarEsRspInfo.getVendorId());
            record.setSupplierName(searchBarEsRspInfo.getVendorName());
            // Batch fits are always SKU-level (fitType 1) with source "1".
            record.setFitType(Integer.valueOf("1"));
            //商品来源:1集采商品库
            record.setSource("1");
            record.setPlanDetailId(purchasePlanFitBO.getPlanItemId());
            record.setCreateUserId(reqBO.getUserId().toString());
            record.setCreateUserName(reqBO.getName());
            record.setCreateTime(new Date());
            //匹配可用
            record.setFitStatus("1");
            record.setDemanderOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            record.setDemanderOrgName(reqBO.getOrgName());
            record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            record.setYwlx(purchasePlanFitBO.getYwlx());
            record.setYwlxStr(purchasePlanFitBO.getYwlxStr());
            record.setJclx(purchasePlanFitBO.getJclx());
            fitPOList.add(record);
        }
        // Missing business types are filled in before insert, as in the other fit paths.
        if (CollUtil.isNotEmpty(fitPOList)) {
            this.assertJcInfo(reqBO, fitPOList);
            fitMapper.insertBatch(fitPOList);
        }

        //更新计划明细（计划明细id & 新状态）
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
        updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.FIT_SKU);
        //匹配成功
        updatePlanItemReqBO.setExecuteStatus("9");
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        //记录匹配日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // Phase TWO is logged as finished with a full log, and phase THREE as working with only a
        // phase log.
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.TWO, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE302);
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.THREE, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(),1,null);

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 校验订单数量，校验不通过时返回校验结果，通过时返回null
     */
    private PurchasePlanDetailsUpdateFitBO checkOrderNum(EnquiryReqBO reqBO, List<PlanOrderCountItemBO> orderCountItemList) {
        // Returns null when every count matches or the remote check is unavailable. Otherwise it
        // returns the first failure with code success, checkResult 2, the unit conversion text and
        // the failure reasons.
        PurchasePlanDetailsUpdateFitBO updateFitBO = new PurchasePlanDetailsUpdateFitBO();
        updateFitBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        updateFitBO.setRespDesc("成功");
        if (CollUtil.isNotEmpty(orderCountItemList)) {
            //校验内部采购ERP订单数量
            QueryPlanOrderCountReqBO countReqBO = new QueryPlanOrderCountReqBO();
            BeanUtil.copyProperties(reqBO, countReqBO);
            countReqBO.setOrderCountItemList(orderCountItemList);
            QueryPurchasePlanDetailsListRspBO purchasePlanDetailsListRspBO = queryPurchasePlanDetailsListAbilitytService.qryCnerpOrderCountList(countReqBO);
            // A null or non-success remote response is treated as a pass.
            if (purchasePlanDetailsListRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(purchasePlanDetailsListRspBO.getRespCode())) {
                List<PurchasePlanDetailsInfoBO> planDetailsInfoBOList = purchasePlanDetailsListRspBO.getRows();
                if (CollUtil.isNotEmpty(planDetailsInfoBOList)) {
                    Map<Long, PurchasePlanDetailsInfoBO> planDetailsInfoBOMap = new HashMap<>();
                    for (PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO : planDetailsInfoBOList) {
                        planDetailsInfoBOMap.put(purchasePlanDetailsInfoBO.getPlanItemId(), purchasePlanDetailsInfoBO);
                    }
                    for (PlanOrderCountItemBO planOrderCountItemBO : orderCountItemList) {
                        Long planItemId = planOrderCountItemBO.getPlanItemId();
                        List<Long> skuIdList = planOrderCountItemBO.getSkuIdList();
                        List<Long> agrSkuIdList = planOrderCountItemBO.getAgreeSkuIdList();
                        PurchasePlanDetailsInfoBO planDetailsInfoBO = planDetailsInfoBOMap.get(planItemId);
                        if (planDetailsInfoBO != null) {
                            List<PurchasePlanCountFitBO> planCountFitList = planDetailsInfoBO.getPlanCountFitList();
                            if (CollUtil.isNotEmpty(planCountFitList)) {
                                // The remote rows are indexed by SKU id. Agreement ids are looked
                                // up in the same index as SKU ids.
                                Map<Long, PurchasePlanCountFitBO> planCountFitMap = new HashMap<>();
                                for (PurchasePlanCountFitBO purchasePlanCountFitBO : planCountFitList) {
                                    planCountFitMap.put(purchasePlanCountFitBO.getSkuId(), purchasePlanCountFitBO);
                                }
                                if (CollUtil.isNotEmpty(skuIdList)) {
                                    for (Long skuId : skuIdList) {
                                        PurchasePlanCountFitBO purchasePlanCountFitBO = planCountFitMap.get(skuId);
                                        if (purchasePlanCountFitBO != null) {
                                            BigDecimal skuOrderCount = purchasePlanCountFitBO.getSkuOrderCount();
                                            BigDecimal planItemSurplusCount = purchasePlanCountFitBO.getPlanItemSurplusCount();
                                            if (skuId.equals(purchasePlanCountFitBO.getSkuId())) {
                                                List<String> failReasonList = purchasePlanCountFitBO.getFailReasonList();
                                                // A SKU fails when reasons are present or its
                                                // ordered count differs from the remaining plan
                                                // count by value. Example: 5.0 against 5 passes, 4
                                                // against 5 fails.
                                                if (CollUtil.isNotEmpty(failReasonList) || skuOrderCount.compareTo(planItemSurplusCount) != 0) {
                                                    updateFitBO.setCheckResult(2);
                                                    updateFitBO.setUnitConvertStr(purchasePlanCountFitBO.getUnitConvertStr());
                                                    updateFitBO.setFailReasonList(purchasePlanCountFitBO.getFailReasonList());
                                                    return updateFitBO;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (CollUtil.isNotEmpty(agrSkuIdList)) {
                                    for (Long skuId : agrSkuIdList) {
                                        PurchasePlanCountFitBO purchasePlanCountFitBO = planCountFitMap.get(skuId);
                                        if (purchasePlanCountFitBO != null) {
                                            BigDecimal skuOrderCount = purchasePlanCountFitBO.getSkuOrderCount();
                                            BigDecimal planItemSurplusCount = purchasePlanCountFitBO.getPlanItemSurplusCount();
                                            if (skuId.equals(purchasePlanCountFitBO.getSkuId())) {
                                                List<String> failReasonList = purchasePlanCountFitBO.getFailReasonList();
                                                if (CollUtil.isNotEmpty(failReasonList) || skuOrderCount.compareTo(planItemSurplusCount) != 0) {
                                                    updateFitBO.setCheckResult(2);
                                                    updateFitBO.setUnitConvertStr(purchasePlanCountFitBO.getUnitConvertStr());
                                                    updateFitBO.setFailReasonList(purchasePlanCountFitBO.getFailReasonList());
                                                    return updateFitBO;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Every fit entry needs a plan item id and a SKU id, because both are used as keys and query
     * values.
     */
    public void validateBatchFitParam(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        //计划明细数据为空
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getUpdatePlanFitBOList())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参入参计划明细信息不能为空");
        }
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            //计划明细id
            if (purchasePlanFitBO.getPlanItemId() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参计划明细信息Id不能为空");
            }
            if (purchasePlanFitBO.getSkuId() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配服务入参计划商品信息Id不能为空");
            }
        }
    }

    /**
     * Adds role-based filters to the cancelled-bargaining query. Its return value is always 0 and
     * callers ignore it.
     */
    private int checkUserType(QryDeleteDetailsSecondBargaininInfoListReqBO reqBO, SecondBargainingPO record) {
        Set<AuthorityInfo> authorityInfoSet = reqBO.getPermission();
        Set<String> roleSet = new HashSet<>();
        if (authorityInfoSet != null) {
            for (AuthorityInfo authorityInfo : authorityInfoSet) {
                roleSet.add(authorityInfo.getKey());
            }
        }
        int userType = 0;
        // When isProfessionalOrgExt is "0", the query covers all cancelled rows and no role is
        // needed.
        if (reqBO.getIsProfessionalOrgExt() != null && reqBO.getIsProfessionalOrgExt().equals("0")) {
            //集采单位全查
            record.setIsQryAllDelete(1);
        } else {
            if (roleSet == null || roleSet.size() <= 0) {
                //采购员或者经理才可以获取数据
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前登录用户不为采购单位采购员/企业采购经理 ，不可查看二次竞价取消");
            }
            // Role "002" is checked first. It limits the query to rows where the user is the
            // executor or the canceller. Roles "003" and "004" limit it to the user's org as
            // demander.
            if (roleSet.contains("002")) {
                //采购员
                record.setExecuteUserId(reqBO.getUserId().toString());
                record.setCancelUserId(reqBO.getUserId().toString());
                record.setIsQryDelete(1);
            } else if (roleSet.contains("003")) {
                record.setDemanderOrgIdList(CollUtil.newArrayList(reqBO.getOrgId()));
            } else if (roleSet.contains("004")) {
                record.setDemanderOrgIdList(CollUtil.newArrayList(reqBO.getOrgId()));
            } else {
                //采购员或者经理才可以获取数据
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前登录用户不为采购单位采购员，不可查看二次竞价取消");
            }
        }
        return userType;
    }

    /**
     * For each supplier, its org code leads to its members, and each member's detail gives the
     * mobile and email. Supplier and member-list failures throw, while member-detail failures are
     * logged and skipped.
     */
    private Map<Long, MemInfoBO> getMemInfoList(List<Long> supplierIdList) {
        Map<Long, MemInfoBO> memInfoBOMap = new HashMap<>();
        Map<Long, String> supplierBusinessMap = new HashMap<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(supplierIdList)) {
            for (Long supId : supplierIdList) {
                UmcQrySupplierInfoDetailAbilityReqBO supplierInfoDetail = new UmcQrySupplierInfoDetailAbilityReqBO();
                supplierInfoDetail.setSupplierId(supId);
                UmcQrySupplierInfoDetailAbilityRspBO umcQrySupplierInfoDetailAbilityRspBO = umcQrySupplierInfoDetailAbilityService.qrySupplierInfoDetail(supplierInfoDetail);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcQrySupplierInfoDetailAbilityRspBO.getRespCode())) {
                    log.error("getMemInfoList:查询会员供应商：[{}]信息失败，原因：{}", supId, umcQrySupplierInfoDetailAbilityRspBO.getRespDesc());
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "查询会员服务供应商的详情查询失败");
                }
                // Suppliers without an org code have no members to notify.
                if (umcQrySupplierInfoDetailAbilityRspBO.getOrgCode() == null) continue;
                UmcQrySupMemAbilityPageReqBO umcQrySupMem = new UmcQrySupMemAbilityPageReqBO();
                umcQrySupMem.setOrgId(umcQrySupplierInfoDetailAbilityRspBO.getOrgCode());
                UmcRspPageBO<UmcSupMemberInfoBO> umcSupMemberInfoUmcBO = umcQrySupMemByPageAbilityService.qrySupplierMem(umcQrySupMem);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcSupMemberInfoUmcBO.getRespCode())) {
                    log.error("getMemInfoList:查询供应商机构：[{}]的会员信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(), umcSupMemberInfoUmcBO.getRespDesc());
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "查询会员服务查询供应商会员信息失败");
                }
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(umcSupMemberInfoUmcBO.getRows())) {
                    for (UmcSupMemberInfoBO supMemberInfoBO : umcSupMemberInfoUmcBO.getRows()) {
                        // A member shared by several suppliers is queried and notified once.
                        if (memInfoBOMap.containsKey(supMemberInfoBO.getUserId())) continue;
                        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                        umcMemDetailQueryAbilityReqBO.setUserIdWeb(supMemberInfoBO.getUserId());
                        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcMemDetailQueryAbilityRspBO.getRespCode())) {
                            log.error("getMemInfoList:查询供应商机构：[{}]的会员详情信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(), umcMemDetailQueryAbilityRspBO.getRespDesc());
                            continue;
                        }
                        MemInfoBO memInfoBO = new MemInfoBO();
                        memInfoBO.setUserId(supMemberInfoBO.getUserId());
                        if (umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO() != null) {
                            memInfoBO.setRegEmail(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegEmail());
                            memInfoBO.setRegMobile(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
                        }
                        memInfoBOMap.put(supMemberInfoBO.getUserId(), memInfoBO);
                    }
                }
            }
        }
        log.info("供应商MAP集合:{},ID集合:{}", JSON.toJSONString(supplierBusinessMap), JSON.toJSONString(supplierIdList));
        return memInfoBOMap;
    }

    /**
     * Sends one message per member with the given sender id, title and content. Each result is
     * only logged, so a failed send does not stop the rest.
     */
    private void sendMsg(Map<Long, MemInfoBO> userMemMap, Long orderId, Long userId, String title, String content,
                         Integer sendType) {
        userMemMap.forEach((k, v) -> {
            log.info("userMemMap::key:value = " + k + ":" + v);
            SendMessReqBO sendMessReqBO = new SendMessReqBO();
            sendMessReqBO.setOrderId(orderId);
            sendMessReqBO.setTitle(title);
            sendMessReqBO.setSubject(title);
            sendMessReqBO.setText(content);
            sendMessReqBO.setUserId(userId);
            sendMessReqBO.setReceiveId(v.getUserId());
            sendMessReqBO.setMobile(v.getRegMobile());
            sendMessReqBO.setEmail(v.getRegEmail());
            sendMessReqBO.setSendType(sendType);
            SendMessRspBO sendMessRspBO = SendMessUtils.dealSendRemind(sendMessReqBO);
            log.info("调用通知中心结果::=" + sendMessRspBO);
        });
    }

    @Override
    public PurchasePlanDetailsUpdateBatchFitRspBO addBatchPurchasePlanFit(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        // waitShemeFlag 1 replaces the earlier smart fits of the listed items without duplicate
        // checks or logs. Any other value inserts new fits only if none are active, and writes
        // phase logs.
        PurchasePlanDetailsUpdateBatchFitRspBO rspBO = new PurchasePlanDetailsUpdateBatchFitRspBO();
        Integer waitShemeFlag = reqBO.getWaitShemeFlag();
        if (new Integer("1").equals(waitShemeFlag)) {
            List<Long> planItemIdList = new ArrayList<>();
            for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
                planItemIdList.add(purchasePlanFitBO.getPlanItemId());
            }
            // With an empty list and flag 1, the response is returned without a code.
            if (CollUtil.isNotEmpty(planItemIdList)) {
                //删除旧的之前回填的信息,再入库,避免出现重复.
                this.delFitList(planItemIdList);
                this.saveSmartFitBatch(reqBO);
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("成功");
            }

        } else {
            rspBO = this.saveSmartPurchasePlanFitAndLog(reqBO);
        }
        return rspBO;
    }

    public void delFitList(List<Long> planItemIdList) {
        // Voids every fit of the given items by setting fit status "2". An empty list does
        // nothing.
        if (CollUtil.isNotEmpty(planItemIdList)) {
            FitPO updateRecord = new FitPO();
            updateRecord.setPlanDetailIdList(planItemIdList);
            //更新为删除状态
            updateRecord.setFitStatus("2");
            fitMapper.updateByPlanItemSelective(updateRecord);
        }
    }

    public PurchasePlanDetailsUpdateBatchFitRspBO saveSmartPurchasePlanFitAndLog(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        // Refuses the batch if any item already has an active fit. Otherwise it inserts the fits
        // and logs phase TWO as finished and THREE as working.
        PurchasePlanDetailsUpdateBatchFitRspBO rspBO = new PurchasePlanDetailsUpdateBatchFitRspBO();
        List<Long> planItemIdList = new ArrayList<>();
        List<Long> skuIdList = new ArrayList<>();
        //校验是否可重复
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            planItemIdList.add(purchasePlanFitBO.getPlanItemId());
            skuIdList.add(purchasePlanFitBO.getSkuId());
        }
        FitPO checkRecord = new FitPO();
        checkRecord.setPlanDetailIdList(planItemIdList);
        checkRecord.setFitStatus("1");
        checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<FitPO> qryFitPOList = fitMapper.selectList(checkRecord);
        if (!CollectionUtils.isEmpty(qryFitPOList)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("当前计划已有匹配信息，不可以重复匹配");
            return rspBO;
        }
        this.saveSmartFitBatch(reqBO);
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        //第二阶段已经完成
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.TWO, planItemIdList,
                EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2,
                EnquiryEnumConstant.AllOperateBusiEnum.TYPE302);
        //处于第三阶段
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.THREE, planItemIdList,
                EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1, null);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 批量入库
    public void saveSmartFitBatch(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        // Builds one active fit row per entry from the request as given, with no index lookup, and
        // inserts them after filling any missing business type.
        List<FitPO> fitPOList = new ArrayList<>();
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            FitPO record = new FitPO();
            record.setFitId(sequence.nextId());
            record.setSkuName(purchasePlanFitBO.getSkuName());
            record.setSkuId(purchasePlanFitBO.getSkuId());
            record.setSkuCode(purchasePlanFitBO.getSkuCode());
            // 协议详情ID
            record.setAgreementDetailId(purchasePlanFitBO.getAgreementDetailId());
            // 协议商品编码
            record.setAgreementDetailCode(purchasePlanFitBO.getAgreementDetailCode());
            // 协议商品ID
            record.setAgreementSkuId(purchasePlanFitBO.getAgreementSkuId());
            // 厂商ID
            record.setVendorId(purchasePlanFitBO.getVendorId());

            // 价格
            record.setSalePrice(purchasePlanFitBO.getSalePrice());
            // 商品所属店铺的ID
            record.setSupplierShopId(purchasePlanFitBO.getSupplierShopId());
            // 供应商
            record.setSupplierId(purchasePlanFitBO.getSupplierId());
            record.setSupplierName(purchasePlanFitBO.getSupplierName());
            // 匹配类型
            record.setFitType(purchasePlanFitBO.getFitType());
            // 来源
            record.setSource(purchasePlanFitBO.getSource());
            // 对应的计划Id
            record.setPlanDetailId(purchasePlanFitBO.getPlanItemId());
            // 创建人信息
            record.setCreateUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
            record.setCreateUserName(reqBO.getName());
            record.setCreateTime(new Date());
            // 采购计划匹配状态 1待选择
            record.setFitStatus("1");
            // 采购单位
            record.setDemanderOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            record.setDemanderOrgName(reqBO.getOrgName());
            //是否删除
            record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            //业务类型
            record.setYwlx(purchasePlanFitBO.getYwlx());
            record.setYwlxStr(purchasePlanFitBO.getYwlxStr());
            record.setJclx(purchasePlanFitBO.getJclx());
            fitPOList.add(record);
        }
        if (CollUtil.isNotEmpty(fitPOList)) {
            //补全缺失的业务类型等信息
            assertJcInfo(reqBO, fitPOList);
            fitMapper.insertBatch(fitPOList);
        }
    }

    private void assertJcInfo(EnquiryReqBO reqBO, List<FitPO> addFitPOList) {
        // Only fits with a blank ywlx need lookups. Those with an agreement detail id go to the
        // agreement lookup, and the others with a SKU id go to the index lookup.
        List<Long> agreeDetailList = new ArrayList<>();
        List<Long> skuIdList = new ArrayList<>();
        //没有业务类型信息的 补全信息
        for (FitPO fitPO : addFitPOList) {
            if (StrUtil.isBlank(fitPO.getYwlx())){
                if (fitPO.getAgreementDetailId()!=null){
                    //协议
                    agreeDetailList.add(fitPO.getAgreementDetailId());
                }else if (fitPO.getSkuId() != null){
                    //非协议
                    skuIdList.add(fitPO.getSkuId());
                }
            }
        }

        Map<Long,Long> agreeIdMap = new HashMap<>();
        if (CollUtil.isNotEmpty(agreeDetailList)){
            List<AgrAgreementSkuBO> agreementSkuList = myPlanCommonService.qryAgrAgreementDetailList(agreeDetailList);
            if (CollUtil.isNotEmpty(agreementSkuList)){
                // Maps agreement SKU id to agreement id, so each detail resolves to its parent
                // agreement.
                for (AgrAgreementSkuBO agrAgreementSkuBO : agreementSkuList) {
                    agreeIdMap.put(agrAgreementSkuBO.getAgreementSkuId(),agrAgreementSkuBO.getAgreementId());
                }
            }
        }
        Map<Long,SearchBarEsRspInfo> skuMap = new HashMap<>();
        if (CollUtil.isNotEmpty(skuIdList)){
            List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO, skuIdList);
            for (SearchBarEsRspInfo searchBarEsRspInfo : skuInfoList) {
                skuMap.put(searchBarEsRspInfo.getSkuId(),searchBarEsRspInfo);
            }
        }

        // The agreement route takes priority. A fit found there is not checked by SKU, and the SKU
        // route passes both the agreement id and the contract id from the index.
        for (FitPO fitPO : addFitPOList) {
            Long agreementDetailId = fitPO.getAgreementDetailId();
            if (agreementDetailId!=null && agreeIdMap.containsKey(agreementDetailId)){
                buildFitJCInfo(fitPO, agreeIdMap.get(agreementDetailId), null);
                continue;
            }
            Long skuId = fitPO.getSkuId();
            if (skuId!=null && skuMap.containsKey(skuId)){
                SearchBarEsRspInfo skuInfo = skuMap.get(skuId);
                buildFitJCInfo(fitPO, skuInfo.getAgreementId(), skuInfo.getContractId());
            }
        }

    }

    /**
     * Labels come from the agreement when its id is present, otherwise from the contract. The
     * first label supplies jclx, and its label list is turned into ywlx and ywlxStr.
     */
    public void buildFitJCInfo(FitPO record, Long agreementId, Long contractId) {
        String jclx = null;
        String labelListStr = null;
        if (agreementId != null) {
            List<AgrRelBusiPropLabelInfoBO> agreeLabelList = myPlanCommonService.getAgrRelLabelList(String.valueOf(agreementId));
            if (CollUtil.isNotEmpty(agreeLabelList)) {
                AgrRelBusiPropLabelInfoBO agrLabelBO = agreeLabelList.get(0);
                jclx = agrLabelBO.getEcpPurType();
                labelListStr = JSON.toJSONString(agrLabelBO.getBusiPropLabels());
            }
        } else if (contractId != null) {
            List<ContractRelBusiPropLabelInfoBO> contractLabelList = myPlanCommonService.getContractRelLabelList(String.valueOf(contractId));
            if (CollUtil.isNotEmpty(contractLabelList)) {
                ContractRelBusiPropLabelInfoBO agrLabelBO = contractLabelList.get(0);
                jclx = agrLabelBO.getEcpPurType();
                labelListStr = JSON.toJSONString(agrLabelBO.getBusiPropLabels());
            }
        }
        // With no agreement or contract labels, a null label string is passed and jclx is set to
        // null.
        SkuLabelInfoBO skuLabelInfoBO = myPlanCommonService.getLabelInfo(labelListStr);
        record.setJclx(jclx);
        record.setYwlx(skuLabelInfoBO.getLabelCode());
        record.setYwlxStr(skuLabelInfoBO.getLabelName());
    }

}
