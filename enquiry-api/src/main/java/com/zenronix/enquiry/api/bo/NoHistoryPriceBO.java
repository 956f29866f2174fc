/*
 * Holds one imported purchase line with a historical purchase unit price, plus the fields that
 * record the import result. Fields marked with ImportField carry a heading text, an optional
 * required flag and an optional pattern. Unmarked fields such as impResult, wlbh or demandOrgId
 * are not tied to any heading. The pattern on lscgdj accepts a non-negative number with no leading
 * zero and at most two decimals: "12.5" and "0.99" match, while "012" and "3.141" do not. Lombok
 * supplies every accessor, so the class holds state and has no logic of its own.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.annotation.ImportField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok's Data generates getters, setters, equals, hashCode and toString over every field, the
 * unannotated ones included.
 */
@Data
public class NoHistoryPriceBO implements Serializable {

	/**
	 * Altering this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2024011896705285098L;

	// 导入备注
	private String impRemark;
	// 导入结果
	private String impResult;

	// 序号
	@ImportField(mapping = "序号")
	private Integer num;
	// 饕餮明细编号
	private String gluttonLineNum;
	// 计划明细id
	@ImportField(mapping = "计划明细id",isMustFill = true)
	private Long planDetailId;
	// 制造商名称/推荐品牌
	@ImportField(mapping = "推荐品牌/制造商",isMustFill = true)
	private String zzsmc;
	// 历史采购单价
	@ImportField(mapping = "*历史采购单价",isMustFill = true,reg = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$")
	private BigDecimal lscgdj;
	// 需求明细编号
	@ImportField(mapping = "需求明细编号")
	private String jhmxbh;
	// 采购物项名称
	@ImportField(mapping = "采购物项通用名称")
	private String wlmc;
	// 物资编号
	private String wlbh;
	// 物项分类
	private String wxfl;
	// 物资编码
	@ImportField(mapping = "物资编码")
	private String wlbhName;
	// 物资分类
	@ImportField(mapping = "物料小类")
	private String wxflName;
	// 规格型号
	@ImportField(mapping = "规格型号")
	private String ggxh;
	// ECP项目
	@ImportField(mapping = "ecp项目")
	private String project;
	// 计划名称
	@ImportField(mapping = "所属计划")
	private String jhmc;
	// 需求单位id
	private String demandOrgId;
	// 需求单位名称
	@ImportField(mapping = "需求单位")
	private String demanderOrgName;
	// 计划来源
	@ImportField(mapping = "计划来源")
	private String sources;
	// 数量
	@ImportField(mapping = "数量")
	private BigDecimal sl;
	// 单位
	@ImportField(mapping = "计量单位")
	private String dw;
	// 备注
	@ImportField(mapping = "备注")
	private String beiz;
	// 预算金额
	@ImportField(mapping = "预算金额（元）")
	private BigDecimal ysje;
	// 期望到货时间
	@ImportField(mapping = "期望到货日期")
	private String yqdhrq;
	// 执行标准
	@ImportField(mapping = "执行标准")
	private String zxbz;
	// 安全等级
	@ImportField(mapping = "安全等级")
	private String aqdj;
	// 质保等级
	@ImportField(mapping = "质保等级")
	private String zbdj;
	// 第三方检验证书
	@ImportField(mapping = "第三方检验证书")
	private String dsfjczm;
	// 包装方式
	private String bzfs;
	// 包装方式
	@ImportField(mapping = "包装方式")
	private String bzfsName;
	// 配套服务（安装等）
	@ImportField(mapping = "配套服务（安装等）")
	private String ptfw;
	// 配套服务（安装等）
	private String ptfwName;
	// 质保周期
	@ImportField(mapping = "质保周期")
	private String zbzq;
	// 其他技术要求
	@ImportField(mapping = "其他技术要求")
	private String qtjsyq;
	// 参考商品编码
	@ImportField(mapping = "参考商品编码")
	private String ckspbm;
	// 标准库目录名称
	@ImportField(mapping = "标准库目录名称")
	private String bzkmlmc;
	// 最高限价
	@ImportField(mapping = "最高限价")
	private BigDecimal zgxj;
	// 安全库存
	@ImportField(mapping = "安全库存")
	private String aqkc;
	// 物资编码计量单位
	@ImportField(mapping = "物资编码计量单位")
	private String wzbmjldw;
	// 最长交货周期（天）
	@ImportField(mapping = "最长交货周期（天）")
	private String jhzq;
	// 附件名称
	@ImportField(mapping = "附件")
	private String attNameStr;
	// 供应商承诺价格锁定期
	@ImportField(mapping = "供应商承诺价格锁定期")
	private Date quotedEffTime;
	// 配送地址
	@ImportField(mapping = "配送地址")
	private String distributionAddress;

	/**
	 * Like uocFailReason below, this field has no ImportField, so no imported heading fills it; it
	 * stays null until its generated setter is called.
	 */
	private Integer uocLineNum;

	private String uocFailReason;
}
