/*
 * Extends InteractionParticipantsDataDTO with one consultant name field and folds the parent's
 * text into its own toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class RoutedInteractionParticipantsDataDTO extends InteractionParticipantsDataDTO {
    public String ConsultantFullName;

    public String getConsultantFullName() {
        return this.ConsultantFullName;
    }

    public void setConsultantFullName(String value) {
        this.ConsultantFullName = value;
    }

    @Override
    public String toString() {
        // The own field comes first; super.toString() is then handed to finishText with fragment
        // 23866, so the parent's fields follow the consultant name.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(23864)).append(this.ConsultantFullName).append(StringTable.get(23865)), super.toString(), StringTable.get(23866));
    }
}
