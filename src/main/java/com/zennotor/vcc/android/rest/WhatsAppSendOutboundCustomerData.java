/*
 * Holds only a phone number string, stored as given with no format check. toString passes it to
 * TextBuilder.wrapString between n_2.a pieces 40407 and 40408.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class WhatsAppSendOutboundCustomerData {
    public String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public void setPhoneNumber(String val) {
        this.PhoneNumber = val;
    }

    public String PhoneNumber;

    @Override
    public String toString() {
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(40407)),
                this.PhoneNumber, n_2.a(40408));
    }
}
