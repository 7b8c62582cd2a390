/*
 * A model holding a single interaction type, which defaults to Audio. Its toString uses
 * TextBuilder to place the type between two fixed text pieces.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.rest.InteractionType
import n.n_2
import unnamed.TextBuilder

data class UpgradeModel(val interactionType: InteractionType = InteractionType.Audio) : Model {
    override fun toString(): String =
        TextBuilder.newBuilder(n_2.a(27671)).append(interactionType).append(n_2.a(27672)).toString()
}
