/*
 * Builds and sends blocking JSON-over-HTTP calls to a named remote service and routes each outcome
 * to a success or exception callback. Each syncCall overload builds a request future through
 * getCall or getCallWithRequest. These wrap the arguments in a RestRequest, let the inspector add
 * request data and headers, and log the request. withRequest then blocks on the response and
 * chooses between success, server error and failure. Subclasses supply only the service name,
 * which forms part of every URL. The injected event aggregator publishes a SessionExpiredEvent
 * when a server error carries a parsed message.
 */
package com.zennotor.vcc.shared.communication.proxies

import android.util.Log
import androidx.annotation.WorkerThread
import com.ailleron.async.http.AsyncHttpRequest
import com.ailleron.ion.HeadersResponse
import com.ailleron.ion.Response
import com.ailleron.ion.builder.Builders
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.helpers.parseErrorResult
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.logging.LogbackLoggingManager
import java.io.IOException
import java.nio.charset.Charset
import n.n_2
import org.xmlpull.v1.XmlPullParserException

abstract class RestProxyBase(@JvmField val ionWrapper: IIonWrapper,
                             @JvmField val interactionConfig: InteractionConfig,
                             @JvmField val restMessageInspector: IRestMessageInspector,
                             @JvmField val safeThreadFactory: ISafeThreadFactory) {
    /**
     * Filled by the core component injection in init, so it is set before any call can reach
     * handleServerErrorResponse.
     */
    @Inject
    lateinit var interactionEventAggregator: IInteractionEventAggregator

    /**
     * Inserted between the base address and the method name in every call URL.
     */
    abstract fun getServiceName(): String

    init {
        // Runs while the base constructor executes, before subclass property initializers, so
        // subclass fields are not yet set at this point.
        InjectionCoreContext.getCoreComponent().inject(this)
    }

    /**
     * Returns true only when the inspector reports null interaction values and method equals one
     * of the seven listed values; any other method is still sent when those values are null.
     */
    private fun checkInteractionObjectValuesIsNullForSpecificMethods(method: String): Boolean {
        if (restMessageInspector.checkInteractionObjectValuesIsNull() &&
                (n_2.a(29727) == method ||
                        n_2.a(29728) == method ||
                        n_2.a(29729) == method ||
                        n_2.a(29730) == method ||
                        n_2.a(29731) == method ||
                        n_2.a(29732) == method ||
                        n_2.a(29733) == method)) {
            Timber.w(n_2.a(29734), method)
            return true
        }
        return false
    }

    /**
     * Returns null when the null-value check blocks the method. Otherwise it returns a future with
     * headers, logging and the JSON body set, not yet sent. The RestRequest here carries no
     * argument, only what inspectRequest adds.
     */
    private fun getCall(method: String): Builders.Any.F? {
        if (checkInteractionObjectValuesIsNullForSpecificMethods(method)) {
            Timber.w(n_2.a(29735) + method + n_2.a(29736));
            return null
        }

        val restRequest = RestRequest()
        restMessageInspector.inspectRequest(restRequest)

        val future = ionWrapper.forNoUrl().load(
                getCallUrl(method)) as Builders.Any.B

        restMessageInspector.addIonHeaders(future)


        val fileFuture = future.setLogging(
                n_2.a(29737), LogbackLoggingManager.getIonLoggerLevelByVccLoggerLevel()) as Builders.Any.B

        val call = fileFuture.setJsonPojoBody(restRequest)

        // Logged before sending with a null payload, so the request log shows the fixed
        // placeholder in place of a payload.
        logRequest(method, null, restRequest)

        return call
    }

    /**
     * Concatenates the configured base address, the service name, a fixed separator and the method
     * name, with no encoding applied to the method.
     */
    private fun getCallUrl(serviceMethod: String): String {
        return interactionConfig.getServiceBaseAddress() + getServiceName() + n_2.a(29738) + serviceMethod
    }

    private fun <TRequest> getCallWithRequest(method: String, requestObject: TRequest): Builders.Any.F? {
        if (checkInteractionObjectValuesIsNullForSpecificMethods(method)) {
            Timber.w(n_2.a(29739) + method + n_2.a(29740));
            return null
        }

        val restRequest = RestRequest()
        // The argument is serialized before inspectRequest runs, so the inspector receives the
        // request with its argument already set.
        restRequest.setSerializedArgument(ionWrapper.serializeToJson(requestObject))
        restMessageInspector.inspectRequest(restRequest)
        val future = ionWrapper.forNoUrl()
                .load(getCallUrl(method)) as Builders.Any.B

        restMessageInspector.addIonHeaders(future)
        val fileFuture = future
                .setLogging(n_2.a(29741), LogbackLoggingManager.getIonLoggerLevelByVccLoggerLevel()) as Builders.Any.B

        val call = fileFuture.setJsonPojoBody(restRequest)

        logRequest(method, requestObject, restRequest)
        return call
    }

    /**
     * Default handler for overloads that take none: logs with the method name, then hands the
     * exception to the thread factory's throwable listener.
     */
    private fun handleException(method: String, exception: Exception) {
        Timber.e(exception, n_2.a(29742), method)
        safeThreadFactory.getThreadThrowableListener().handle(exception)
    }

    fun syncCall(method: String, callback: Action0) {
        syncCall(method, callback, Action1<Exception?> { exception -> handleException(method, exception!!) })
    }


    /**
     * When the call is blocked, this logs and returns without invoking either callback or
     * exceptionHandler.
     */
    fun syncCall(method: String, callback: Action0, exceptionHandler: Action1<Exception?>) {

        val call = getCall(method)
        if (call == null) {
            Timber.e(n_2.a(29769) + method + n_2.a(29770));
            return
        }
        withRequest(call, { exceptionHandler.call(it) },
                { callback.call() })
    }

    fun <TResponse> syncCall(method: String, responseType: Class<TResponse>, callback: Action1<TResponse>) {
        syncCall(method, responseType, callback, Action1<Exception?> { exception -> handleException(method, exception!!) })
    }


    @WorkerThread
    fun <TResponse> syncCall(method: String,
                             responseType: Class<TResponse>,
                             callback: Action1<TResponse>,
                             exceptionHandler: Action1<Exception?>) {

        val call = getCall(method)
        if (call == null) {
            Timber.w(n_2.a(29778) + method + n_2.a(29779) + responseType + n_2.a(29780));
            return
        }
        withRequest(
                call, { exceptionHandler.call(it) },
                {
                    // A parse failure throws inside withRequest and is caught there, so it reaches
                    // exceptionHandler instead of callback.
                    val t: TResponse = ionWrapper.parseToType(it, responseType)
                    callback.call(t)
                })
    }

    @WorkerThread
    fun <TRequest> syncCall(method: String,
                            requestObject: TRequest,
                            callback: Action0) {
        syncCall(method, requestObject, callback, Action1<Exception?> { exception -> handleException(method, exception!!) })
    }

    @WorkerThread
    fun <TRequest> syncCall(method: String,
                            requestObject: TRequest,
                            callback: Action0,
                            exceptionHandler: Action1<Exception?>) {
        val call = getCallWithRequest(method, requestObject)
        // A blocked call is dropped here with no log and no callback, unlike the overloads without
        // a request object.
        call?.apply {
            withRequest(this, { exceptionHandler.call(it) },
                    { callback.call() })
        }
    }

    @WorkerThread
    fun <TRequest, TResponse> syncCall(method: String,
                                       requestObject: TRequest,
                                       responseType: Class<TResponse>,
                                       callback: Action1<TResponse>) {
        syncCall(method, requestObject, responseType, callback, Action1<Exception?> { exception -> handleException(method, exception!!) })
    }

    @WorkerThread
    fun <TRequest, TResponse> syncCall(method: String,
                                       requestObject: TRequest,
                                       responseType: Class<TResponse>,
                                       callback: Action1<TResponse>,
                                       exceptionHandler: Action1<Exception?>) {
        val call = getCallWithRequest(method, requestObject)
        call?.apply {
            Timber.d(StringBuilder().append(n_2.a(29793)).append(method).append(n_2.a(29794)).append(Thread.currentThread().name).toString());
            // The handler runs before the warning is logged, so a handler that throws skips the
            // log line.
            withRequest(this, {
                exceptionHandler.call(it)
                Timber.w(StringBuilder().append(n_2.a(1107)).append(method).append(n_2.a(1108)).append(Thread.currentThread().name).append(n_2.a(1110)).append(it).toString())
            },
                    {
                        val t: TResponse = ionWrapper.parseToType(it, responseType)
                        Timber.d(StringBuilder().append(n_2.a(1043)).append(method).append(n_2.a(1044)).append(Thread.currentThread().name).toString());
                        callback.call(t)
                    })
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun handleServerErrorResponse(response: Response<String>, exceptionConsumer: (Exception) -> Unit) {
        // The error body is parsed and reported to the consumer as a VccApplicationException. Only
        // a non-null parsed message also publishes SessionExpiredEvent, and that happens after the
        // consumer has run.
        val errorMessage = parseErrorResult(response.getResult())
        exceptionConsumer(VccApplicationException(errorMessage))
        errorMessage?.apply {
            interactionEventAggregator.publish(SessionExpiredEvent(this))
        }
    }

    /**
     * Blocks the calling thread until the response arrives. Any exception thrown in the try block,
     * including one from resultConsumer or from parsing a server error, is passed to
     * exceptionConsumer.
     */
    private fun withRequest(future: Builders.Any.F,
                            exceptionConsumer: (Exception) -> Unit,
                            resultConsumer: (String) -> Unit) {
        // Calling from the thread with this name throws instead of blocking that thread.
        if (Thread.currentThread().name == n_2.a(29756)) {
            throw IllegalThreadStateException(n_2.a(29761))
        }

        var response: Response<String>? = null
        try {
            // Reads the body as text in a fixed charset and waits with get() for the whole
            // response.
            val currentResponse: Response<String> = future.asString(Charset.forName(n_2.a(29757))).withResponse().get()
            response = currentResponse
            // A transport-level exception takes priority over any result or status code.
            currentResponse.exception?.apply {
                logFailedResponseStatus(currentResponse)
                exceptionConsumer(this)
                return
            }
            currentResponse.result?.apply {
                // A body with status 400 or above, for example 401, is treated as a server error.
                // A status of 399 or below, including 3xx, goes to resultConsumer.
                if (currentResponse.headers.code() >= 400) {
                    handleServerErrorResponse(currentResponse, exceptionConsumer)
                    return
                }
                resultConsumer(this)

            } ?: run {
                logFailedResponseStatus(currentResponse)
                // With no exception set, this non-null check fails and the catch below reports it
                val exception: Exception = currentResponse.exception
                exceptionConsumer(exception)
                return
            }
        } catch (e: Exception) {
            // response is still null if get() itself threw, so the log reports a missing response.
            logFailedResponseStatus(response)
            exceptionConsumer(e)
        }
    }

    /**
     * Logs the response first, then a warning for one of three cases: no response, no body, or a
     * body together with its request and headers.
     */
    private fun <T> logFailedResponseStatus(response: Response<T>?) {
        logResponse(response)
        when {
            response == null -> {
                Timber.w(n_2.a(29745))
            }
            response.result == null -> {
                Timber.w(n_2.a(29746))
            }
            else -> {
                Timber.w(n_2.a(29749),
                        if (response.request != null) {
                            response.request.toString()
                        } else n_2.a(29747),
                        if (response.headers != null) {
                            response.headers.toString()
                        } else n_2.a(29747),
                        response.result.toString()
                )
            }
        }
    }

    private fun <T> logRequest(serviceMethodString: String,
                               payloadObject: T?,
                               restRequest: RestRequest) {
        Timber.d(n_2.a(29751),
                getCallUrl(serviceMethodString),
                payloadObject?.toString() ?: n_2.a(29750),
                restRequest.getRequestIdentifiers())

    }

    private fun <T> logResponse(response: Response<T>?) {
        logResponse(response, response?.request, response?.headers)
    }

    private fun <T> logResponse(response: Response<T>?, request: AsyncHttpRequest?, headers: HeadersResponse?) {
        // A null response and a null result both log as NULL_STRING.
        val responseValue = if (response != null && response.result != null) {
            response.result.toString()
        } else {
            NULL_STRING
        }
        // Bodies longer than REST_LOGGING_TRIM_EIGHTH_MB characters are cut, so a 20000-character
        // body logs only its first 16384.
        val trimmedResponse = responseValue
                .substring(0, Math.min(responseValue.length, REST_LOGGING_TRIM_EIGHTH_MB))
        // Missing headers or a status of 400 or above log at WARN; every other status logs at INFO.
        val logLevel: Int = if (headers != null && headers.code() < 400) {
            Log.INFO
        } else {
            Log.WARN
        }

        Timber.log(logLevel, n_2.a(29754),
                if (request != null && request.uri != null) {
                    request.uri
                } else {
                    NULL_STRING
                },
                if (headers != null) {
                    headers.code()
                } else NULL_STRING,
                if (headers != null && headers.message() != null) {
                    headers.message()
                } else NULL_STRING,
                if (trimmedResponse.isEmpty()) n_2.a(29753) else trimmedResponse
        )
    }

    companion object {
        init {
            n_2.a(RestProxyBase::class.java, 158)
        }

        const val REST_PROXY_LOGGING_LEVEL_DEBUG: Int = 0
        const val REST_PROXY_LOGGING_LEVEL_WARN: Int = 1
        /**
         * 512 * 1024 = 524288. The next constant is 524288 / 32 = 16384 characters, which is the
         * log trim limit.
         */
        const val REST_LOGGING_TRIM_HALF_MB: Int = 512 * 1024
        const val REST_LOGGING_TRIM_EIGHTH_MB: Int = REST_LOGGING_TRIM_HALF_MB / 32

        /**
         * Placeholder logged for a missing URI, status, message or body.
         */
        @JvmField
        val NULL_STRING: String = n_2.a(29722)
    }
}
