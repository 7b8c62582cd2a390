/*
 * A view state holding a single interaction type, which defaults to Audio. Its toString uses
 * TextBuilder to place the type between two fixed text pieces.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.rest.InteractionType
import n.n_2
import unnamed.TextBuilder

data class UpgradeViewState(val interactionType: InteractionType = InteractionType.Audio) : ViewState {
    override fun toString(): String =
        TextBuilder.newBuilder(n_2.a(31736)).append(interactionType).append(n_2.a(31737)).toString()
}
