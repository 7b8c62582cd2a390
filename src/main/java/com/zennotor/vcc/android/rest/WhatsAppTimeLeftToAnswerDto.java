/*
 * Holds the time left to answer as text, plus a TimeoutReached flag, both public with plain
 * accessors. toString appends TimeLeftToAnswer and passes TimeoutReached to
 * TextBuilder.wrapBoolean last. The flag is false until set, so a fresh object reports no timeout.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class WhatsAppTimeLeftToAnswerDto {
    public String getTimeLeftToAnswer() {
        return this.TimeLeftToAnswer;
    }

    public boolean getTimeoutReached() {
        return this.TimeoutReached;
    }

    public void setTimeLeftToAnswer(String val) {
        this.TimeLeftToAnswer = val;
    }

    public void setTimeoutReached(boolean val) {
        this.TimeoutReached = val;
    }

    public String TimeLeftToAnswer;
    public boolean TimeoutReached;

    @Override
    public String toString() {
        return TextBuilder.wrapBoolean(TextBuilder
                .startBuilder(n_2.a(48092))
                .append(this.TimeLeftToAnswer)
                .append(n_2.a(48093)),
                this.TimeoutReached, n_2.a(48094));
    }
}
