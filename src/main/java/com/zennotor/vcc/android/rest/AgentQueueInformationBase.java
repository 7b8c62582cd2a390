/*
 * Describes an agent's queue entry: a domain login, a display name, flags for audio, chat and
 * video support, and a QueueInformation number. Every field is public and is also reachable
 * through a plain getter and setter with no checks. AgentQueueInformationSlim extends this class
 * and nests this toString text inside its own.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AgentQueueInformationBase {
    public boolean AudioSupported;
    public boolean ChatSupported;
    public String DisplayName;
    public String DomainLogin;
    /**
     * This is a boxed Double, so unlike the boolean fields it is null until set; unboxing it while
     * it is null throws NullPointerException.
     */
    public Double QueueInformation;
    public boolean VideoSupported;

    public boolean getAudioSupported() {
        return this.AudioSupported;
    }

    public boolean getChatSupported() {
        return this.ChatSupported;
    }

    public String getDisplayName() {
        return this.DisplayName;
    }

    public String getDomainLogin() {
        return this.DomainLogin;
    }

    public Double getQueueInformation() {
        return this.QueueInformation;
    }

    public boolean getVideoSupported() {
        return this.VideoSupported;
    }

    public void setAudioSupported(boolean audioSupported) {
        this.AudioSupported = audioSupported;
    }

    public void setChatSupported(boolean chatSupported) {
        this.ChatSupported = chatSupported;
    }

    public void setDisplayName(String displayName) {
        this.DisplayName = displayName;
    }

    public void setDomainLogin(String domainLogin) {
        this.DomainLogin = domainLogin;
    }

    public void setQueueInformation(Double queueInformation) {
        this.QueueInformation = queueInformation;
    }

    public void setVideoSupported(boolean videoSupported) {
        this.VideoSupported = videoSupported;
    }

    @Override
    public String toString() {
        // Text order is DomainLogin, DisplayName, VideoSupported, AudioSupported, ChatSupported,
        // then QueueInformation, which differs from declaration order. Each value is followed by
        // its own StringTable piece, and the subclass wraps this whole string.
        return TextBuilder.builder(StringTable.get(21629))
                .append(this.DomainLogin).append(StringTable.get(21630))
                .append(this.DisplayName).append(StringTable.get(21631))
                .append(this.VideoSupported).append(StringTable.get(21632))
                .append(this.AudioSupported).append(StringTable.get(21633))
                .append(this.ChatSupported).append(StringTable.get(21634))
                .append(this.QueueInformation).append(StringTable.get(21635))
                .toString();
    }
}
