package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 物资明细BO
 */
@Data
public class GoodsDetailBO implements Serializable {
    private String operFlag; // 操作标识
    /**
     * Fastjson writes this ID as a JSON string, e.g. "1234567890123456789", so JavaScript clients
     * keep every digit of values above 2^53. Without the annotation it goes out as a bare number.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registItemId;//登记内部项目ID
    /**
     * Written as a JSON string, like registItemId.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryItemId;//寻源内部项目ID
    private String inquiryPkgId; // 寻源包ID
    /**
     * Written as a JSON string, like registItemId.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planItemId;//计划内部项目ID
    private String goodsType; // 物资类型
    private String goodsTypeName; // 物资类型名称
    private String goodsName; // 物资名称
    private String goodsCode; // 物资编码
    private String extraGoodsCode; //另存物资编码
    private String goodsClassId; // 品类id
    private String materialId; // 物资型号主键
    private String materialName; // 物资型号名称
    private String materialClassId; // 物资分类ID
    private String spec; // 规格
    private String model; // 型号
    private String figureNo; // 图号
    private String materialsQuality; // 材质
    private String installPosition; // 设备安装位置
    private String recommendBrand; // 推荐品牌编码
    private String recommendBrandName; // 推荐品牌名称
    private String originalManufacturer; // 原品牌生产厂家
    private String technicalPara; // 技术参数
    private String unitName; // 计量单位名称
    private String unitNameInfo; //计量单位详细信息
    private String storageAge; // 储存年限
    private String originType; // 产源类型
    private BigDecimal budgetAmount;//预算金额
    private BigDecimal goodsNumber; // 物资数量
    private BigDecimal budgetPrice;//预算单价
    private BigDecimal evalAmount;//评审金额
    private BigDecimal originalAmount; // 已批复采购费用
    private BigDecimal showAmount; // 已公示采购费用
    private String productionDate; //生产日期
    private String remainingLife; // 剩余寿命
    private String useStatus; // 使用状态
    private String secondHandStatus; // 二手市场调研情况
    private String weight; // 重量
    private String volume; // 体积
    private String nuclearSafeGrade; // 核安全等级
    private String warrantyGrade; // 质保等级
    private String packageStatus; // 包装情况
    private String qiFileUrl; // 需要特检设备文件地址
    private String mateSource; //备件来源
    private String materialClassName; // 品类名称
    private String choiceFlag; // 物资品类寻源标识
    private String goodsClassIdName; // 品类名称
    private String originTypeName; // 产源类型名称
    private String useStatusName; // 使用状态名称
    private String nuclearSafeGradeName; // 核安全等级名称
    private String warrantyGradeName; // 质保等级名称
    private String packageStatusName; // 包装情况名称
    /**
     * Java serialization of this object also needs GoodsPicInfoBO and the list instance to be
     * serializable. The equals and hashCode that Lombok generates compare this list element by
     * element.
     */
    private List<GoodsPicInfoBO> goodsPicList; // 物资照片集合
    private String remarks; // 备注
    private String itemName; // 项目名称
    private String supplierShopId; // 中标供应商ID
    private BigDecimal minGoodsNumber; // 最小物资数量
    private BigDecimal marginAmount; // 保证金金额
    private String unitNameType; // 计量单位类型
    private List<BidsectionInfoBO> bidsectionInfoBOList; // 标段信息集合
}
