/*
 * Stand-in for the maker's member-centre extension (not served by any registry): one attached
 * file, by name and path (URL).
 */
package com.zenronix.umcext.ability.invoice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusinessChangeFileAnnoxBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    private String path;
}
