/*
 * Declares lookup of configurable texts by ApplicationTextResourcesKey with positional arguments,
 * as plain or HTML-styled text, plus replacing the whole text set and shortening strings with a
 * suffix.
 */
package com.zennotor.vcc.shared.configuration

import android.text.Spanned
import com.zennotor.vcc.android.rest.ResourcesDTO
import strings.StringTable

interface ITextResourcesProvider {

    fun getText(
        key: ApplicationTextResourcesKey?,
        vararg args: Any
    ): String

    fun getSpanned(
        key: ApplicationTextResourcesKey?,
        vararg args: Any
    ): Spanned

    fun setTextResources(resources: ResourcesDTO?)

    fun printTextResources()

    fun truncate(text: String?, maxLength: Int, suffix: String = StringTable.get(29513)): String
}
