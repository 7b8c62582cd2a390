/*
 * Ties a ProposalId to a PreviousProposalId and an InteractionId, and adds an IsValid flag. All
 * four are public fields with getters and setters. toString prints them in that order, each
 * followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ProposalIdInfo {

    public String InteractionId;
    /**
     * This is a primitive boolean, so a new object reads as false until setIsValid(true) is
     * called. Its getter uses the get prefix, not is.
     */
    public boolean IsValid;

    public String PreviousProposalId;

    public String ProposalId;

    public String getInteractionId() {
        return InteractionId;
    }

    public boolean getIsValid() {
        return IsValid;
    }

    public String getPreviousProposalId() {
        return PreviousProposalId;
    }

    public String getProposalId() {
        return ProposalId;
    }

    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    public void setIsValid(boolean value) {
        IsValid = value;
    }

    public void setPreviousProposalId(String previousProposalId) {
        PreviousProposalId = previousProposalId;
    }

    public void setProposalId(String proposalId) {
        ProposalId = proposalId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(3684));
        sb.append(ProposalId).append(StringTable.get(3685)).append(PreviousProposalId).append(StringTable.get(3686))
                .append(InteractionId).append(StringTable.get(3687)).append(IsValid).append(StringTable.get(3688));
        return sb.toString();
    }
}
