/*
 * Contract for views styled from a view state and a parametrization of type P, split into text,
 * colour and view setup.
 */
package com.zennotor.vcc.android.view.common

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

interface Styleable<VS : ViewState, P> {
    var parametrization: P

    fun setupTexts(viewState: VS, parametrization: P)

    fun setupColors(viewState: VS, parametrization: P)

    fun setupViews(viewState: VS)
}
