/*
 * Stand-in for the maker's member centre (not served by any registry): one member of a supplier's
 * organisation.
 */
package com.zenronix.umc.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupMemberInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;
}
