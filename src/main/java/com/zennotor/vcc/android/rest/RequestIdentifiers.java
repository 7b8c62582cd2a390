/*
 * Groups seven string identifiers for one request: Action, SessionId, InteractionId, PartyId,
 * ExecutionId, AdditionalContext and RequestOrigin. RestRequest holds one of these next to its
 * serialized argument. Every field is a public String with a getter and setter. toString prints
 * them in the order listed here, each followed by a StringTable entry.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RequestIdentifiers {
    /**
     * All fields start as null and nothing here checks them, so callers must set whichever ones
     * the receiver needs. toString shows any missing value as null.
     */
    public String Action;

    public String AdditionalContext;

    public String ExecutionId;

    public String InteractionId;

    public String PartyId;

    public String RequestOrigin;

    public String SessionId;

    public String getAction() {
        return Action;
    }

    public String getAdditionalContext() {
        return AdditionalContext;
    }

    public String getExecutionId() {
        return ExecutionId;
    }

    public String getInteractionId() {
        return InteractionId;
    }

    public String getPartyId() {
        return PartyId;
    }

    public String getRequestOrigin() {
        return RequestOrigin;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setAdditionalContext(String additionalContext) {
        AdditionalContext = additionalContext;
    }

    public void setExecutionId(String executionId) {
        ExecutionId = executionId;
    }

    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setRequestOrigin(String requestOrigin) {
        RequestOrigin = requestOrigin;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(40074));
        sb.append(Action).append(StringTable.get(40075)).append(SessionId).append(StringTable.get(40076))
                .append(InteractionId).append(StringTable.get(40077)).append(PartyId).append(StringTable.get(40078))
                .append(ExecutionId).append(StringTable.get(40079)).append(AdditionalContext).append(StringTable.get(40080));
        // RequestOrigin is appended in its own statement after AdditionalContext, so it is the
        // last value printed.
        sb.append(RequestOrigin).append(StringTable.get(40081));
        return sb.toString();
    }
}
