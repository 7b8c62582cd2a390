/*
 * Describes one instalment plan, with amounts, product data and tenure kept as strings. getDate
 * turns setupDate into a Date through ServiceUtils, and getDateString formats that Date again with
 * a StringTable pattern, so both read the same field and depend on the server date format.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InstallmentVO implements Serializable {

    public static final long serialVersionUID = 0L;

    public String totalInstalmentAmt;

    public String setupDate;

    public String outstandingAmount;

    public String installmentProductName;

    public String programCode;

    public String productCode;

    public String productName;

    public String tenure;

    public String noOfInstalment;

    static {
        StringTable.register(InstallmentVO.class, 1975);
    }

    public Date getDate() {
        // A missing setupDate gives null instead of reaching the parser.
        return setupDate == null ? null : ServiceUtils.getDateFromServerFormat(setupDate);
    }

    public String getDateString() {
        // getDate may return null here, and what the formatter does with it is up to ServiceUtils.
        return ServiceUtils.getStringFromDateAsFormat(getDate(), StringTable.get(24039));
    }

    @Override
    public String toString() {
        final StringBuilder sb = TextBuilder.create(StringTable.get(24040));
        TextBuilder.appendField(sb, totalInstalmentAmt, '\'', StringTable.get(24041));
        TextBuilder.appendField(sb, setupDate, '\'', StringTable.get(24042));
        TextBuilder.appendField(sb, outstandingAmount, '\'', StringTable.get(24043));
        TextBuilder.appendField(sb, installmentProductName, '\'', StringTable.get(24044));
        TextBuilder.appendField(sb, programCode, '\'', StringTable.get(24045));
        TextBuilder.appendField(sb, productCode, '\'', StringTable.get(24046));
        TextBuilder.appendField(sb, productName, '\'', StringTable.get(24047));
        TextBuilder.appendField(sb, tenure, '\'', StringTable.get(24048));
        // noOfInstalment is appended directly rather than through appendField, and then a quote
        // and a closing brace end the text.
        return sb.append(noOfInstalment).append('\'').append('}').toString();
    }
}
