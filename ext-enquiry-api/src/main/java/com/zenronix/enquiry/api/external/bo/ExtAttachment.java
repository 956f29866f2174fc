/*
 * Holds one attachment record as four String fields, with plain getters and setters that copy
 * values in and out unchecked, so order, emptiness and null are left to callers.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtAttachment implements Serializable {
	private static final long serialVersionUID = 617262705001334205L;
	/*文件地址*/
	private String filename ;
	/*附件编号*/
	private String tempfilename;
	/*附件在列表中的顺序  默认顺序 */
	private String index;
	/*更新标识  1代表修改 0代表不修改*/
	private String isupdate ;
	public String getFilename() {
		return filename;
	}

	public String getTempfilename() {
		return tempfilename;
	}

	public String getIndex() {
		return index;
	}

	public String getIsupdate() {
		return isupdate;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setTempfilename(String tempfilename) {
		this.tempfilename = tempfilename;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	/**
	 * Stores any string as given; nothing here enforces the 1 or 0 values that the field comment
	 * describes.
	 */
	public void setIsupdate(String isupdate) {
		this.isupdate = isupdate;
	}
}
