/*
 * Holds the string keys that name data dictionaries: two prefixes and a list of dictionary type
 * codes, most of them the upper-case name of the field they describe. Values ending in an
 * underscore act as prefixes. Joined with a type code they read, for example, "DIC_PAY_STATUS" or
 * "DICLIST_PAY_STATUS".
 */
package com.zenronix.enquiry.constant;

public class KeyCodeConstant {
    /**
     * The two prefixes differ only by "LIST", which separates a key for a single dictionary from a
     * key for the whole dictionary list of the same type.
     */
    public static final String DEFAULT_DIC_PREFIX_CODE="DIC_";//默认字典
    public static final String DEFAULT_DICLIST_PREFIX_CODE="DICLIST_";//默认字典集合
    public static final String DIC_TYPE_CODE_BUSI_STATUS="BUSI_STATUS";//业务状态
    public static final String DIC_TYPE_CODE_INQ_NODE_STATUS="INQ_NODE_STATUS";//询价单阶段
    public static final String DIC_TYPE_CODE_INQ_DOC_STATUS="INQ_DOC_STATUS";//询价单状态
    public static final String DIC_TYPE_CODE_REQ_NODE_STATUS="REQ_NODE_STATUS";//需求单阶段
    public static final String DIC_TYPE_CODE_REQ_DOC_STATUS="REQ_DOC_STATUS";//需求单状态
    public static final String DIC_TYPE_CODE_REQIST_DOC_STATUS="REQIST_DOC_STATUS";//报名单状态
    public static final String DIC_TYPE_CODE_PURCHASE_METHOD="PURCHASE_METHOD";//采购模式
    public static final String DIC_TYPE_CODE_GUARANTEE_PERIOD="GUARANTEE_PERIOD";//质保期
    public static final String DIC_TYPE_CODE_GOODS_CLASS_ID="GOODS_CLASS_ID";//物品分类
    public static final String DIC_TYPE_CODE_PACKAGE_STATUS="PACKAGE_STATUS";//包状态
    public static final String DIC_TYPE_CODE_ORIGIN_TYPE="ORIGIN_TYPE";//源单据类型
    public static final String DIC_TYPE_CODE_USE_STATUS="USE_STATUS";//使用现状
    public static final String DIC_TYPE_CODE_MATE_SOURCE="MATE_SOURCE";//材料来源
    public static final String DIC_TYPE_CODE_NUCLEAR_SAFE_GRADE="NUCLEAR_SAFE_GRADE";//核安全等级
    public static final String DIC_TYPE_CODE_WARRANTY_GRADE="WARRANTY_GRADE";//质保等级
    public static final String DIC_TYPE_CODE_INVOICE_TYPE="INVOICE_TYPE";//发票类型
    public static final String DIC_TYPE_CODE_PAY_TYPE="PAY_TYPE";//交款方式
    public static final String DIC_TYPE_CODE_PAY_CHANNEL="PAY_CHANNEL";//付款渠道
    public static final String DIC_TYPE_CODE_IS_APPROVE="IS_APPROVE";//是否审批
    public static final String DIC_TYPE_CODE_DELIVERY_DATE_METHOD="DELIVERY_DATE_METHOD";//交期天数计算
    public static final String DIC_TYPE_CODE_OPER_FLAG="OPER_FLAG";//操作标识
    public static final String DIC_TYPE_CODE_PURCHASE_CATEGORY="PURCHASE_CATEGORY";//采购商品类型
    public static final String DIC_TYPE_CODE_SEQ_TYPE="SEQ_TYPE";//获取Id
    public static final String DIC_TYPE_CODE_DOCUMENT_TYPE="DOCUMENT_TYPE";//单据类型
    public static final String DIC_TYPE_CODE_QUOTE_METHOD="QUOTE_METHOD";
    public static final String DIC_TYPE_CODE_CURRENCY_TYPE="CURRENCY_TYPE";//币种
    /**
     * QUOTATION_ITEM and DIC_DEAL_NOTICE_QUOTATION_ITEM end in an underscore, so they are prefixes
     * to be followed by further text rather than complete type codes. The second already contains
     * the "DIC_" text of DEFAULT_DIC_PREFIX_CODE.
     */
    public static final String QUOTATION_ITEM="QUOTATION_ITEM_";//单品报价单
    public static final String DIC_TYPE_CODE_BUSI_TYPE="BUSI_TYPE";//业务类型
    public static final String DIC_TYPE_CODE_COMPARED_QUOTE_TYPE="COMPARED_QUOTE_TYPE";//对比报价规则
    public static final String DIC_TYPE_CODE_DELAY_BIDDING_FLAG="DELAY_BIDDING_FLAG";//是否延时竞价
    public static final String DIC_TYPE_CODE_IS_BUDGET_ANNOUNCE="IS_BUDGET_ANNOUNCE";//是否公布预算
    public static final String DIC_TYPE_CODE_OFFER_INCREASE_TYPE="OFFER_INCREASE_TYPE";//多属性要价加价规则
    public static final String DIC_TYPE_CODE_TOTAL_PRICE_FLAG="TOTAL_PRICE_FLAG";//是否分总价
    public static final String DIC_TYPE_CODE_MARGIN_FLAG="MARGIN_FLAG";//保证金支付方式
    public static final String DIC_TYPE_CODE_IS_TEND_SUPPLIER="IS_TEND_SUPPLIER";//是否参与投标
    public static final String DIC_TYPE_CODE_PAY_STATUS="PAY_STATUS";//支付情况
    /**
     * DOC_TYPE and DOCUMENT_TYPE are two distinct keys although both are described as document
     * type. A lookup matches each by its exact text.
     */
    public static final String DIC_TYPE_CODE_DOC_TYPE="DOC_TYPE";//单据类型
    public static final String DIC_TYPE_CODE_MATERIAL_CLASS_ID="MATERIAL_CLASS_ID";//物料类别id
    /**
     * The value leaves out the "_ID" of the constant name, so the key text is "SUPPLIER_CLASS".
     */
    public static final String DIC_TYPE_CODE_SUPPLIER_CLASS_ID="SUPPLIER_CLASS";//供应商类别id
    public static final String DIC_DEAL_NOTICE_QUOTATION_ITEM="DIC_DEAL_NOTICE_QUOTATION_ITEM_";//成交单详情字典
    public static final String DIC_TYPE_CODE_DISPOSAL_METHOD="DISPOSAL_METHOD";//处理方式
    public static final String DIC_TYPE_CODE_DELIVERY_METHOD="DELIVERY_METHOD";//运输方式
    public static final String DIC_TYPE_CODE_DNOTICE_DOC_STATUS="DNOTICE_DOC_STATUS";//成交单状态
    public static final String DIC_TYPE_CODE_INQDT_DOC_STATUS="INQDT_DOC_STATUS";//询价单详情状态
    public static final String DIC_TYPE_CODE_QUOTE_DOC_STATUS="QUOTE_DOC_STATUS";//报价单状态
    public static final String DIC_TYPE_CODE_MEM_USER_TYPE="MEM_USER_TYPE";//专家类型

}
