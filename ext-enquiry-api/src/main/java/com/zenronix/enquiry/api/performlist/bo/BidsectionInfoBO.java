package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BidsectionInfoBO implements Serializable {
	/**
	 * 标段id,HjlGdBidsection 主键
	 */
	@JSONField(serializeUsing= ToStringSerializer.class)
	private Long bidsectionId;
	/**
	 * 标段名称,HjlGdBidsection bidsection_name
	 */
	private String bidsectionName;
	/**
	 * 投标量,HjlGdBidlist bid_number
	 */
	private BigDecimal bidNumber;
	/**
	 * 投标价,HjlGdBidsection bidding_price
	 */
	private BigDecimal biddingPrice;
	/**
	 * 保证金金额,HjlGdBidlist margin_amount
	 */
	private BigDecimal marginAmount;
	/**
	 * 降幅,HjlGdBidlist decrease_price
	 */
	private BigDecimal decreasePrice;
	/**
	 * 延时规则（分钟数）, HjlGdBidsection delay_each_time
	 */
	private Integer delayEachTime;
	/**
	 * 延时次数, HjlGdBidsection limit_times
	 */
	private Integer limitTimes;
	/**
	 * 操作状态(0已确认投标参数、1已经投标)
	 */
	private String operFlag;
	/**
	 * 询价单号=null标段只有标段基本信息,HjlInquiryItem inquiry_id
	 */
	private Long inquiryId;
	/**
	 * 询价单明细id, HjlInquiryItem item_id
	 */
	private Long inquiryItemId;
	/**
	 * 物料id,HjlInquiryItem material_id
	 */
	private String materialId;
	/**
	 * 是否已参与报价(1 参与过 0没参与过)
	 */
	private String participateFlag;
	/**
	 * 报价截止时间,HjlInquiry end_date
	 */
	private String quoteEndDate;
	/**
	 * 标段状态文字，Hjldict101 item_name where item_value=HjlGdBidsection bidsection_status
	 */
	private String bidsectionStatusName;
	/**
	 * 标段状态, HjlGdBidsection bidsection_status
	 */
	private String bidsectionStatus;
	/**
	 * 报名状态,HjlGdBidlist apply_state
	 */
	private String bidRegistStatus;
	/**
	 * 供应商客户编码,HjlGdBidlist customer_code
	 */
	private String supplierCustomerCode;
	/**
	 * 供应商客户名称, HjlGdBidlist supplier_customer_name
	 */
	private String supplierCustomerName;
	/**
	 * 工作地点-省份编码, HjlGdBidsection province_code
	 */
	private String provinceCode;
	/**
	 * 工作地点-省名, HjlGdBidsection province_code
	 */
	private String provinceName;
	/**
	 * 工作地点-市编码, HjlGdBidsection city_code
	 */
	private String cityCode;
	/**
	 * 工作地点-市名, HjlGdBidsection city_code
	 */
	private String cityName;
	/**
	 * 工作地点-县编码, HjlGdBidsection county_code
	 */
	private String countyCode;
	/**
	 * 工作地点-县名, HjlGdBidsection county_code
	 */
	private String countyName;
	/**
	 * 运距,HjlGdBidsection haul_distance
	 */
	private String haulDistance;

}
