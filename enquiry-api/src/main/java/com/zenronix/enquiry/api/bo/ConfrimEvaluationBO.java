/*
 * Declares no instance fields, so all instances compare equal and share one hash code.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 审定评估信息BO
 */
@Data
public class ConfrimEvaluationBO implements Serializable {

    private static final long serialVersionUID = 20230001251512896L;
}
