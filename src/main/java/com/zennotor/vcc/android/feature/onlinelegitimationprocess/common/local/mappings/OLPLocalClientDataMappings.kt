/*
 * Turns a serialized client data string into a list of label and content pairs. An entry keeps its
 * own label when it has one. An entry with no label but with a text key gets its label from the
 * text resources provider, looked up through the matching ApplicationTextResourcesKey constant.
 * Entries whose content is empty or equal to one fixed table string are dropped, and the rest keep
 * their input order.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.rest.OnlineLegitimationClientDataMapped
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import StringResources.StringTable

fun parseClientData(
    rawClientData: String,
    textResourcesProvider: ITextResourcesProvider,
    dataContractSerializer: DataContractSerializer
): List<OLPClientDataModel> {
    val tag = StringTable.decode(19677)

    val parsedObjects = mutableListOf<OLPClientDataModel>()

    // Deserialization errors are not caught here and propagate to the caller.
    dataContractSerializer
        .deserialize(rawClientData, OnlineLegitimationClientDataMapped::class.java)
        .data
        .forEach { clientDataObject ->
            if (clientDataObject.fieldLabel.isNullOrEmpty() && clientDataObject.fieldTextKey.isNullOrEmpty().not()) {
                // Reached only with a non-empty text key and a null or empty label.
                val textKey = clientDataObject.fieldTextKey

                val enumKey: ApplicationTextResourcesKey? = try {
                    Timber.d(tag + textKey)
                    if (textKey != null) {
                        // valueOf needs an exact constant name. An unknown or wrongly cased key
                        // throws IllegalArgumentException, which the catch logs and turns into a
                        // null key.
                        ApplicationTextResourcesKey.valueOf(textKey).also {
                            Timber.d(tag + textKey + StringTable.decode(19683) + it)
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Timber.e(e, StringTable.decode(19684))
                    null
                }
                parsedObjects.add(
                    OLPClientDataModel(
                        label = textResourcesProvider.getText(enumKey),
                        content = clientDataObject.fieldValue
                    )
                )
            } else {
                // Covers entries that have a label, and also entries with neither a label nor a
                // text key, whose label stays null or empty.
                parsedObjects.add(
                    OLPClientDataModel(
                        label = clientDataObject.fieldLabel,
                        content = clientDataObject.fieldValue
                    )
                )
            }
        }

    return parsedObjects
        .filterNot {
            // Content that is null, empty or equal to the decoded table string removes the entry,
            // even when its label was resolved.
            it.content.isNullOrEmpty() || it.content == StringTable.decode(19685)
        }
}
