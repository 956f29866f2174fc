/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the answer of the
 * agreement business-label query. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AgrQryRelBusiPropLabelsAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<AgrRelBusiPropLabelInfoBO> agrLabels;
}
