/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): its constants for
 * plan items. Only the members that the enquiry services use; the values are the ones this
 * stand-in's plan-item services (PebExtPlanRecords and its services) understand.
 */
package com.zenronix.order.extend.constant;

import java.util.Arrays;
import java.util.List;

public class PebExtConstant {

    /**
     * 计划明细执行更新类型（dealPebExtPlanItemUpdate 的 updateType）
     */
    public static final class PlanExecuteUpdateType {
        /** 执行（加入执行单） */
        public static final Integer EXECUTE = 1;
        /** 执行明细删除 */
        public static final Integer EXECUTE_DELETE = 2;
        /** 采购方执行单删除 */
        public static final Integer PURCHASER_EXECUTE_DELETE = 3;
        /** 执行失败 */
        public static final Integer EXECUTE_FAIL = 4;
        /** 执行撤回 */
        public static final Integer EXECUTE_CANCEL = 5;
        /** 执行完成 */
        public static final Integer EXECUTE_FINISH = 6;
        /** 分配 */
        public static final Integer DISTRIBUTE = 7;
        /** 采购方分配 */
        public static final Integer PURCHASER_DISTRIBUTE = 8;
        /** 二次议价 */
        public static final Integer SECOND_BARGAINING = 9;
        /** 采购方二次议价 */
        public static final Integer PURCHASER_SECOND_BARGAINING = 10;
        /** 二次议价审批 */
        public static final Integer SECOND_BARGAINING_APPROVAL = 11;
        /** 二次议价审批通过 */
        public static final Integer SECOND_BARGAINING_APPROVAL_PASS = 12;
        /** 二次议价审批驳回 */
        public static final Integer SECOND_BARGAINING_APPROVAL_REFUSE = 13;
        /** 撤销二次议价 */
        public static final Integer CANCEL_SECOND_BARGAINING = 14;
        /** 商品匹配 */
        public static final Integer FIT_SKU = 15;
        /** 物项（协议明细）匹配 */
        public static final Integer FIT_ITEM = 16;
        /** 多条匹配（成交结果） */
        public static final Integer MORE_FIT = 17;
        /** 取消匹配 */
        public static final Integer CANCEL_FIT = 18;
        /** 取消成交 */
        public static final Integer CANCEL_DEAL = 19;
        /** 结果审核 */
        public static final Integer RESULT_REVIEW = 20;
        /** 结果审核驳回 */
        public static final Integer RESULT_REVIEW_REFUSE = 21;
        /** 供应商确认 */
        public static final Integer SUPPLIER_CONFIRM = 22;
        /** 供应商拒绝确认 */
        public static final Integer SUPPLIER_CONFIRM_REFUSE = 23;
        /** 更新项目 */
        public static final Integer UPDATE_PROJECT = 24;
    }

    /**
     * 计划明细状态（status）
     */
    public static final class PlanStatus {
        /** 草稿 */
        public static final Integer DRAFT = 0;
        /** 待处理 */
        public static final Integer TODO = 1;
        /** 匹配中 */
        public static final Integer FIT = 2;
        /** 已关闭 */
        public static final Integer CLOSE = 3;
        /** 已完成 */
        public static final Integer FINISH = 4;
    }

    /**
     * 计划明细版本来源（dealPlanItemHis 的 updateType）
     */
    public static final class PlanVersionSource {
        /** 澄清变更 */
        public static final Integer CLARIFY_VERSION_SOURCE = 2;
        /** 可用的版本来源：1 计划变更、2 澄清变更 */
        public static final List<Integer> VERSION_SOURCE_LIST = Arrays.asList(1, CLARIFY_VERSION_SOURCE);
    }

    /**
     * 是否（0 否，1 是）
     */
    public enum YesOrNot {
        NO(0, "否"),
        YES(1, "是");

        private final Integer code;
        private final String desc;

        YesOrNot(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static String getDesc(Integer code) {
            for (YesOrNot value : values()) {
                if (value.code.equals(code)) {
                    return value.desc;
                }
            }
            return null;
        }

        public static String getDesc(Byte code) {
            return code == null ? null : getDesc(code.intValue());
        }
    }

    /**
     * 合同标识（0 合同外，1 合同内）
     */
    public enum ContractFlag {
        OUT(0, "合同外"),
        IN(1, "合同内");

        private final Integer code;
        private final String desc;

        ContractFlag(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static String getDesc(Integer code) {
            for (ContractFlag value : values()) {
                if (value.code.equals(code)) {
                    return value.desc;
                }
            }
            return null;
        }
    }

    /**
     * 包装方式
     */
    public enum PlanPackTypeEnum {
        CARTON(1, "纸箱"),
        WOODEN_CASE(2, "木箱"),
        PALLET(3, "托盘"),
        BAG(4, "袋装"),
        BULK(5, "散装"),
        OTHER(6, "其他");

        private final Integer code;
        private final String desc;

        PlanPackTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static String getPackTypeEnumDesc(Integer code) {
            for (PlanPackTypeEnum value : values()) {
                if (value.code.equals(code)) {
                    return value.desc;
                }
            }
            return null;
        }
    }
}
