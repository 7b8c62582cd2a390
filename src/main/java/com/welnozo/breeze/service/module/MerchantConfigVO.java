/*
 * Describes one merchant field: its name, length, order, required and alphanumeric flags, and its
 * dropdown values. The flags are kept as strings.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import strings.StringTable;

public class MerchantConfigVO implements Serializable {

    public static final long serialVersionUID = 0L;

    public String id, fieldLength, orderSequence, fieldName, fieldRequired, lang, merchantId, isAlphanumeric;
    public ArrayList<DropdownListValueVO> dropdownListValue;

    static {
        StringTable.register(MerchantConfigVO.class, 363);
    }

}
