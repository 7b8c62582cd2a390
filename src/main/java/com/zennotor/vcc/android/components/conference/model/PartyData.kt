package com.zennotor.vcc.android.components.conference.model

import com.zennotor.vcc.android.rest.PartyRole
import strings.StringTable

/**
 * Data of a conference party: its public id, display name and role.
 */
data class PartyData(val partyPublicId: String?, val displayName: String?, val role: PartyRole) {

    /**
     * A null id or name is appended as the text "null"; the StringTable pieces frame each field.
     */
    override fun toString(): String = buildString {
        append(StringTable.get(42735))
        append(partyPublicId)
        append(StringTable.get(42736))
        append(displayName)
        append(StringTable.get(42737))
        append(role)
        append(StringTable.get(42738))
    }
}
