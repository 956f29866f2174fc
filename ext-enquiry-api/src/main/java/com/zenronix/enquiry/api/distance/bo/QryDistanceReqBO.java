/*
 * Paged query filter for distance records by web organization id, region codes, creator and
 * creator organization, with paging from ReqPage.
 */
package com.zenronix.enquiry.api.distance.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

@Data
public class QryDistanceReqBO extends ReqPage {
    private String orgIdWeb;

    private String provinceId;

    private String cityId;

    private String areaId;

    private Long creatorId;

    private String creatorOrgId;

}
