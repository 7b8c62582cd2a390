/*
 * Carries a SubjectId and the InteractionType to use after a transfer, each with a getter and
 * setter.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class BeginTransferDTO {
    /**
     * This may be null; no default interaction type is chosen here.
     */
    public InteractionType InteractionTypeAfterTransfer;
    public String SubjectId;

    public InteractionType getInteractionTypeAfterTransfer() {
        return this.InteractionTypeAfterTransfer;
    }

    public String getSubjectId() {
        return this.SubjectId;
    }

    public void setInteractionTypeAfterTransfer(InteractionType interactionType) {
        this.InteractionTypeAfterTransfer = interactionType;
    }

    public void setSubjectId(String subjectId) {
        this.SubjectId = subjectId;
    }

    @Override
    public String toString() {
        // The text shows InteractionTypeAfterTransfer first. SubjectId is then passed with the
        // closing StringTable piece to appendObject.
        return TextBuilder.appendObject(TextBuilder.builder(StringTable.get(39550))
                .append(this.InteractionTypeAfterTransfer).append(StringTable.get(39551)),
                this.SubjectId, StringTable.get(39552));
    }
}
