/*
 * Holds a phone number together with answer-deadline state: a timeout flag, a seconds count and a
 * text form of the time left. Each field is public, with a plain getter and setter. toString
 * appends PhoneNumber, TimeoutReached and LeftToAnswerInSecond, then TimeLeftToAnswer through
 * wrapString.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class WhatsAppOutboundCustomerData {
    public int getLeftToAnswerInSecond() {
        return this.LeftToAnswerInSecond;
    }

    public String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public String getTimeLeftToAnswer() {
        return this.TimeLeftToAnswer;
    }

    public boolean getTimeoutReached() {
        return this.TimeoutReached;
    }

    public void setLeftToAnswerInSecond(int val) {
        this.LeftToAnswerInSecond = val;
    }

    public void setPhoneNumber(String val) {
        this.PhoneNumber = val;
    }

    public void setTimeLeftToAnswer(String val) {
        this.TimeLeftToAnswer = val;
    }

    public void setTimeoutReached(boolean val) {
        this.TimeoutReached = val;
    }

    public String PhoneNumber;
    public boolean TimeoutReached;
    /**
     * TimeLeftToAnswer and LeftToAnswerInSecond are set separately; nothing derives one from the
     * other or keeps them in step.
     */
    public String TimeLeftToAnswer;
    public int LeftToAnswerInSecond;

    @Override
    public String toString() {
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(17751))
                .append(this.PhoneNumber)
                .append(n_2.a(17752))
                .append(this.TimeoutReached)
                .append(n_2.a(17753))
                .append(this.LeftToAnswerInSecond)
                .append(n_2.a(17754)),
                this.TimeLeftToAnswer, n_2.a(17755));
    }
}
