package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * View that shows whole view states handed over by its presenter.
 */
interface MvpView<VS : ViewState> {
    fun render(viewState: VS)
}
