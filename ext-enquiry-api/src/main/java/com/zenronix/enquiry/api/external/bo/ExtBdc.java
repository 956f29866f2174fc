/*
 * Carries one property record as a serializable bean of String codes and descriptions, Double area
 * figures and two Integer values, each exposed through a plain getter and setter with no
 * validation or conversion. Lombok's @Data generates equals, hashCode and toString from all these
 * fields and keeps the hand-written accessors.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Because the accessors are written out, Lombok generates only the members still missing; two
 * beans compare equal only when every field, null included, matches.
 */
@Data
public class ExtBdc implements Serializable {
	/**
	 * Java serialization checks this value when reading an instance back, so changing it makes
	 * earlier serialized data unreadable.
	 */
	private static final long serialVersionUID = -2443953552119807413L;
	/*不动产登记证号*/
	private String bdcdjzh;
	/*地理位置*/
	private String dlwz;
	/*权利类型*/
	private String qllx;
	/*土地性质*/
	private String tdxz;
	/*房屋性质*/
	private String fwxz;
	/*土地利用现状分类*/
	private String tdlyxzfl;
	/*房屋规划用途*/
	private String fwghyt;
	/*实际用途*/
	private String sjyt;
	/*共用宗地面积*/
	private String gyzdmj;
	/*取证面积*/
	private String qzmj;
	/*房屋建筑面积*/
	private Double fwjzmj;
	/*地下放水面积*/
	private Double dxfsmj;
	/*专有占间面积*/
	private Double zyzjmj;
	private Double ftjzmj;
	/*房屋结构*/
	private String fwjg;
	private String sfdd;
	/*房屋总层数*/
	private String fwzcs;
	/*户型*/
	private String hx;
	/*房屋朝向*/
	private String fwcx;
	/**
	 * Kept as raw text; nothing here parses or checks its format.
	 */
	private String jcrq;
	/*使用权限说明*/
	private String syqxsm;
	private String fwzsqk;
	private String ptss;
	private String zbhj;
	private String jyqk;
	private String syqk;
	private String wyglqk;
	private String xcqk;
	/**
	 * Integer rather than int, so null stays distinct from 0 and no default is assumed.
	 */
	private Integer sfyzy;
	private Integer sfygh;
	public String getBdcdjzh() {
		return bdcdjzh;
	}

	public String getDlwz() {
		return dlwz;
	}

	public String getQllx() {
		return qllx;
	}

	public String getTdxz() {
		return tdxz;
	}

	public String getFwxz() {
		return fwxz;
	}

	public String getTdlyxzfl() {
		return tdlyxzfl;
	}

	public String getFwghyt() {
		return fwghyt;
	}

	public String getSjyt() {
		return sjyt;
	}

	/**
	 * Returns the text exactly as stored; unlike the Double area fields, it has no numeric form,
	 * so callers parse it themselves.
	 */
	public String getGyzdmj() {
		return gyzdmj;
	}

	public String getQzmj() {
		return qzmj;
	}

	/**
	 * Boxed Double, so an unset value comes back as null, and unboxing it to double throws
	 * NullPointerException.
	 */
	public Double getFwjzmj() {
		return fwjzmj;
	}

	public Double getDxfsmj() {
		return dxfsmj;
	}

	public Double getZyzjmj() {
		return zyzjmj;
	}

	public Double getFtjzmj() {
		return ftjzmj;
	}

	public String getFwjg() {
		return fwjg;
	}

	public String getSfdd() {
		return sfdd;
	}

	public String getFwzcs() {
		return fwzcs;
	}

	public String getHx() {
		return hx;
	}

	public String getFwcx() {
		return fwcx;
	}

	public String getJcrq() {
		return jcrq;
	}

	public String getSyqxsm() {
		return syqxsm;
	}

	public String getFwzsqk() {
		return fwzsqk;
	}

	public String getPtss() {
		return ptss;
	}

	public String getZbhj() {
		return zbhj;
	}

	public String getJyqk() {
		return jyqk;
	}

	public String getSyqk() {
		return syqk;
	}

	public String getWyglqk() {
		return wyglqk;
	}

	public String getXcqk() {
		return xcqk;
	}

	public Integer getSfyzy() {
		return sfyzy;
	}

	public Integer getSfygh() {
		return sfygh;
	}

	public void setBdcdjzh(String bdcdjzh) {
		this.bdcdjzh = bdcdjzh;
	}

	public void setDlwz(String dlwz) {
		this.dlwz = dlwz;
	}

	public void setQllx(String qllx) {
		this.qllx = qllx;
	}

	public void setTdxz(String tdxz) {
		this.tdxz = tdxz;
	}

	public void setFwxz(String fwxz) {
		this.fwxz = fwxz;
	}

	public void setTdlyxzfl(String tdlyxzfl) {
		this.tdlyxzfl = tdlyxzfl;
	}

	public void setFwghyt(String fwghyt) {
		this.fwghyt = fwghyt;
	}

	public void setSjyt(String sjyt) {
		this.sjyt = sjyt;
	}

	public void setGyzdmj(String gyzdmj) {
		this.gyzdmj = gyzdmj;
	}

	public void setQzmj(String qzmj) {
		this.qzmj = qzmj;
	}

	/**
	 * Accepts null and any double, including negative values or NaN; no range is checked.
	 */
	public void setFwjzmj(Double fwjzmj) {
		this.fwjzmj = fwjzmj;
	}

	public void setDxfsmj(Double dxfsmj) {
		this.dxfsmj = dxfsmj;
	}

	public void setZyzjmj(Double zyzjmj) {
		this.zyzjmj = zyzjmj;
	}

	public void setFtjzmj(Double ftjzmj) {
		this.ftjzmj = ftjzmj;
	}

	public void setFwjg(String fwjg) {
		this.fwjg = fwjg;
	}

	public void setSfdd(String sfdd) {
		this.sfdd = sfdd;
	}

	public void setFwzcs(String fwzcs) {
		this.fwzcs = fwzcs;
	}

	public void setHx(String hx) {
		this.hx = hx;
	}

	public void setFwcx(String fwcx) {
		this.fwcx = fwcx;
	}

	public void setJcrq(String jcrq) {
		this.jcrq = jcrq;
	}

	public void setSyqxsm(String syqxsm) {
		this.syqxsm = syqxsm;
	}

	public void setFwzsqk(String fwzsqk) {
		this.fwzsqk = fwzsqk;
	}

	public void setPtss(String ptss) {
		this.ptss = ptss;
	}

	public void setZbhj(String zbhj) {
		this.zbhj = zbhj;
	}

	public void setJyqk(String jyqk) {
		this.jyqk = jyqk;
	}

	public void setSyqk(String syqk) {
		this.syqk = syqk;
	}

	public void setWyglqk(String wyglqk) {
		this.wyglqk = wyglqk;
	}

	public void setXcqk(String xcqk) {
		this.xcqk = xcqk;
	}

	public void setSfyzy(Integer sfyzy) {
		this.sfyzy = sfyzy;
	}

	/**
	 * Like every setter here, it overwrites the field with no side effects, so setters may be
	 * called in any order.
	 */
	public void setSfygh(Integer sfygh) {
		this.sfygh = sfygh;
	}
}
