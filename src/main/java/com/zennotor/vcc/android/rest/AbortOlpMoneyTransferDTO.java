/*
 * Holds a Prefix and an AccountNumber as public fields with getters and setters. toString writes
 * an opening StringTable piece, then Prefix, a separator piece, AccountNumber and a closing piece,
 * so Prefix appears first although AccountNumber is declared first.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AbortOlpMoneyTransferDTO {
    public String AccountNumber;
    public String Prefix;

    public String getAccountNumber() {
        return this.AccountNumber;
    }

    public String getPrefix() {
        return this.Prefix;
    }

    public void setAccountNumber(String accountNumber) {
        this.AccountNumber = accountNumber;
    }

    public void setPrefix(String prefix) {
        this.Prefix = prefix;
    }

    @Override
    public String toString() {
        return TextBuilder.appendObject(TextBuilder.builder(StringTable.get(4721)).append(this.Prefix).append(StringTable.get(4722)), this.AccountNumber, StringTable.get(4723));
    }
}
