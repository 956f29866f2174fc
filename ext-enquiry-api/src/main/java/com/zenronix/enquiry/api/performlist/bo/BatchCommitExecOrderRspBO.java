/*
 * Reply to a batch commit, holding only a code and description; equality includes inherited
 * fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchCommitExecOrderRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;
}
