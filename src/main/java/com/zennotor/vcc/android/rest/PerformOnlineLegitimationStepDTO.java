/*
 * Carries a single OnlineLegitimationStepType as Step, with a getter and setter. toString prints
 * Step, or null when it is unset, between two StringTable entries.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class PerformOnlineLegitimationStepDTO {

    public OnlineLegitimationStepType Step;

    public OnlineLegitimationStepType getStep() {
        return Step;
    }

    public void setStep(OnlineLegitimationStepType value) {
        Step = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(19798));
        sb.append(Step).append(StringTable.get(19799));
        return sb.toString();
    }

}
