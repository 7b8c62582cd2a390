/*
 * Carries one saved payee as strings, covering bank details, biller references and status, plus a
 * map of custom fields. getIconUrl resolves an image through BreezeResources from resourceId, and
 * isActive compares status with a StringTable value. toString lists every field except
 * merchantShortName. PayeeVOComparator orders payees by the integer value of payeeSeqNo, smallest
 * first.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import strings.StringTable;

public class PayeeVO implements Serializable {

    public static final String STATUS_ACTIVE = null;

    public static final long serialVersionUID = 0L;

    public String billAccountNumber;
    public String index;
    public String payeeBankAccount;
    public String payeeBankCode;
    public String payeeBankName;
    public String payeeName;
    public String payeeSeqNo;
    public String payeeShortName;
    public String payeeType;
    public String payeeTypeDescription;
    public String status;
    public String payeePaymentType;
    public String statusDescription;
    public String isCustomField;
    /**
     * Starts as an empty map, so a new object's customFields is non-null until something reassigns
     * it.
     */
    public HashMap<String, String> customFields = new HashMap<String, String>();
    public String resourceId;
    /**
     * Starts with a StringTable value rather than null.
     */
    public String isMaxisPayee = StringTable.get(52893);
    public String merchantShortName;
    public String billRef2;
    public String billRef1;
    public String billerCode;
    public String billerName;
    public String billerCodeName;

    static {
        StringTable.register(PayeeVO.class, 517);
    }

    public String getIconUrl() {
        // resourceId, which may be null, is handed to BreezeResources unchanged along with a fixed
        // StringTable argument.
        return BreezeResources.getInstance().getImageFromAccountResId(
                resourceId, StringTable.get(52894));
    }

    public boolean isActive() {
        // The null check comes first, so a null status yields false instead of throwing. Any text
        // other than the exact, case-sensitive StringTable value also counts as inactive.
        return status != null && status.equals(StringTable.get(52895));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(52896));
        sb.append(billAccountNumber);
        sb.append(StringTable.get(52897));
        sb.append(index);
        sb.append(StringTable.get(52898));
        sb.append(payeeBankAccount);
        sb.append(StringTable.get(52899));
        sb.append(payeeBankCode);
        sb.append(StringTable.get(52900));
        sb.append(payeeBankName);
        sb.append(StringTable.get(52901));
        sb.append(payeeName);
        sb.append(StringTable.get(52902));
        sb.append(payeeSeqNo);
        sb.append(StringTable.get(52903));
        sb.append(payeeShortName);
        sb.append(StringTable.get(52904));
        sb.append(payeeType);
        sb.append(StringTable.get(52905));
        sb.append(payeeTypeDescription);
        sb.append(StringTable.get(52906));
        sb.append(status);
        sb.append(StringTable.get(52907));
        sb.append(payeePaymentType);
        sb.append(StringTable.get(52908));
        sb.append(statusDescription);
        sb.append(StringTable.get(52909));
        sb.append(isCustomField);
        sb.append(StringTable.get(52910));
        sb.append(customFields);
        sb.append(StringTable.get(52911));
        sb.append(resourceId);
        sb.append(StringTable.get(52912));
        sb.append(isMaxisPayee);
        sb.append(StringTable.get(52913));
        sb.append(billRef2);
        sb.append(StringTable.get(52914));
        sb.append(billRef1);
        sb.append(StringTable.get(52915));
        sb.append(billerCode);
        sb.append(StringTable.get(52916));
        sb.append(billerName);
        sb.append(StringTable.get(52917));
        sb.append(billerCodeName);
        sb.append(StringTable.get(52918));
        return sb.toString();
    }

    /**
     * Sorts ascending by payeeSeqNo read as an int, so "5" comes before "12", the reverse of a
     * plain string comparison.
     */
    public static class PayeeVOComparator implements Comparator<PayeeVO> {

        @Override
        public int compare(PayeeVO o1, PayeeVO o2) {
            int seq1 = 0;
            int seq2 = 0;
            // Each parse has its own try block, so a number that fails to parse counts as 0
            // whichever side it is on. Null numbers and null payees end up in the same catch.
            try {
                seq1 = Integer.parseInt(o1.payeeSeqNo);
            } catch (Exception e) {
                // unparsable sequence numbers keep their default of 0
            }
            try {
                seq2 = Integer.parseInt(o2.payeeSeqNo);
            } catch (Exception e) {
                // unparsable sequence numbers keep their default of 0
            }
            // Explicit comparisons are used instead of seq1 - seq2, which avoids int overflow at
            // extreme values. For example, "abc" against "-3" becomes 0 against -3, so this
            // returns 1 and the unparsable payee sorts after.
            if (seq1 > seq2) {
                return 1;
            } else if (seq1 < seq2) {
                return -1;
            } else {
                return 0;
            }
        }

    }
}
