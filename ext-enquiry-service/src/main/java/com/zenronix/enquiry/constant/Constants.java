/*
 * Defines the enquiry service's shared codes as public static final fields, with no methods and no
 * mutable state. The groups cover response codes, sequence types for id generation, change flags
 * on edited rows, and the status sets of requirement, inquiry, registration, quotation and deal
 * documents, followed by many yes/no and 1/2 flags. The leading digit of the four-digit status
 * codes gives the document family: 1 requirement, 2 inquiry, 3 registration, 4 quotation, 5 deal.
 * The second digit separates document status (0), node or stage (1) and business status (2). Most
 * codes are Strings and a few are boxed Integers, so a stored value must be compared with a
 * constant of the same type.
 */
package com.zenronix.enquiry.constant;

public class Constants {

    /**
     * "0000" marks success and "9999" failure, each paired with a description. "9900" and "7777"
     * are further result codes distinct from both, so a success test must check equality with
     * "0000" rather than the absence of "9999".
     */
    public static final String RESP_CODE_SUCCESS = "0000";
    public static final String RESP_DESC_SUCCESS = "成功";
    public static final String RESP_CODE_ERROR = "9999";
    public static final String RESP_CODE_PROMPT = "9900";
    public static final String RESP_CODE_REPEAT_ERROR = "7777";
    public static final String RESP_DESC_ERROR = "失败";

    public static final String PARA_TYPE_SEQ_NAME = "SEQ_NAME";
    public static final String PARA_TYPE_FIX_CODE = "FIX_CODE";

    /**
     * The pagination switch is the letters "Y" and "N" rather than a boolean, so a request field
     * must hold one of these exact strings.
     */
    public static final String IS_PAGINATION_Y = "Y";
    public static final String IS_PAGINATION_N = "N";

    //系统ID
    public static final String SYSTEM_ID_ZH = "ZH01";
    //序列类型
    public static final String SEQ_TYPE_PUBLIC_ID = "99";//公用ID
    /**
     * Each top-level document kind has a short sequence type (1 plan, 2 inquiry, 3 registration, 4
     * quotation, 6 deal), and its child kinds append a digit. For example, quotation "4" gives
     * package "41" and item "42". The inquiry package code "201" extends "2" by two digits, and
     * "99" serves shared ids.
     */
    public static final String SEQ_TYPE_PLAN_ID = "1";//采购计划ID
    public static final String SEQ_TYPE_PLAN_ITEM_ID = "11";//采购计划详情ID
    public static final String SEQ_TYPE_INQUIRY_ID = "2";//询价单ID
    public static final String SEQ_TYPE_INQUIRY_DETAIL_ID = "21";//组包询价单ID
    public static final String SEQ_TYPE_NOTICE_ID = "22";//单品询价单ID
    public static final String SEQ_INQUIRY_PKG_ID = "201"; //询价单包ID
    public static final String SEQ_REGIST_ID = "3";//报名单ID
    public static final String SEQ_REGIST_ITEM_ID = "31";//报名单详情ID
    public static final String SEQ_REGIST_PKG_ID = "32";//报名单包号ID
    public static final String SEQ_QUOTATION_ID = "4"; //单品报价单ID
    public static final String SEQ_QUOTATION_PKG_ID = "41";//单品报价单包号ID
    public static final String SEQ_QUOTATION_ITEM_ID = "42";//单品报价单详情ID
    public static final String SEQ_DEAL_NOTICE_ID = "6";//成交单sequence_id
    public static final String SEQ_DEAL_NOTICE_PKG_ID = "61";//成交单包号ID
    public static final String SEQ_DEAL_NOTICE_ITEM_ID = "62";//成交单详情ID

    /**
     * The validity flag is a boxed Integer. Both 1 and 0 fall in the Integer cache, so == on them
     * gives the same answer as equals, but only equals does so for every Integer constant in this
     * class.
     */
    public static final Integer IS_VALID_Y = 1;
    public static final Integer IS_VALID_N = 0;

    /**
     * These hold the same strings as BUSI_TYPE_1/BUSI_TYPE_2 and
     * INQUIRY_BUSI_TYPE_1/INQUIRY_BUSI_TYPE_2, so any of them matches the same stored value.
     */
    public static final String BUSI_TYPE_A = "1";
    public static final String BUSI_TYPE_B = "2";


    /**
     * Change flags are one-digit strings. A row that carries the number 1 instead of the string
     * "1" will not equal OPER_FLAG_NEW.
     */
    public static final String OPER_FLAG_KEEP = "0";//数据没变动
    public static final String OPER_FLAG_NEW = "1";//新增数据
    public static final String OPER_FLAG_DELETE = "2";//删除数据
    public static final String OPER_FLAG_MODIFY = "3";//修改数据
    public static final String OPER_FLAG_GIVEUP = "4";//废弃数据

    //需求单状态
    public static final String REQUIREMENT_DOC_STATUS_1001 = "1001";//暂存
    public static final String REQUIREMENT_DOC_STATUS_1002 = "1002";//待审核
    public static final String REQUIREMENT_DOC_STATUS_1003 = "1003";//审批驳回
    public static final String REQUIREMENT_DOC_STATUS_1004 = "1004";//审批已通过
    public static final String REQUIREMENT_DOC_STATUS_1005 = "1005";//待处理
    public static final String REQUIREMENT_DOC_STATUS_1006 = "1006";//已处理
    public static final String REQUIREMENT_DOC_STATUS_1007 = "1007";//已取消

    //需求单节点状态
    public static final String REQUIREMENT_NODE_STATUS_1101 = "1101";//暂存
    public static final String REQUIREMENT_NODE_STATUS_1102 = "1102";//审批驳回
    public static final String REQUIREMENT_NODE_STATUS_1103 = "1103";//待提交
    public static final String REQUIREMENT_NODE_STATUS_1104 = "1104";//待审批
    public static final String REQUIREMENT_NODE_STATUS_1105 = "1105";//审批已通过
    public static final String REQUIREMENT_NODE_STATUS_1106 = "1106";//待发起
    public static final String REQUIREMENT_NODE_STATUS_1107 = "1107";//已生成询价单
    public static final String REQUIREMENT_NODE_STATUS_1108 = "1108";//已发起询价单
    public static final String REQUIREMENT_NODE_STATUS_1109 = "1109";//已取消
    public static final String REQUIREMENT_NODE_STATUS_1110 = "1110";//单据驳回

    //需求单业务状态
    public static final String REQUIREMENT_BUSI_STATUS_1201 = "1201";//暂存
    public static final String REQUIREMENT_BUSI_STATUS_1202 = "1202";//审批驳回
    public static final String REQUIREMENT_BUSI_STATUS_1203 = "1203";//待提交
    public static final String REQUIREMENT_BUSI_STATUS_1204 = "1204";//待审批
    public static final String REQUIREMENT_BUSI_STATUS_1205 = "1205";//审批已通过
    public static final String REQUIREMENT_BUSI_STATUS_1206 = "1206";//待发起
    public static final String REQUIREMENT_BUSI_STATUS_1207 = "1207";//已生成询价单
    public static final String REQUIREMENT_BUSI_STATUS_1208 = "1208";//已取消

    //询价单状态
    public static final String INQUIRY_DOC_STATUS_2001 = "2001";//暂存
    public static final String INQUIRY_DOC_STATUS_2002 = "2002";//单据驳回
    public static final String INQUIRY_DOC_STATUS_2003 = "2003";//待发布
    public static final String INQUIRY_DOC_STATUS_2004 = "2004";//报名中
    public static final String INQUIRY_DOC_STATUS_2005 = "2005";//已截止
    public static final String INQUIRY_DOC_STATUS_2006 = "2006";//采购商取消
    public static final String INQUIRY_DOC_STATUS_2007 = "2007";//商家取消
    public static final String INQUIRY_DOC_STATUS_2008 = "2008";//已终止
    public static final String INQUIRY_DOC_STATUS_2009 = "2009";//已完成

    //询价单详情状态
    public static final Integer INQUIRY_DETAIL_DOC_STATUS_22001 = 22001;//暂存
    public static final Integer INQUIRY_DETAIL_DOC_STATUS_22002 = 22002;//单据驳回
    public static final Integer INQUIRY_DETAIL_DOC_STATUS_22003 = 22003;//待发布
    public static final Integer INQUIRY_DETAIL_DOC_STATUS_22004 = 22004;//报名中
    public static final Integer INQUIRY_DETAIL_DOC_STATUS_22005 = 22005;//已截止

    //询价单详情阶段
    public static final String INQUIRY_DETAIL_NODE_STATUS_22101 = "22101";//暂存
    public static final String INQUIRY_DETAIL_NODE_STATUS_22102 = "22102";//待提交
    public static final String INQUIRY_DETAIL_NODE_STATUS_22103 = "22103";//待发布
    public static final String INQUIRY_DETAIL_NODE_STATUS_22104 = "22104";//报名中
    public static final String INQUIRY_DETAIL_NODE_STATUS_22105 = "22105";//已截止
    public static final String INQUIRY_DETAIL_NODE_STATUS_22106 = "22106";//处理中
    public static final String INQUIRY_DETAIL_NODE_STATUS_22107 = "22107";//已处理
    public static final String INQUIRY_DETAIL_NODE_STATUS_22108 = "22108";//已取消
    //询价单节点状态
    public static final String INQUIRY_NODE_STATUS_2101 = "2101";//暂存
    public static final String INQUIRY_NODE_STATUS_2102 = "2102";//单据驳回
    public static final String INQUIRY_NODE_STATUS_2103 = "2103";//审批驳回
    public static final String INQUIRY_NODE_STATUS_2104 = "2104";//待提交
    public static final String INQUIRY_NODE_STATUS_2105 = "2105";//待审批
    public static final String INQUIRY_NODE_STATUS_2106 = "2106";//审批已通过
    public static final String INQUIRY_NODE_STATUS_2107 = "2107";//待发布
    public static final String INQUIRY_NODE_STATUS_2108 = "2108";//报名中
    public static final String INQUIRY_NODE_STATUS_2109 = "2109";//已截止
    public static final String INQUIRY_NODE_STATUS_2110 = "2110";//待处理
    public static final String INQUIRY_NODE_STATUS_2111 = "2111";//已投标
    public static final String INQUIRY_NODE_STATUS_2112 = "2112";//已中标
    public static final String INQUIRY_NODE_STATUS_2113 = "2113";//已未中标
    public static final String INQUIRY_NODE_STATUS_2114 = "2114";//已取消

    //询价单业务状态
    public static final String INQUIRY_BUSI_STATUS_2201 = "2201";//暂存
    public static final String INQUIRY_BUSI_STATUS_2202 = "2202";//单据驳回
    public static final String INQUIRY_BUSI_STATUS_2203 = "2203";//审批驳回
    public static final String INQUIRY_BUSI_STATUS_2204 = "2204";//待提交
    public static final String INQUIRY_BUSI_STATUS_2205 = "2205";//待审批
    public static final String INQUIRY_BUSI_STATUS_2206 = "2206";//审批通过
    public static final String INQUIRY_BUSI_STATUS_2207 = "2207";//待发布
    public static final String INQUIRY_BUSI_STATUS_2208 = "2208";//报名中
    public static final String INQUIRY_BUSI_STATUS_2209 = "2209";//已截止
    public static final String INQUIRY_BUSI_STATUS_2210 = "2210";//待处理
    public static final String INQUIRY_BUSI_STATUS_2211 = "2211";//已取消

    /**
     * These share values with BUSI_TYPE_1/BUSI_TYPE_2 and DOC_TYPE_21 to DOC_TYPE_23 below. The
     * doc type carries the busi type as its second digit: package "1" goes with "21" and single
     * item "2" with "22". "23" has no busi type counterpart here.
     */
    public static final String INQUIRY_BUSI_TYPE_1 = "1";//组包
    public static final String INQUIRY_BUSI_TYPE_2 = "2";//单品

    public static final String INQUIRY_DOC_TYPE_21 = "21";//组包询价单
    public static final String INQUIRY_DOC_TYPE_22 = "22";//单品询价单
    public static final String INQUIRY_DOC_TYPE_23 = "23";//机构自建询价单
    //单品报价单状态
    public static final String QUOTATION_DOC_STATUS_4001 = "4001";//暂存
    public static final String QUOTATION_DOC_STATUS_4002 = "4002";//单据驳回
    public static final String QUOTATION_DOC_STATUS_4003 = "4003";//暂存
    public static final String QUOTATION_DOC_STATUS_4004 = "4004";//审批驳回
    public static final String QUOTATION_DOC_STATUS_4005 = "4005";//待审批
    public static final String QUOTATION_DOC_STATUS_4006 = "4006";//审批通过
    //单品报价单详情状态
    public static final String QUOTATION_ITEM_DOC_STATUS_44001 = "44001";//暂存
    public static final String QUOTATION_ITEM_DOC_STATUS_444002 = "44002";//审批驳回
    public static final String QUOTATION_ITEM_DOC_STATUS_44003 = "44003";//待审批
    public static final String QUOTATION_ITEM_DOC_STATUS_44004 = "44004";//审批通过

    //单品报价单详情阶段
    public static final String QUOTATION_ITEM_NODE_STATUS_44101 = "44101";//新增报价单
    public static final String QUOTATION_ITEM_NODE_STATUS_44102 = "44102";//放弃投标
    public static final String QUOTATION_ITEM_NODE_STATUS_44103 = "44103";//新增报价单详情
    public static final String QUOTATION_ITEM_NODE_STATUS_44104 = "44104";//自处理

    //单品报价单阶段
    public static final String QUOTATION_NODE_STATUS_4101 = "4101";//无有效报名

    public static final String QUOTATION_NODE_STATUS_4102 = "4102";//无有效报价
    public static final String QUOTATION_NODE_STATUS_4103 = "4103";//放弃投标
    public static final String QUOTATION_NODE_STATUS_4104 = "4104";//新增报名单
    public static final String QUOTATION_NODE_STATUS_4105 = "4105";//修改已报名数量
    public static final String QUOTATION_NODE_STATUS_4106 = "4106";//修改已报价数量
    public static final String QUOTATION_NODE_STATUS_4107 = "4107";//新增报价单
    public static final String QUOTATION_NODE_STATUS_4108 = "4108";//自处理

    //单品报价历史状态
    public static final String QUOTATION_HIS_STATUS_1 = "1";//待审批
    public static final String QUOTATION_HIS_STATUS_2 = "2";//新增单品
    //单品包号报价单阶段
    public static final String PKG_QUOTATION_NODE_STATUS_444101 = "444101";//自处理

    public static final String PKG_QUOTATION_DOC_STATUS_444001 = "444001";//自处理

    public static final String BUSI_TYPE_1 = "1";//组包询价单
    public static final String BUSI_TYPE_2 = "2";//单品询价单

    public static final String DOC_TYPE_21 = "21";//组包询价单
    public static final String DOC_TYPE_22 = "22";//单品询价单
    public static final String DOC_TYPE_23 = "23"; //机构自建询价单

    /**
     * QUOTE_METHOD_TOTAL_ORDER_NAME holds the same label text as the comment on method "1".
     */
    public static final String QUOTE_METHOD_1 = "1";//整单
    public static final String QUOTE_METHOD_2 = "2";//分包
    public static final String QUOTE_METHOD_TOTAL_ORDER_NAME = "整单";

    //pageflow目标类型
    public static final Integer OBJECT_TYPE_1 = 1;//采购计划单
    public static final Integer OBJECT_TYPE_2 = 2;//采购计划变更单
    public static final Integer OBJECT_TYPE_3 = 3;//询价单(组包询价单废弃类型，不使用)
    public static final Integer OBJECT_TYPE_4 = 4;//询价公告
    public static final Integer OBJECT_TYPE_5 = 5;//报价单
    public static final Integer OBJECT_TYPE_6 = 6;//报价变更单
    public static final Integer OBJECT_TYPE_7 = 7;//成交公告/终止公告
    public static final Integer OBJECT_TYPE_8 = 8;//成交公告/终止公告

    //成交单状态
    public static final String DEAL_DOC_STATUS_5000 = "5000";//单品暂存（单据驳回为废弃类型，不使用）
    public static final String DEAL_DOC_STATUS_5001 = "5001";//单品待审批
    public static final String DEAL_DOC_STATUS_5002 = "5002";//单品审批驳回
    public static final String DEAL_DOC_STATUS_5003 = "5003";//单品审批通过(待发布)

    //成交详情阶段
    public static final Integer DEAL_ITEM_NODE_STATUS_5100 = 5100;//取消
    public static final Integer DEAL_ITEM_NODE_STATUS_5101 = 5101;//终止
    public static final Integer DEAL_ITEM_NODE_STATUS_5102 = 5102;//发布/审批通过
    public static final String DEAL_ITEM_NODE_STATUS_5104 = "5104";//修改

    //操作类型
    public static final String OPER_LINK_1 = "执行单创建";
    public static final String OPER_LINK_2 = "执行单编辑";
    public static final String OPER_LINK_3 = "执行单删除";
    public static final String OPER_LINK_4 = "执行单发布";

    public static final String OPER_BEHAVIOR_1 = "执行单创建";
    public static final String OPER_BEHAVIOR_2 = "执行单编辑";
    public static final String OPER_BEHAVIOR_3 = "执行单删除";
    public static final String OPER_BEHAVIOR_4 = "执行单发布";

    //支付情况
    public static final String PAY_STATUS_WAITPAY = "1";//待支付
    public static final String PAY_STATUS_HADPAY = "2";//已支付
    public static final String PAY_STATUS_WAITREF = "3";//待退款
    public static final String PAY_STATUS_HADREF = "4";//已退款
    public static final String PAY_STATUS_PARTPAY = "5";//部分支付

    //报名时疑似地址是否展示
    public static final String IS_SHOW_REGIST_SIT_Y = "Y";//非供应商展示疑似地址
    public static final String IS_SHOW_REGIST_SIT_N = "N";//供应商不展示疑似地址

    //采购商是否支付
    public static final String IS_PAY_FLAG_Y = "Y";//采购商已支付
    public static final String IS_PAY_FLAG_N = "N";//采购商未支付

    //供应商是否需要支付
    public static final String IS_NEED_PAY_FLAG_Y = "Y";//供应商需要支付
    public static final String IS_NEED_PAY_FLAG_N = "N";//供应商不需要支付

    //供应商是否需要退款
    public static final String IS_REFUND_FLAG_Y = "Y";//供应商需要退款
    public static final String IS_REFUND_FLAG_N = "N";//供应商不需要退款

    //确认标识
    public static final String CONFIRM_FLAG_Y = "1";//已确认
    public static final String CONFIRM_FLAG_N = "2";//未确认

    //是否投标供应商
    public static final String IS_TEND_SUPPLIER_Y = "Y";//已投标
    public static final String IS_TEND_SUPPLIER_N = "N";//未投标

    //报价单是否分总价
    public static final String TOTAL_PRICE_FLAG_Y = "Y";//分总价
    public static final String TOTAL_PRICE_FLAG_N = "N";//不分总价

    //是否延时竞价
    public static final String DELAY_BIDDING_FLAG_Y = "Y";//延时竞价
    public static final String DELAY_BIDDING_FLAG_N = "N";//不延时竞价

    //供应商级别标识
    public static final String UP_FLAG_1 = "1";//重点供应商
    public static final String UP_FLAG_2 = "2";//非重点供应商

    //重点供应商储备标识
    public static final String IS_ADD_UP_FLAG_Y = "Y";//重点供应商储备
    public static final String IS_ADD_UP_FLAG_N = "N";//非重点供应商储备

    /**
     * 成交单
     */
    //供应商信息是否展示
    public static final String IS_SUPPLIER_Y = "Y";//展示供应商信息
    public static final String IS_SUPPLIER_N = "N";//不展示供应商信息

    //供应商名称展示
    public static final String HIDE_SUPPLIER = "****";

    //供应商类型
    public static final String SUPPLIER_CLASS_SUPPLE = "1";//储备供应商
    public static final String SUPPLIER_CLASS_PURCHASE = "2";//采购商自行维护供应商

    //删除标识
    public static final String DEL_FLAG_1 = "1";//未删除
    public static final String DEL_FLAG_2 = "2";//已删除

    /**
     * 报名单
     */
    //报名状态
    public static final String REGIST_DOC_STATUS_3001 = "3001";//暂存
    public static final String REGIST_DOC_STATUS_3002 = "3002";//单据驳回（废弃）
    public static final String REGIST_DOC_STATUS_3003 = "3003";//签署审批
    public static final String REGIST_DOC_STATUS_3004 = "3004";//审批已驳回
    public static final String REGIST_DOC_STATUS_3005 = "3005";//缴纳保证金
    public static final String REGIST_DOC_STATUS_3006 = "3006";//待审核
    public static final String REGIST_DOC_STATUS_3007 = "3007";//报名成功（待报价）

    /**
     * 专家类型
     */
    //专家类型
    public static final String MEM_USER_TYPE_1 = "1";//专业专家
    public static final String MEM_USER_TYPE_2 = "2";//资格专家
    public static final String MEM_USER_TYPE_3 = "3";//采购专家
    public static final String MEM_USER_TYPE_4 = "4";//技术专家

    /**
     * 多属性多数量
     */

    //对比报价规则
    public static final String COMPARED_QUOTE_TYPE_1 = "1";//最低报价和最低数量
    public static final String COMPARED_QUOTE_TYPE_2 = "2";//最低报价和最大数量
    public static final String COMPARED_QUOTE_TYPE_3 = "3";//最高报价和最低数量

    //多属性要价加价规则
    public static final String OFFER_INCREASE_TYPE_1 = "1";//和最新总价相比加价
    public static final String OFFER_INCREASE_TYPE_2 = "2";//竞价开始时的总体进行加价

    //采购方式
    public static final Integer PURCHASE_METHOD_PUB = 1;//公开（公告采购）
    public static final Integer PURCHASE_METHOD_INVITE = 2;//邀请（定向采购）

    //公告类型
    public static final Integer NOTICE_TYPE_1 = 1;//采购公告
    public static final Integer NOTICE_TYPE_2 = 2;//成交公告

    //报价评审结果
    public static final Integer REVIEW_RESULT_1 = 1;//中标（领先）
    public static final Integer REVIEW_RESULT_2 = 2;//落标

}
