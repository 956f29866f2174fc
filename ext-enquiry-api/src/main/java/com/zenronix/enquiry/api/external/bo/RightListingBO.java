package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Description 标的信息和其他信息
 *
 */
@Data
public class RightListingBO implements Serializable {
    /**
     * Java serialization compares this value when reading a stream back. Changing it makes
     * instances serialized under the old value fail to deserialize with InvalidClassException, so
     * keep it fixed while the field layout stays compatible.
     */
    private static final long serialVersionUID = -8898862705736800937L;

    /**
     * Lombok's generated toString includes this field, so it appears wherever the whole object is
     * printed or logged.
     */
    private String token;

    //权利人名称
    private String qlrmc;

    private String id;

    //项目类型
    private String xmlx;

    //委托类型
    private Integer wqlx;

    //项目名称
    private String xmmc;

    /**
     * 是否是挂账标的,0否1是
     */
    private Integer fisgz;

    //资产来源
    private String zcly;

    /**
     * 项目标签
     */
    private String xmbq;

    //资产描述
    private String zcms;

    //设施有效供气期
    private Integer ssyxgmq;

    //国有其他产权情况
    private String gyqtcqqk;

    //其他产权情况
    private String qtcqqk;

    //标的所在地省
    private String bdszds;

    //标的所在地市
    private String bdszdshi;

    //标的所在地区(县)
    private String bdszdqx;

    //标的所在地乡(镇)
    private String bdszdxx;

    //在用信息披露
    private String zyxxpl;

    //其它披露内容
    private String qtplnr;

    //资产类型(1.国有2.市场化)
    private Integer zclb;

    //资产评估机构
    private String fassagency;

    //是否具有有效期内的备案,0,否,1是
    private Integer fappagency;

    //是否资产评估,资产评估项目核准或备案
    private Integer fisagency;

    //资产评估项目核准或备案的部(国家出资企业)名称
    private String fagencyname;

    //资产评估项目核准或备案的,核准或备案日期
    private Date fappagencydate;

    //经济行为批复核准或备案时间
    private String fisassdate;

    //资产账面值
    private Double fbookvalue;

    //资产评估值
    private Double fassvalue;

    //资产评估值(元/万元)
    private String fassvalue_yw;

    //转让价格
    private Double zcyz;

    //披露渠道
    private String gzyjlb;

    //进场方式
    private Integer plfs;

    //信披起算日期
    private String xzplqsrq;

    //信息披露公告期
    private Integer plggq;

    //交易方式
    private String jyfs;

    private String wljjlx;

    private String fnointention;

    //延期成交日期
    private Integer fextendday;

    //交易周期(工作日)
    private Integer fcycle;

    //展示时间
    private String zssj;

    //展示地点
    private String zsdd;

    //联系人相关信息
    private String lxrxx;

    //结算方式
    private String jjfs;

    //转让底价减额(元)
    private Double zrdanj;

    //降价幅度
    private String jldw;

    //数量
    private String sl;

    //实际成交金额(元)
    private Double sjzj;

    //转让底价
    private Double zrdj;

    //签约及付款方式补充说明
    private String wdjsm;

    //支付方式
    private Integer zffs;

    //付清转让款的期限
    private String fqzfyq;

    //转让相关其他条件
    private String zrxgqttj;

    //受让方资格条件
    private String srfzgtj;

    //是否缴纳保证金
    private Integer sfjnbzj;

    //保证金金额
    private Double bzjje;

    //缴纳时间
    private String jnsj;

    //缴纳时间工作日
    private Integer jnsj_gzr;

    //保证金说明
    private String bzjsm;

    //联系人
    private String hylxr;

    //联系电话
    private String hylxdh;

    //有效受让方登陆次数
    private String yxsrfdlcn;

    //标的图片
    private List<ExtAttachment> bdtp;

    //公司附件
    private List<ExtAttachment> gsfj;

    //要件清单
    private List<ExtElementsListing> yjqd;

    //补充要件清单
    private List<ExtElementsListing> bcyjqd;

    //转让方要件清单
    private List<ExtElementsListing> zrfyjqd;

    //转让方补充要件清单
    private List<ExtElementsListing> zrfbcyjqd;

    //转让方信息
    private List<ExtAssignorInfo> zrfxx;

    //集中上报
    private List<ExtJxsb> jxsb;

    //是否单一受让
    private Integer sfdzsl;

    //是否重新披露 1是0否
    private Integer sfcxpl;

    //原项目ID
    private String yxmid;

    //土地面积
    private Integer farea;

    //业务板块
    private String nation;

}
