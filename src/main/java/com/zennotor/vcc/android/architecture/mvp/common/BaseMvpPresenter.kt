package com.zennotor.vcc.android.architecture.mvp.common

import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

/**
 * Presenter of the model-view-presenter screens: while a view is attached it listens to the
 * interactor's model stream (seeded with [getInitialModel]), reduces every model into a view state
 * with [processModel] and renders it on the main thread.
 */
abstract class BaseMvpPresenter<V : MvpView<VS>, VS : ViewState, I : MvpInteractor<M>, M : Model> {

    abstract val interactor: I

    /**
     * Last state handed to the view; subclasses give the starting value.
     */
    abstract var viewState: VS

    /**
     * Attached view, null while detached.
     */
    var view: V? = null
        private set

    /**
     * Last model received from the interactor (or the initial one); set once a view is attached.
     */
    lateinit var model: M
        private set

    private val disposables = CompositeDisposable()

    fun attach(view: V) {
        this.view = view
        onAttached(view)
    }

    fun detach(view: V) {
        onDetached(view)
        this.view = null
    }

    /**
     * Follows the interactor's models, starting with the initial one.
     */
    open fun onAttached(view: V) {
        disposables.add(
            interactor.modelStream
                .startWith(getInitialModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onModel(it) }, { Timber.w(it) })
        )
    }

    open fun onDetached(view: V) {
        disposables.clear()
    }

    private fun onModel(model: M) {
        this.model = model
        render(processModel(model))
    }

    /**
     * Stores the state and shows it on the attached view, if any.
     */
    fun render(viewState: VS) {
        this.viewState = viewState
        view?.render(viewState)
    }

    /**
     * Model that the first view state is built from when a view attaches.
     */
    abstract fun getInitialModel(): M

    /**
     * Reduces a model into the next view state.
     */
    abstract fun processModel(model: M): VS
}
