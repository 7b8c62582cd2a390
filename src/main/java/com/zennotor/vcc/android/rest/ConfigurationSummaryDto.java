/*
 * Records, for the camera, the microphone and mobile Wi-Fi, whether each state changed and what
 * the current state is. The changed flags are primitive booleans that default to false. The active
 * flags are boxed Booleans that stay null until set, so an unreported state can be told apart from
 * an inactive one.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ConfigurationSummaryDto
{
    public boolean ChangedCameraState;
    public boolean ChangedMicrophoneState;
    public boolean ChangedMobileWiFiState;
    /**
     * Boxed so that null can mean not set. A caller that unboxes the getter's result into a
     * boolean gets a NullPointerException while it is unset.
     */
    public Boolean IsCameraActive;
    public Boolean IsMicrophoneActive;
    public Boolean IsMobileWiFiActive;

    public boolean getChangedCameraState(){return this.ChangedCameraState;}

    public boolean getChangedMicrophoneState(){return this.ChangedMicrophoneState;}

    public boolean getChangedMobileWiFiState(){return this.ChangedMobileWiFiState;}

    /**
     * Returns the boxed value as stored, which is null until setIsCameraActive is called.
     */
    public Boolean getIsCameraActive() {
        return this.IsCameraActive;
    }

    public Boolean getIsMicrophoneActive() {
        return this.IsMicrophoneActive;
    }

    public Boolean getIsMobileWiFiActive() {
        return this.IsMobileWiFiActive;
    }

    public void setChangedCameraState(boolean value){this.ChangedCameraState = value;}

    public void setChangedMicrophoneState(boolean value){this.ChangedMicrophoneState = value;}

    public void setChangedMobileWiFiState(boolean value){this.ChangedMobileWiFiState = value;}

    public void setIsCameraActive(Boolean value){this.IsCameraActive = value;}

    public void setIsMicrophoneActive(Boolean value){this.IsMicrophoneActive = value;}

    public void setIsMobileWiFiActive(Boolean value){this.IsMobileWiFiActive = value;}

    @Override
    public String toString() {
        // Prints the three nullable active flags first and the changed flags after them.
        // ChangedMobileWiFiState is handed to finishWithBoolean as the final value, ahead of the
        // closing label.
        return TextBuilder.finishWithBoolean(TextBuilder.begin(StringTable.get(13354))
                .append(IsCameraActive)
                .append(StringTable.get(13355))
                .append(IsMicrophoneActive)
                .append(StringTable.get(13356))
                .append(IsMobileWiFiActive)
                .append(StringTable.get(13357))
                .append(ChangedCameraState)
                .append(StringTable.get(13358))
                .append(ChangedMicrophoneState)
                .append(StringTable.get(13359)), ChangedMobileWiFiState,
                StringTable.get(13360));
    }
}
