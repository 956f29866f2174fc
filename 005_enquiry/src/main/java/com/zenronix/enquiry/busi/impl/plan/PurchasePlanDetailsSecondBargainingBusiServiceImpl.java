package com.zenronix.enquiry.busi.impl.plan;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.plan.QueryPurchasePlanDetailsListAbilitytService;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchaseSecondBargainingApprovalBusiService;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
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

/**
 * Registered as a Spring bean with the default singleton scope, so one instance and all its
 * injected fields are shared by every caller. Keep per-request state in locals, not in fields.
 */
@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

    /**
     * Both loggers are created from this class, so messages from either one land in the same
     * logger category and follow the same level settings. Changing the level for this class
     * affects both.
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
     * These fields use the same field injection as the ones above, with required left at its
     * default of true. If no bean of a field's type exists, the application context fails at
     * startup instead of leaving the field null. If more than one candidate exists, it also fails
     * unless one is marked primary.
     */
    @Autowired
    private PebExtQryPlanOrderAbilityService pebExtQryPlanOrderAbilityService;
    @Autowired
    private QueryPurchasePlanDetailsListAbilitytService queryPurchasePlanDetailsListAbilitytService;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

}
