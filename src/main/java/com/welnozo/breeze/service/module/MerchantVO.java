/*
 * Groups a merchant's names, index and transaction token with its field configurations in
 * configVOs. isLHDNMerchant is the only non-string field and starts false.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import strings.StringTable;

public class MerchantVO implements Serializable {

    public static final long serialVersionUID = 0L;

    public String merchantShortName, merchantName, index, transactionToken;
    public ArrayList<MerchantConfigVO> configVOs;
    public boolean isLHDNMerchant = false;

    static {
        StringTable.register(MerchantVO.class, 1998);
    }

}
