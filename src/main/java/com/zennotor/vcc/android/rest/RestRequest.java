/*
 * Bundles a RequestIdentifiers object with a SerializedArgument string. toString nests the
 * identifiers' own toString output and then appends the argument, each followed by StringTable
 * text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RestRequest {
    public RequestIdentifiers RequestIdentifiers;

    /**
     * The argument is held as a plain string, so it must be serialized before it is set. This
     * class neither parses nor checks it.
     */
    public String SerializedArgument;

    public RequestIdentifiers getRequestIdentifiers() {
        return RequestIdentifiers;
    }

    public String getSerializedArgument() {
        return SerializedArgument;
    }

    public void setRequestIdentifiers(RequestIdentifiers requestIdentifiers) {
        RequestIdentifiers = requestIdentifiers;
    }

    public void setSerializedArgument(String serializedArgument) {
        SerializedArgument = serializedArgument;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(3906));
        sb.append(RequestIdentifiers).append(StringTable.get(3907));
        sb.append(SerializedArgument)
                .append(StringTable.get(3908));
        return sb.toString();
    }
}
