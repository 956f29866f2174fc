/*
 * Holds the String, Integer and Byte codes that the enquiry module stores and compares for bill
 * types, message channels, statuses, approval flows, match results and phase steps. The codes are
 * grouped into static nested classes, so each set reads as EnquiryConstant.Group.NAME. Nothing
 * here is computed, every field is public static final, and the nested classes hold no state. The
 * same number often means different things in different groups, and the groups mix boxed types. A
 * value should therefore be compared only against constants of its own group and type.
 */
package com.zenronix.enquiry.constant;

/**
 * All members are static and reached through the class name, as in
 * EnquiryConstant.DealConfirmStatus.SUPPLIER_OK. No constructor is declared, so Java supplies a
 * public no-argument one; an instance can be made but carries no data of its own.
 */
public class EnquiryConstant {

    /**
     * 执行单据类型字典
     */
    public static final String BILL_DOC_TYPE_DIC = "enquiry_execute_bill_type";

    //询价执行单
    public static final String BILL_DOC_TYPE_1 = "1";
    // 多品类执行单
    public static final String BILL_DOC_TYPE_2 = "2";

    //手机短信
    public static final Integer MESSAGE_SEND_MOBILE = 1;
    //微信
    public static final Integer MESSAGE_SEND_WX = 2;
    //电子邮件
    public static final Integer MESSAGE_SEND_EMAIL = 3;
    //平台信息
    public static final Integer MESSAGE_SEND_MESSAGE = 4;


    //sys_para 中传阅接口配置,短信服务配置，邮件服务配置，平台信息
    public static final String APP_ID = "APP_ID";
    /**
     * As with APP_ID above, the value is the constant's own name. It is the lookup key for the
     * sys_para setting named in the group comment, not an address in itself, so the string must
     * stay exactly as it is even if the Java name is changed.
     */
    public static final String SEND_INNER_MESSAGE_URL = "SEND_INNER_MESSAGE_URL";
    /**
     * Differs from SEND_INNER_MESSAGE_URL only by the SYS segment. The two are distinct keys, so
     * picking the wrong constant reads the other setting with no error at compile time.
     */
    public static final String SEND_INNER_SYSMESSAGE_URL = "SEND_INNER_SYSMESSAGE_URL";
    /**
     * The text of this key is unrelated to MESSAGE_SEND_EMAIL (3), which is an Integer channel
     * code. A key and a channel code are not interchangeable even where both refer to mail.
     */
    public static final String NOTIFY_SEND_MAIL_URL = "NOTIFY_SEND_MAIL_URL";
    /**
     * A key with the same value-equals-name pattern; it is a String, while the matching channel
     * code MESSAGE_SEND_MOBILE is the Integer 1.
     */
    public static final String SEND_ONLY_SMS_MESSAGE_URL = "SEND_ONLY_SMS_MESSAGE_URL";
    /**
     * Paired by meaning with MESSAGE_SEND_WX (2); the key text equals the constant name, like the
     * other keys in this block.
     */
    public static final String SEND_WX_MESSAGE_URL = "SEND_WX_MESSAGE_URL";
    /**
     * Follows the same value-equals-name pattern as the keys above, although, unlike them, its
     * name has no URL suffix.
     */
    public static final String SEND_MAIL_CONTAIN_ANNEX = "SEND_MAIL_CONTAIN_ANNEX";

    /**
     * sys_para  的type
     */
    public static final String SYS_PARA_TYPE_NOTIFY_BUSINESS = "NOTIFY_BUSINESS";

    /**
     * Soft-delete markers typed as Byte so they fit Byte fields directly. Byte.valueOf((byte)
     * 0).equals(Integer.valueOf(0)) is false, so an Integer holding the same number never equals
     * these constants.
     */
    public static final class deleteFlag{
        /**
         * Byte 0 marks a live record. HistoryFlag.NORMAL has the same Byte 0 but a separate
         * meaning in a separate group.
         */
        public static final Byte NORMAL = 0;
        /**
         * Byte 1 marks removal. The same Byte 1 is also HistoryFlag.HISTORY, QuoteHisStatus.NOW
         * and NeedFirstQuoteFlag.YES, so the group, not the number, gives the meaning.
         */
        public static final Byte DEL = 1;
    }

    /**
     * 澄清状态
     */
    public static final class clarifyStatus{
        /**等待回复**/
        public static final Integer WAITREPLY = 0;
        /**已回复**/
        public static final Integer REPLIED = 1;
    }

    /**
     * 澄清类型
     */
    public static final class clarifyType{
        /**澄清**/
        public static final Integer CLARIFY = 0;
        /**应答**/
        public static final Integer ANSWER = 1;
    }

    /**
     * 成交确认单状态
     */
    public static final class DealConfirmStatus{
        /**采购商确认**/
        public static final String PURCHASER_OK = "1";
        /**待审批**/
        public static final String WAITING_APPROVAL  = "2";
        /**审批中**/
        public static final String APPROVING = "3";
        /**审批不通过**/
        public static final String APPROVAL_FAIL = "4";
        /**审批通过未确认**/
        public static final String APPROVAL_SUCCESS = "5";
        /**供应商拒绝**/
        public static final String SUPPLIER_FAIL = "10";
        /**供应商确认**/
        public static final String SUPPLIER_OK = "11";
        /**待提交审批**/
        public static final String NO_APPROVAL = "12";
        /**成交失败**/
        public static final String DEAL_FAIL = "15";

    }

    /**
     * 成交确认结果
     */
    public static final class DealConfirmResult{
        /**成交确认**/
        public static final Integer CONFIRM = 1;
        /**成交拒绝**/
        public static final Integer REFUSE = 2;
    }

    /**
     * 字典的常量
     */
    public static final class DictPcode{
        /**枚举属性码**/
        public static final String ENQ = "ENQ";
        /**发起澄清字典的pcode**/
        public static final String LAUNCH_CLARIFY_TYPE = "LAUNCH_CLARIFY_TYPE";
    }

    /**
     * QUOTE_DEAL_CONFIRM_RECORD.status
     */
    public static final class DealNoticeStatus{
        /**待确认**/
        public static final String WAIT_CONFIRM = "1";
        /**已确认**/
        public static final String CONFIRM = "2";
        /**已拒绝**/
        public static final String REFUSE = "3";
    }

    /**
     * 确认成交type
     */
    public static final class ConfirmDealType{
        /**分标确认**/
        public static final String SUBITEM_CONFIRM = "1";
        /**整单确认，分标成交**/
        public static final String WHOLE_CONFIRM_SUBITEM_DEAL = "2";
        /**整单确认，整单成交**/
        public static final String WHOLE_CONFIRM_WHOLE_DEAL = "3";
    }

    /**
     * 报价状态
     */
    public static final class QuoteStatus{
        /**未报价**/
        public static final Integer NO = 0;
        /**已报价**/
        public static final Integer YES = 1;
    }

    /**
     * 报价历史状态
     */
    public static final class QuoteHisStatus{
        /**当前报价**/
        public static final Byte NOW = 1;
        /**历史报价**/
        public static final Byte HIS = 2;
        /**成交报价**/
        public static final Byte LATEST = 3;
    }

    /**
     * 是否需要一次报价确认
     */
    public static final class NeedFirstQuoteFlag{
        /**是**/
        public static final Byte YES = 1;
        /**否**/
        public static final Byte NO = 2;
    }

    /**
     * 执行单据状态
     */
    public static final class ExecuteBillStatus {
        /**新增**/
        public static final String BILL_DOC_STATUS_2001 = "2001";
        /**待采购方审批**/
        public static final String BILL_DOC_STATUS_2002 = "2002";
        /**采购方审批通过**/
        public static final String BILL_DOC_STATUS_2011 = "2011";
        /**采购方审批驳回**/
        public static final String BILL_DOC_STATUS_2012 = "2012";
        /**待运营单位审批**/
        public static final String BILL_DOC_STATUS_2003 = "2003";
        /**运营单位审批通过**/
        public static final String BILL_DOC_STATUS_2004 = "2004";
        /**运营单位审批驳回**/
        public static final String BILL_DOC_STATUS_2005 = "2005";
        /**确认通过采购单**/
        public static final String BILL_DOC_STATUS_2014 = "2014";
        /**确认驳回**/
        public static final String BILL_DOC_STATUS_2013 = "2013";
        /**待企业管理员审批**/
        public static final String BILL_DOC_STATUS_2015 = "2015";
        /**企业管理员审批通过**/
        public static final String BILL_DOC_STATUS_2016 = "2016";
        /**企业管理员驳回**/
        public static final String BILL_DOC_STATUS_2006 = "2006";
        /**待确认采购单**/
        public static final String BILL_DOC_STATUS_2007 = "2007";
        /**确认采购单通过**/
        public static final String BILL_DOC_STATUS_2008 = "2008";
        /**拒绝确认采购单**/
        public static final String BILL_DOC_STATUS_2009 = "2009";
        /**生成采购单**/
        public static final String BILL_DOC_STATUS_2010 = "2010";


    }

    /**
     * Holds this module's single system identifier. Its value equals the constant name letter for
     * letter, so match on the constant rather than retyping the text.
     */
    public static final class SystemId{
        public static final String ENQURIY = "ENQURIY";
    }

    /**
     * A parameter type key that follows the value-equals-name pattern also used by
     * SYS_PARA_TYPE_NOTIFY_BUSINESS in the outer class.
     */
    public static final class ParaType{
        public static final String QUOTE_LIST_TAB = "QUOTE_LIST_TAB";
    }
    /**
     * 成交方式
     */
    public static final class DealType {
        /**单品建议成交**/
        public static final Integer SUGGEST = 0;
        /**按供货期最短宝价最低**/
        public static final Integer AHBJZD = 1;
        /**按供货期最短宝价其次**/
        public static final Integer AHJHQZD = 2;
        /**按价格最低宝供货期最短**/
        public static final Integer AJHBJZD = 3;
        /**按价格最低宝供货期其次**/
        public static final Integer AJHJHQZD = 4;
    }


    /**
     * 备选供应商审批状态
     */
    public static final class ApprovalStatus{
        /**待审批**/
        public static final String WAITING_APPROVAL = "1";
        /**审批中**/
        public static final String APPROVAL = "2";
    }
    /**
     * 备选供应商审批结果
     */
    public static final class ApprovalResult{
        /**待审批**/
        public static final String WAITING_APPROVAL = "0";
        /**审批通过**/
        public static final String PASS = "1";
        /**审批不通过**/
        public static final String FAIL = "2";
    }

    /**
     * 执行端单据审批流程状态
     */
    public static final class ExecuteApprovalStatus{
        /**采购执行待审批**/
        public static final String WAITING_APPROVAL = "1";
        /**采购执行审批通过**/
        public static final String PASS_APPROVAL = "2";
        /**运营单位待审批**/
        public static final String WAITING_OPERATION_APPROVAL = "3";
        /**运营单位审批通过**/
        public static final String PASS_OPERATION_APPROVAL = "4";
        /**采购执行审批不通过**/
        public static final String FAIL_APPROVAL = "5";
    }


    /**
     * 执行端审批所需权限标识
     */
    public static final class ApprovalPermissionCode{
        /**机构级采购经理审批**/
        public static final String ORG_PURCHASEMANAGER_APPROVAL = "004";
        /**部门级采购经理审批**/
        public static final String DEPT_PURCHASEMANAGER_APPROVAL = "003";
        /**采购员审批**/
        public static final String PURCHASER_APPROVAL = "002";
        /**运营单位二级经理审批**/
        public static final String OPERATION_APPROVAL = "overall:yunyingdanweiercijingjiashenhegang";
        /**运营单位全局成员审批详单**/
        public static final String OPERATION_OVERALL_APPROVAL = "overall:yunyingdanweixuqiuguanliyuan";
    }

    /**
     * 执行单据多组织类型
     */
    public static final class ExecuteOrgType{
        /**运营单位**/
        public static final String OPERATION_CODE = "OPERATION_CODE";
        /**采购方**/
        public static final Integer PURCHASER = 1;
        /**运营单位**/
        public static final Integer OPERATION = 2;
    }

    /**
     * 二次议价单采购商状态
     */
    public static final class SecondBargainingBillStats{
        /**待议价**/
        public static final Integer WAITING_BARGAINING = 0;
        /**议价中**/
        public static final Integer BARGAINING = 1;
        /**议价审批**/
        public static final Integer APPROVAL = 2;
        /**取消议价**/
        public static final Integer CANCEL_BARGAINING = 3;
    }


    /**
     * 是与否
     */
    public static final class YesOrNot{
        /**否**/
        public static final String NO = "0";
        /**是**/
        public static final String YES = "1";
    }

    /**
     * 是否为历史数据
     */
    public static final class HistoryFlag{
        /**
         * Byte 0 for current data. It is typed Byte like deleteFlag, so both flags fit the same
         * kind of field, and only the field being read decides which group applies.
         */
        public static final Byte NORMAL = 0;
        /**
         * Byte 1 for data kept as history. QuoteHisStatus uses Byte 2 for its own history state
         * and Byte 1 for the current quote, so the two groups cannot be swapped.
         */
        public static final Byte HISTORY = 1;
    }

    /**
     * 审核(审批)对象类型
     */
    public static final class AuditObjType{
        /**询价采购经理整单确认**/
        public static final Integer PURCHASEMANAGER_CONFIRM_APPROVAL = 1;
        /**询价运营单位整单确认**/
        public static final Integer OPERATION_CONFIRM_APPROVAL = 2;
        /**询价采购员整单确认**/
        public static final Integer PURCHASER_CONFIRM_APPROVAL = 3;
        /**采购经理-执行单审批**/
        public static final Integer EXECUTE_APPROVAL = 1004;
        /**运营单位执行单审批**/
        public static final Integer OPERATION_EXECUTE_APPROVAL = 100001;
        /**执行运营单位执行单审批**/
        public static final Integer EXECUTE_OPERATION_APPROVAL = 100002;
        /**二次议价审批**/
        public static final Integer SECOND_BARGAINING_APPROVAL = 1005;
    }

    /**
     * 审核各个审批流程定义标识(对应act_re_procdef表的KEY_)
     */
    public static final class AuditDefKey{
        /**询价采购经理整单确认**/
        public static final String PURCHASEMANAGER_CONFIRM_APPROVAL = "purchaseManagerConfirmApproval";
        /**询价运营单位整单确认**/
        public static final String OPERATION_CONFIRM_APPROVAL = "operationConfirmApproval";
        /**询价采购员整单确认**/
        public static final String PURCHASER_CONFIRM_APPROVAL = "purchaserConfirmApproval";
        /**采购经理-执行单审批**/
        public static final String EXECUTE_APPROVAL = "purchaserExecuteApproval";
        /**运营单位执行单审批**/
        public static final String OPERATION_EXECUTE_APPROVAL = "PurchaserExecuteOperatApproval";
        /**执行运营单位执行单审批**/
        public static final String EXECUTE_OPERATION_APPROVAL = "ExecuteOperatApproval";
        /**二次议价审批**/
        public static final String SECOND_BARGAINING_APPROVAL = "secondBargainingApproval";
    }


    /**
     * 审批配置业务分类
     */
    public static final class ApprovalConfigCode{

        /**二次议价审批**/
        public static final String SECONDBARGAININGAPPROVAL = "secondBargainingApproval";
        /**采购经理-执行单审批**/
        public static final String EXECUTEAPPROVAL = "executeApproval";
        /**询价整单确认审批-采购经理**/
        public static final String CONFRMAPPROVAL = "confirmApproval";
        /**超范围询单审批-采购经理**/
        public static final String EXCEPTPRICE = "exceptPrice";

    }

    /**
     * 适配状态(适配状态(1已适配，2删除适配))
     */
    public static final class FitStatus{
        /**已适配**/
        public static final String FIT = "1";
        /**删除适配**/
        public static final String DEL_FIT = "2";
    }

    /**
     * 适配端
     */
    public static final class FitType{
        /**SKU端**/
        public static final String FIT_SKU = "1";
        /**USF端**/
        public static final String FIT_ITEM = "2";
    }

    /**
     * 适配来源
     */
    public static final class FitSource{
        /**手工适配**/
        public static final String FIT_HAND = "1";
        /**智能匹配**/
        public static final String FIT_INTELLIGENCE = "2";
        /**更智能匹配**/
        public static final String FIT_MORE_INTELLIGENCE = "4";
        /**成交适配**/
        public static final String FIT_DEAL = "3";
        /**合同匹配**/
        public static final String FIT_AGREEMENT = "5";
    }

    /**
     * 取消适配类型
     */
    public static final class CancelType{
        /**采购员**/
        public static final String PURCHASER_CANCEL_TYPE = "1";
        /**审批取消**/
        public static final String APPROVAL_CANCEL_TYPE = "2";
        /**提交执行端取消**/
        public static final String EXECUTE_CANCEL_TYPE = "3";
        /**采购员取消适配**/
        public static final String PURCHASER_FIT_CANCEL_TYPE = "4";

    }

    /**
     * 报价环节-开放限价
     */
    public static final class BiddingDecreaseMethod {
        /**限定价**/
        public static final Integer OFFER_INCREASE_TYPE_1 = 1;
        /**比价**/
        public static final Integer OFFER_INCREASE_TYPE_2 = 2;

    }

    /**
     * 开放限制方式
     */
    public static final class BiddingDecreaseType {
        /**最低限定价格**/
        public static final Integer COMPARED_QUOTE_TYPE_1 = 1;
        /**比首次报价 */
        public static final Integer COMPARED_QUOTE_TYPE_2 = 2;

    }

    /**
     * 成交匹配结果
     */
    public static final class DealMatchResult {
        /**成功**/
        public static final Integer SUCCESS = 1;
        /**失败 */
        public static final Integer FAIL = 2;

    }
    /**
     * 商品整单确认匹配结果
     */
    public static final class ConfirmMatchResultFlag {
        /**成功**/
        public static final Integer SUCCESS = 1;
        /**失败 */
        public static final Integer FAIL = 0;

    }
    /**
     * 比价确认匹配结果
     */
    public static final class MatchProductStatus {
        /**待提交**/
        public static final Integer WAITING_SUBMIT = 1;
        /**待审批**/
        public static final Integer WAITING_APPROVAL = 2;
        /**待上架**/
        public static final Integer WAITING_PUTSHELF = 3;
        /**已上架**/
        public static final Integer PUTSHELF = 4;

    }

    /**
     * 执行单来源
     */
    public static final class ExecuteSource {
        /**询价单（一次）**/
        public static final String ONE = "1";
        /**询价单（多次）**/
        public static final String MORE = "2";
    }

    /**
     * 阶段管理类型
     */
    public static final class BasPhaseType {
        /**寻源阶段**/
        public static final String EXECUTE = "1";
        /**询价询报价阶段**/
        public static final String COMPETE = "2";
        /**整单成交阶段**/
        public static final String MATCH = "3";
        /**现款委托阶段**/
        public static final String ENTRUST = "4";
    }

    /**
     * Step numbers for the phase whose BasPhaseType is EXECUTE, running from START=1 to FINISH=7.
     * The phase type is the String "1", while each step is an Integer. The order differs from
     * BasPhaseCompete: choosing items is step 5 here but step 3 there, and inviting legal is step
     * 3 here but step 6 there. A step number therefore has meaning only together with its phase
     * type.
     */
    public static final class BasPhaseExecute {
        /**寻源阶段，创建询价单信息，选择物料**/
        public static final Integer START = 1;
        /**编辑询价单信息，补充询价信息**/
        public static final Integer TWO = 2;
        /**邀请法务选择供应商**/
        public static final Integer THREE = 3;
        /**补充询价单信息**/
        public static final Integer FOUR = 4;
        /**选择询价品目**/
        public static final Integer FIVE = 5;
        /**编辑价格模板**/
        public static final Integer SIX = 6;
        /**提交审批信息**/
        public static final Integer FINISH = 7;
    }

    /**
     * Steps for the COMPETE phase type ("2"), numbered 1 to FINISH=12 with no gaps. The member for
     * 10 is spelled Ten and must be referenced that way. Steps 1 to 6 reuse the wording of
     * BasPhaseExecute in a different order, so the two groups cannot be mapped to each other by
     * number.
     */
    public static final class BasPhaseCompete {
        /**寻源阶段，创建询价单信息，选择物料**/
        public static final Integer START = 1;
        /**编辑询价单信息，补充询价信息**/
        public static final Integer TWO = 2;
        /**选择询价品目**/
        public static final Integer THREE = 3;
        /**编辑价格模板**/
        public static final Integer FOUR = 4;
        /**提交审批信息**/
        public static final Integer FIVE = 5;
        /**邀请法务选择供应商**/
        public static final Integer SIX = 6;
        /**澄清**/
        public static final Integer SEVEN = 7;
        /**阶段管理添加供应商**/
        public static final Integer EIGHT = 8;
        /**填写单品建议成交表**/
        public static final Integer NINE = 9;
        /**第一轮审批确认(整单确认单)信息**/
        public static final Integer Ten = 10;
        /**发起第一次报价**/
        public static final Integer ELEVEN = 11;
        /**结束阶段**/
        public static final Integer FINISH = 12;
    }

    /**
     * Four steps for the MATCH phase type ("3"). Here START is adding suppliers, whereas START in
     * BasPhaseExecute and BasPhaseCompete is the creation step, so START=1 alone does not identify
     * a step.
     */
    public static final class BasPhaseMatch {
        /**阶段管理添加供应商**/
        public static final Integer START = 1;
        /**开具整单成交结果通知书**/
        public static final Integer TWO = 2;
        /**审批通过后通知供应商**/
        public static final Integer THREE = 3;
        /**批量签署未完成**/
        public static final Integer FINISH = 4;
    }

    /**
     * Four steps for the ENTRUST phase type ("4"). THREE has the same wording as
     * BasPhaseMatch.THREE, both describing notifying suppliers after approval, yet each is reached
     * only through its own group.
     */
    public static final class BasPhaseENTRUST {
        /**委托价格比较**/
        public static final Integer START = 1;
        /**填写委托成交报价**/
        public static final Integer TWO = 2;
        /**审批通过后通知供应商**/
        public static final Integer THREE = 3;
        /**整单确认**/
        public static final Integer FINISH = 4;
    }

    /**
     * User-role codes as the Strings "1" to "4". They differ from the ApprovalPermissionCode
     * strings, where a department-level manager is "003" and an organisation-level manager is
     * "004", so a user type cannot be used as a permission code.
     */
    public static final class ConstantUserType{
        //部门级采购经理
        public static  final String CONSTANT_DEPTPURCHASEMANAGER = "1";
        //运营端
        public static  final String CONSTANT_OPERATIONER = "2";
        //采购端
        public static  final String CONSTANT_PURCHASER = "3";
        /**机构级采购经理**/
        public static  final String CONSTANT_ORGPURCHASEMANAGER = "4";
    }

    /**
     * TaskInfoBO查询附件类型号
     */
    public static final class fileinfoBillType{
        //二次议价单
        public static final String SECOND_BARGAINING_BILL_TYPE = "1001";
        //执行单
        public static final String EXECUTE_BILL_TYPE = "1002";
        //执行端报价导出文件压缩包
        public static final String EXECUTEQUOTE_FILE_ZIP_BILL_TYPE = "1003";
        //报价单
        public static final String QUOTE_BILL_TYPE = "1004";
    }

    /**
     * 微信关联类型
     */
    public static final class WxRelateType{
        /**品目**/
        public static final Byte MATCH_CLASSIFY = 1;
        /**物料**/
        public static final Byte MATCH_ITEM = 2;
    }
    /**
     * 微信供应商标签
     */
    public static final class WxSupplierLabelType{
        /**
         * A literal label string rather than a numeric code, unlike WxRelateType above, which uses
         * Byte 1 and 2; it must be compared as exact text.
         */
        public static final String CONTRACT = "pingtaixinggongyingshang";
        /**
         * Compare with equals. Equal String literals share one interned object, but strings built
         * at runtime do not, so == can fail even when the text matches.
         */
        public static final String AGREE= "dulixinggongyingshang";

    }

}
