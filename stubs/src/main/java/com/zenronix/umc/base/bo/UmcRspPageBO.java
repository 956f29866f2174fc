/*
 * Stand-in for the maker's member centre (not served by any registry): one page of a list answer.
 */
package com.zenronix.umc.base.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcRspPageBO<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<T> rows;
}
