/*
 * Carries an IsContinuousChat flag and a ClientPlatform value, each with a getter and setter.
 * toString prints both values, each followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RelaySecondPartyWarnedDueToInactivityDTO {

    /**
     * This is a primitive boolean and reads false until it is set.
     */
    public boolean IsContinuousChat;

    public com.zennotor.vcc.android.rest.ClientPlatform Platform;

    public boolean getIsContinuousChat() {
        return IsContinuousChat;
    }
    public com.zennotor.vcc.android.rest.ClientPlatform getPlatform() {
        return Platform;
    }

    public void setIsContinuousChat(boolean value) {
        IsContinuousChat = value;
    }

    public void setPlatform(com.zennotor.vcc.android.rest.ClientPlatform value) {
        Platform = value;
    }

    @Override
    public String toString() {
        // Platform is printed before IsContinuousChat, the reverse of the declaration order.
        final StringBuilder sb = new StringBuilder(StringTable.get(33087));
        sb.append(Platform).append(StringTable.get(33088));
        sb.append(IsContinuousChat)
                .append(StringTable.get(33089));
        return sb.toString();
    }

}
