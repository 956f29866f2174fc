/*
 * Describes one package of a purchase execution: its identity, budget, item count, status, lowest
 * quote and deletion flag, plus the items it contains. Lombok @Data generates accessors, equals,
 * hashCode and toString over all fields, including the item list.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 采购执行包信息
 */
@Data
public class PurchaseExecutePackBo implements Serializable {
	private static final long serialVersionUID = -5802824888112080368L;
	/**
	 * Id of this package itself; executeId below links it to its parent purchase execution.
	 */
	private Long packId;
	/**
	 * 采购执行id
	 */
	private Long executeId;
	/**
	 * 采购执行编号
	 */
	private String executeCode;
	/**
	 * 采购执行名称
	 */
	private String executeName;
	/**
	 * 采购项目id集合 [1,2,3]
	 */
	private String projectIdJson;

	/**
	 * 包编号
	 */
	private String packCode;
	/**
	 * 包名称
	 */
	private String packName;
	/**
	 * 包预算
	 */
	private BigDecimal packBudgetMoney;
	/**
	 * 采购项数量
	 */
	private Integer itemCount;
	/**
	 * 生成时间
	 */
	private Date generateTime;

	/**
	 * 流程状态
	 */
	private String executeStatus;

	/**
	 * 包的报价最低值
	 */
	private BigDecimal lowestQuotedMoney;

	/**
	 * 是否删除
	 */
	private Byte deleteFlag;

	/**
	 * Items belonging to this package; itemCount is a separate field and is not derived from this
	 * list.
	 */
	private List<PurchaseExecuteItemBO> itemBOList;
}
