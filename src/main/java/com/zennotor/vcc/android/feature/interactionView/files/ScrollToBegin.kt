/*
 * Action model that scrolls the files list to its start; the flag marks whether a new file is
 * expected.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import strings.StringTable
import unnamed.TextBuilder

internal data class ScrollToBegin(val waitForNewFile: Boolean = false) :
	FilesActionModel {

	override fun toString(): String {
		return TextBuilder.finish(TextBuilder.newBuilder(StringTable.lookup(30017)), waitForNewFile, StringTable.lookup(30018))
	}
}
