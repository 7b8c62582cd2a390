/*
 * Holds three audio format integers: bits per sample, channel count and samples per second.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SpeexEncodingParams {
    /**
     * The setters check no ranges, so any int, including 0 or a negative, is kept as given.
     */
    public int BitsPerSample;

    public int Channels;

    public int SamplesPerSecond;

    public int getBitsPerSample() {
        return this.BitsPerSample;
    }

    public int getChannels() {
        return this.Channels;
    }

    public int getSamplesPerSecond() {
        return this.SamplesPerSecond;
    }

    public void setBitsPerSample(int value) {
        this.BitsPerSample = value;
    }

    public void setChannels(int value) {
        this.Channels = value;
    }

    public void setSamplesPerSecond(int value) {
        this.SamplesPerSecond = value;
    }

    @Override
    public String toString() {
        // Reverse of declaration order: SamplesPerSecond, Channels, then BitsPerSample through
        // finishInt.
        return TextBuilder.finishInt(TextBuilder.startText(StringTable.get(33171)).append(this.SamplesPerSecond).append(StringTable.get(33172)).append(this.Channels).append(StringTable.get(33173)), this.BitsPerSample, StringTable.get(33174));
    }
}
