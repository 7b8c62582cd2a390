/*
 * Holds the data common to the session-creation classes that extend it: init params, client IP
 * address, version, technical client information, unsupported features and an interaction token.
 * The accessors read and write the public fields directly. Subclasses change only toString,
 * wrapping the text built here.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import n.n_2;

import unnamed.TextBuilder;

public class VccCreateSessionDTOBase
{

    public String getClientIpAddress() {
        return this.ClientIpAddress;
    }

    public ClientTechInformation getClientTechInformation() {
        return this.ClientTechInformation;
    }

    public String getInitParams() {
        return this.InitParams;
    }

    public String getInteractionToken() {
        return this.InteractionToken;
    }

    public ClientFeature[] getUnsupportedFeatures() {
        return this.UnsupportedFeatures;
    }

    public String getVersion() {
        return this.Version;
    }

    public void setClientIpAddress(String val) {
        this.ClientIpAddress = val;
    }

    public void setClientTechInformation(ClientTechInformation val) {
        this.ClientTechInformation = val;
    }

    public void setInitParams(String val) {
        this.InitParams = val;
    }

    public void setInteractionToken(String val) {
        this.InteractionToken = val;
    }

    /**
     * The array is stored by reference, not copied, so a caller that keeps and edits it changes
     * what this object reports.
     */
    public void setUnsupportedFeatures(ClientFeature[] val) {
        this.UnsupportedFeatures = val;
    }

    public void setVersion(String val) {
        this.Version = val;
    }

    public String ClientIpAddress;
    public ClientTechInformation ClientTechInformation;
    public String InitParams;
    public String InteractionToken;
    public ClientFeature[] UnsupportedFeatures;
    public String Version;

    @Override
    public String toString()
    {
        // Arrays.toString renders UnsupportedFeatures element by element, giving "null" when the
        // array is unset and "[]" when it is empty. InteractionToken goes last, through
        // wrapString.
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(12224))
                .append(this.InitParams)
                .append(n_2.a(12225))
                .append(this.ClientIpAddress)
                .append(n_2.a(12226))
                .append(this.Version)
                .append(n_2.a(12227))
                .append(this.ClientTechInformation)
                .append(n_2.a(12228))
                .append(Arrays.toString(this.UnsupportedFeatures))
                .append(n_2.a(12229)),
                this.InteractionToken, n_2.a(12230));
    }
}
