/*
 * Response to a bidding notice query, with counts of notices published this month, in progress and
 * ended, plus notice lists split by bidding stage and a list of awards.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;

/**
 * Counts and lists are separate fields, so nothing here keeps a count equal to its list's size.
 */
@Data
public class QryBiddingNoticeListRspBO extends RspBaseBO {
	/** 响应编码 */
	private String respCode;
	/** 响应描述 */
	private String respDesc;
	/** 本月发布公告数量 */
	private Integer yesdNoticeNum;
	/** 当前发布中公告数量 */
	private Integer nowNoticeNum;
	/** 已结束公告数量 */
	private Integer hasNoticeNum;
	/** 未开始竞标公告列表 */
	private List<BiddingGoodsBO> noBeginBiddingList;
	/** 正在竞标公告列表 */
	private List<BiddingGoodsBO> nowBiddingList;
	/** 竞标已结束公告列表 */
	private List<BiddingGoodsBO> overBiddingList;
	/** 中标公告列表 */
	private List<BiddingGoodsBO> suaeeBiddlingList;
}
