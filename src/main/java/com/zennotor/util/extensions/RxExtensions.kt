package com.zennotor.util.extensions

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Flowable
import com.ailleron.reactivex.Maybe
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * Error handler used when the caller gives none: the error is logged, so it never reaches RxJava's
 * global handler (which would crash the app).
 */
private val logError: (Throwable) -> Unit = { Timber.e(it) }

private val doNothing: () -> Unit = {}

/**
 * Subscribes with handlers that default to doing nothing, except errors, which are logged.
 */
fun <T : Any> Observable<T>.subscribeWithDefaults(
    onError: (Throwable) -> Unit = logError,
    onComplete: () -> Unit = doNothing,
    onNext: (T) -> Unit = {}
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

fun <T : Any> Flowable<T>.subscribeWithDefaults(
    onError: (Throwable) -> Unit = logError,
    onComplete: () -> Unit = doNothing,
    onNext: (T) -> Unit = {}
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

fun <T : Any> Single<T>.subscribeWithDefaults(
    onError: (Throwable) -> Unit = logError,
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

fun <T : Any> Maybe<T>.subscribeWithDefaults(
    onError: (Throwable) -> Unit = logError,
    onComplete: () -> Unit = doNothing,
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe({ onSuccess(it) }, { onError(it) }, { onComplete() })

fun Completable.subscribeWithDefaults(
    onError: (Throwable) -> Unit = logError,
    onComplete: () -> Unit = doNothing
): Disposable = subscribe({ onComplete() }, { onError(it) })

/**
 * Emits the items in their order, each one the given time after the previous one (the first one
 * that time after it arrives).
 */
fun <T : Any> Observable<T>.delayEach(time: Long, unit: TimeUnit): Observable<T> =
    concatMap { item -> Observable.just(item).delay(time, unit) }

/**
 * The same subscriptions for callers that name the stream as an argument, from Kotlin or Java.
 */
object RxExtensions {

    @JvmStatic
    @JvmOverloads
    fun <T : Any> subscribeWithDefaults(
        source: Observable<T>,
        onError: (Throwable) -> Unit = logError,
        onComplete: () -> Unit = doNothing,
        onNext: (T) -> Unit = {}
    ): Disposable = source.subscribeWithDefaults(onError, onComplete, onNext)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> subscribeWithDefaults(
        source: Single<T>,
        onError: (Throwable) -> Unit = logError,
        onSuccess: (T) -> Unit = {}
    ): Disposable = source.subscribeWithDefaults(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> subscribeWithDefaults(
        source: Maybe<T>,
        onError: (Throwable) -> Unit = logError,
        onComplete: () -> Unit = doNothing,
        onSuccess: (T) -> Unit = {}
    ): Disposable = source.subscribeWithDefaults(onError, onComplete, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun subscribeWithDefaults(
        source: Completable,
        onError: (Throwable) -> Unit = logError,
        onComplete: () -> Unit = doNothing
    ): Disposable = source.subscribeWithDefaults(onError, onComplete)
}
