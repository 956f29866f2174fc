/*
 * Stand-in for the maker's contract centre (not served by any registry): one project waiting for a
 * contract: department and person sending it, creator, source, project, purchaser and the won bid
 * sections.
 */
package com.zenronix.uconc.ext.ability.center.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UcnocAddWaitInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String depidVId;

    private String depidVName;

    private String personnelId;

    private String personnelName;

    private Long createUserId;

    private String createUserName;

    private Integer source;

    private String projectCode;

    private String projectName;

    private Long purchaserId;

    private String purchaserName;

    private String purchaserContact;

    private String purchaserContactPhone;

    private List<UcnocBidInfoListInfoBO> bidInfoList;
}
