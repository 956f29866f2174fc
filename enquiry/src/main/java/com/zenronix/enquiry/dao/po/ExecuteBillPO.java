package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 寻源单
 */
@Data
public class ExecuteBillPO {
    /**
     * 执行ID
     */
    private Long executeId;
    /**
     * 执行ID集合
     */
    private List<Long> executeIdList;
    /**
     * 寻源单编号
     */
    private String executeCode;
    /**
     * 寻源单名称
     */
    private String executeName;
    /**
     * 寻源单类型
     */
    private String executeType;
    /**
     * 寻源轮次
     */
    private Integer executeRound;
    /**
     * 报价截止时间-天-下评审
     */
    private Integer quoteTimeDaysAppr;
    /**
     * 报价截止时间-天-下修改
     */
    private Integer quoteTimeDays;
    /**
     * 报价截止时间-时间段-下评审
     */
    private String quoteTimeAppr;
    /**
     * 报价截止时间-时间段-下修改
     */
    private String quoteTime;
    /**
     * 报价开始时间
     */
    private Date quoteStartTime;
    /**
     * 报价结束时间-下发布
     */
    private Date quoteEndTime;
    /**
     * 报价结束时间-变更后
     */
    private Date quoteEndExtendTime;
    /**
     * 支撑项目ID
     */
    private Long projectId;
    /**
     * 支撑项目名称
     */
    private String projectName;
    /**
     * 支撑项目编码
     */
    private String projectCode;
    /**
     * 上架标线天数
     */
    private Integer putShelfDays;
    /**
     * 核算币种
     */
    private String accountCurrency;
    /**
     * 核算币种名
     */
    private String accountCurrencyName;
    /**
     * 确认成交类型 1:不自动生成;2:自动生成
     */
    private String confirmDealType;
    /**
     * 是否公布预算(1:是,0:否)
     */
    private Byte publishBudgetFlag;
    /**
     * 是否需要保证金(1:是,0:否)
     */
    private Byte bondFlag;
    /**
     * 保证金比例
     */
    private BigDecimal bondProportion;
    /**
     * 是否设置最小降幅（1:是，0:否)
     */
    private String biddingDecrease;
    /**
     * 是否允许延时（1:是，0:否）
     */
    private Byte timeDelayFlag;
    /**
     * 是否必须参与首轮(1是0否)
     */
    private Byte needFirstQuoteFlag;
    /**
     * 最低报价轮次，轮次小于该轮次则本轮报价无效
     */
    private Integer leastQuoteNumber;
    /**
     * 预算金额
     */
    private BigDecimal budgetMoney;
    /**
     * 选定或调整供应商说明
     */
    private String choiceSupRemarks;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 查询开始创建时间
     */
    private Date createTimeStart;
    /**
     * 查询结束创建时间
     */
    private Date createTimeEnd;
    /**
     * 创建人ID
     */
    private String createUserId;
    /**
     * 创建人名
     */
    private String createUserName;
    /**
     * 代理机构id
     */
    private String executeOrgId;
    /**
     * 代理机构名
     */
    private String executeOrgName;
    /**
     * 执行人所在机构ID
     */
    private String executeDepartId;
    /**
     * 执行人所在机构名
     */
    private String executeDepartName;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新人ID
     */
    private String updateUserId;
    /**
     * 更新人名
     */
    private String updateUserName;
    /**
     * 结束说明
     */
    private String endExplain;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 查询开始结束时间
     */
    private Date endTimeStart;
    /**
     * 查询截止结束时间
     */
    private Date endTimeEnd;
    /**
     * 结束人ID
     */
    private String endUserId;
    /**
     * 结束人名字
     */
    private String endUserName;
    /**
     * 评审提交时间
     */
    private Date submitTime;
    /**
     * 寻源单状态
     */
    private String executeStatus;
    /**
     * 寻源单状态集合
     */
    private List<String> executeStatusList;
    /**
     * 不需要状态集合
     */
    private List<String> failExecuteStatusList;
    /**
     * 删除标识
     */
    private Byte deleteFlag;
    /**
     * 已报价供应商数量
     */
    private Integer submitQuoteNumber;
    /**
     * 延时次数
     */
    private Integer delayCnt;
    /**
     * 总延时时长
     */
    private Integer delayLengthTime;
    /**
     * 排序 示例：create_time-降序 ;create_time-升序
     */
    private String orderBy;
    /**
     * 公布降幅方式（1:采购项中的最低价,2:所有采购项目累计总价最低）
     */
    private Integer biddingDecreaseMethod;
    /**
     * 最小降幅方式（1:绝对值,2:比例）
     */
    private Integer biddingDecreaseType;
    /**
     * 准入是否发送消息通知（1:是,0:否）
     */
    private Byte noticeFlag;
    /**
     * 适配加:寻源失败通知（0:未通知，1:已通知）
     */
    private Byte failFlag;
    /**
     * 适配加:中标确认通知（0:未通知，1:已通知）
     */
    private Byte confirmFlag;
    /**
     * 项目ID json
     */
    private String projectIdJson;
    /**
     * 项目编码/项目名称 字符串
     */
    private String projectStr;
    /**
     * 适配加:寻源失败原因(废标,流标)
     */
    private String executeFailReason;
    /**
     * 生成报价标识（0:默认,-1:失败待重试,1:成功）
     */
    private Integer generateQuoteFlag;
    /**
     * 项目对象json集合
     */
    private String projectObjectJson;
    /**
     * 报价加考系数（报价加考系数:1插入寻源价格浮动比例处；2插入评审价格居中扣分内明细；）
     */
    private BigDecimal biddingPaymentRatio;
    /**
     * 寻源方式
     */
    private Byte executeSource;
}
