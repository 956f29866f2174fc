package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field. Accessor names
 * follow the field names as written, so czqy_tyshxydm yields getCzqy_tyshxydm.
 */
@Data
public class ExtAssignorInfo implements Serializable {
    /**
     * The serialVersionUID is fixed so instances serialized earlier still deserialize. Adding
     * fields keeps compatibility, but changing a field's type, such as zjlb or farea from Integer,
     * breaks it.
     */
    private static final long serialVersionUID = -4601621727321207699L;
    //转让方类型
    private String zrflx;

    //转让方主键id
    private String keyid;

    //转让方所属类型
    private String otype;

    //项目类型
    private String xmlx;

    //是否挂账
    private String sfgz;

    //转让方名称
    private String zrfmc;

    //统一社会信用代码
    private String tyshxydm;

    //注册地址省级名称
    private String province;

    //注册地址市级名称
    private String city;

    //注册地址区县级名称
    private String qx;

    //注册地址
    private String zcd;

    //法定代表人
    private String fddbr;

    //注册资本
    private String zczb;

    //注册资本币种
    private String zczbbz;

    //所属产业类型
    private String sshylx;

    //所属产业
    private String sshy;

    //企业类型
    private String qylx;

    //经营规模
    private String jygm;

    //经济类型
    private String jjlx;

    //国资监管机构
    private String gzjgjg;

    //监管地区省
    private String jgdqs;

    //监管地区市
    private String jgdqshi;

    //出资企业名称
    private String czqy;

    //所属集团
    private String ssjt;

    //出资企业统一社会信用代码
    private String czqy_tyshxydm;

    //内部审议情况
    private String nbsyqk;

    //其他说明
    private String qtsm;

    //批准单位名称
    private String pzdwmc;

    //批准日期
    private String pzrq;

    //批准类型
    private String pzlx;

    //批准文件名称
    private String pzwjmc;

    //证件类型
    private String zjlx;

    //证件号码
    private String zjhm;

    //联系人
    private String lxr;

    //联系电话
    private String lxdh;

    //传真
    private String cz;

    //电子邮件
    private String dzyj;

    //邮编
    private String yb;

    //通讯地址
    private String txdz;

    //备注
    private String bz;

    //证件类别
    private Integer zjlb;

    //法人区域
    private Integer farea;

    //民族
    private String nation;

}
