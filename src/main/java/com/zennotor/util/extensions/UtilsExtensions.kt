/*
 * Collects top-level helpers used across the app. Several checks run a callback only when every
 * number is non-null, non-zero and not -1, and every string is non-null, non-empty and not equal
 * to a token value; otherwise they return null. Other helpers format Android objects as debug
 * text, convert units and colors, and schedule callbacks through Observable timers. Face-detection
 * start and stop share the mutable faceRecognitionStarted flag, so detection starts once and stops
 * only after a recorded start.
 */
package com.zennotor.util.extensions

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO

import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import strings.StringTable

import org.webrtc.CameraEnumerator

// Registers this file's entries in the string table before any other top-level value is initialised.
private val stringTableRegistration = StringTable.register(object {}.javaClass.enclosingClass, 22)

@JvmField
val alphabetRange = 'a'..'z'

fun String.Companion.empty(): String = StringTable.stringToken(2782)

/**
 * Reading this after a when expression makes the compiler treat the when as an expression, which
 * requires every branch to be covered; the getter itself does nothing.
 */
val Any?.exhaustive: Unit
    get() {
    }

fun emptyString(): String = StringTable.stringToken(2783)

/**
 * Each read builds a new five-character string through randomItemsFromIterable.
 */
val randomString: String
    get() = alphabetRange.randomItemsFromIterable(5)

/**
 * The KClass argument only fixes the reified T; the result is a plain !is test on the receiver.
 */
inline fun <reified T : Any> Any?.isNot(ofType: KClass<T>): Boolean = this !is T

/**
 * @param otherwise moze nullem
 * @return String
 */
fun Map<String, String>.safeGet(key: String, otherwise: (() -> String)? = null): String {
    // A missing key falls back first to the caller's lambda and then to a fixed token, so the
    // result is never null.
    return this[key] ?: otherwise?.invoke() ?: StringTable.stringToken(2818)
}

/**
 * maxNumDetectedFaces is 0 when the camera cannot detect faces, so any positive value means
 * detection can be started.
 */
fun Camera.isFaceRecognitionAvailable(): Boolean = parameters.maxNumDetectedFaces > 0

/**
 * With density 2.0, 100.dp gives 50 and 100.px gives 200; toInt truncates, so 3.dp at that density
 * gives 1.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Shared by every Camera, not kept per camera, and read and written by safeStartFaceRecognition
 * and safeStopFaceRecognition.
 */
@JvmField
var faceRecognitionStarted: Boolean = false



/**
 * Returns the color for [resId], falling back to a default color resource and then to a fixed color value.
 * @param resId
 * @return Int
 */
fun contextCompatGetColorSafe(context: Context, @ColorRes resId: Int): Int {
    // Any exception from the requested color, such as a missing resource, falls through to a fixed
    // resource; if that also fails, the literal color value is returned.
    return try {
        ContextCompat.getColor(context, resId)
    } catch (e: Exception) {
        try {
            ContextCompat.getColor(context, 2130837741)
        } catch (e: Exception) {
            -1827318
        }
    }
}

/**
 * Creates a new [CompletedSurveyDTO] filled with the given values.
 * @param answers
 * @param partyId
 * @param surveyId
 * @return CompletedSurveyDTO
 */
fun CompletedSurveyDTO.create(surveyId: Long?, answers: Array<CompletedSurveyQuestionDTO>?, partyId: String?): CompletedSurveyDTO {
    // The receiver is not used. surveyId is set only when it is non-null, so the DTO otherwise
    // keeps its default, while answers and partyId are assigned even when they are null.
    return CompletedSurveyDTO().also {
        surveyId?.let { surveyId ->
            it.surveyId = surveyId
        }
        it.answeredQuestions = answers
        it.partyId = partyId
    }
}

const val NAN = 0L


const val ONE_BYTE = 0L

const val ONE_SECOND = 0L

const val ONE_MINUTE = 0L


val Number?.isNotNullOrInvalid: Boolean
    get() = (this != null && this.toDouble() != 0.0 && this.toDouble() != -1.0)

fun <A : Number, B : String, R> checkNotNullOrInvalid(
        arg1: A?,
        arg2: A?,
        arg3: A?,
        arg4: B?,
        arg5: B?,
        succeededBlock: (A, A, A, B, B) -> R
): R? {
    // The block runs only if all three numbers pass isNotNullOrInvalid and both strings are
    // non-null, non-empty and unequal to the token; its result is returned, and any failure
    // returns null.
    if (arg1 != null && arg1.isNotNullOrInvalid && arg2 != null && arg2.isNotNullOrInvalid && arg3 != null && arg3.isNotNullOrInvalid) {
        val invalidValue = StringTable.stringToken(2775)
        if (arg4 != null && arg4 != invalidValue && arg4.isNotEmpty() && arg5 != null && arg5 != invalidValue && arg5.isNotEmpty()) {
            return succeededBlock(arg1, arg2, arg3, arg4, arg5)
        }
    }
    return null
}

val String?.isNotNullOrInvalid: Boolean
    get() = this != null && this != StringTable.stringToken(2805) && this.isNotEmpty()

/**
 * Compares the element count with the size of distinct(). For example, [1, 2, 2] gives 3 against 2
 * and returns false, and an empty iterable returns true.
 */
fun <T> Iterable<T>.areDistinct() = count() == distinct().size

fun <R> checkNotNullOrInvalid(
        arg1: String?,
        arg2: String?,
        arg3: String?,
        arg4: String?,
        succeededBlock: (String, String, String, String) -> R
): R? {
    val invalidValue = StringTable.stringToken(2777)
    // All four strings must be non-null, non-empty and unequal to the token before the block runs;
    // otherwise the result is null.
    if (arg1 != null && arg1 != invalidValue && arg1.isNotEmpty() && arg2 != null && arg2 != invalidValue && arg2.isNotEmpty() && arg3 != null && arg3 != invalidValue && arg3.isNotEmpty() && arg4 != null && arg4 != invalidValue && arg4.isNotEmpty()) {
        return succeededBlock(arg1, arg2, arg3, arg4)
    }

    return null
}


fun Throwable?.getThrowableInfo(): String {
    if (this == null) {
        return StringTable.stringToken(2797)
    }

    val errors = StringWriter()
    // The full stack trace, causes included, is printed into the StringWriter so it can be
    // returned as text.
    printStackTrace(PrintWriter(errors))

    return errors.toString()
}

fun Context.inflate(layoutResourceId: Int, rootView: ViewGroup, attachToRootView: Boolean) =
        LayoutInflater.from(this).inflate(layoutResourceId, rootView, attachToRootView)

/**
 * The receiver will be invoked after [milliseconds].
 * @receiver () -> Unit
 * @param milliseconds Long
 */
fun <T : () -> Unit> T.performAfter(milliseconds: Long) {
    // Each call creates its own timer subscription, and the receiver runs once when the timer
    // emits.
    Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .subscribeWithDefaults {
                this()
            }
}

/**
 * The receiver will be invoked each [milliseconds].
 * @param milliseconds Long
 */
fun <T : () -> Unit> T.performRepeatedly(milliseconds: Long) {
    // interval first emits after one period, so with 500 the receiver runs at 500, 1000 and 1500
    // ms, and so on while the subscription is active.
    Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
            .subscribeWithDefaults { this() }
}

fun Camera.Size.asString(): Any = "${StringTable.stringToken(2758)}$width${StringTable.stringToken(2759)}$height]"

/**
 * The toast is shown only when the application is in debug; otherwise the expression evaluates to
 * Unit and nothing appears.
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) = if (DeviceInfoHelper.isApplicationInDebug()) Toast.makeText(
        this,
        message,
        duration
).show() else Unit

/**
 * extras goes through Bundle?.asString, so a null extras bundle yields that function's null token
 * instead of throwing.
 */
fun Intent.asString() =
        StringTable.stringToken(2761) + hashCode() + StringTable.stringToken(2762) + action + StringTable.stringToken(2763) + component + StringTable.stringToken(2764) + `package` + StringTable.stringToken(2765) + type + StringTable.stringToken(
                2766
        ) + extras.asString() + "}"

/**
 * Return random uuid as string.
 * @return String
 */
fun randomUUIDString(): String = UUID.randomUUID()?.toString() ?: StringTable.stringToken(2814)

/**
 * Return random provided amount of chars.
 * @return String
 */
fun <T> Iterable<T>.randomItemsFromIterable(count: Int): String =
        UUID.randomUUID().toString().substring(0, count)

/**
 * A new SimpleDateFormat is created on each call, so no formatter instance is shared between
 * callers; the default locale decides month and day names.
 */
fun Date.format(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(this)

fun CameraEnumerator.isFacingCameraSelectedMode(deviceName: String?, usingFrontCamera: Boolean) =
        when (usingFrontCamera) {
            // true asks the enumerator whether deviceName is front-facing, and false asks whether
            // it is back-facing.
            true -> isFrontFacing(deviceName)
            else -> isBackFacing(deviceName)
        }

fun Camera.safeStartFaceRecognition(): Boolean {
    // The flag keeps startFaceDetection from being called twice; the function returns true only
    // when this call started detection.
    return if (faceRecognitionStarted.not()) {
        startFaceDetection()
        faceRecognitionStarted = true
        true
    } else {
        false
    }
}

fun Camera.safeStopFaceRecognition() {
    // Stops only after a recorded start, then clears the flag so a later start is allowed.
    if (faceRecognitionStarted) {
        stopFaceDetection()
        faceRecognitionStarted = false
    }
}

/**
 * Each entry becomes key, token, value. The mapped list is appended as a single object, so the
 * output takes the list's bracketed, comma-separated form.
 */
fun Bundle?.asString(): String =
        if (this == null) StringTable.stringToken(2768) else StringBuilder(1024).append(
                keySet().map {
                    "$it${StringTable.stringToken(2770)}${get(it)}"
                }
        ).toString()

@TargetApi(Build.VERSION_CODES.KITKAT)
fun Bitmap.asStringPostKitkat(): String {
    val separator = StringTable.stringToken(2772)
    return height.toString() + separator + width +
            separator +
            byteCount +
            separator +
            allocationByteCount +
            separator +
            density +
            separator +
            config +
            separator +
            isMutable +
            separator +
            isRecycled
}

fun Bitmap.asStringPreKitkat(): String {
    val separator = StringTable.stringToken(2773)
    return height.toString() + separator + width +
            separator +
            byteCount +
            separator +
            density +
            separator +
            config +
            separator +
            isMutable +
            separator +
            isRecycled
}

fun Bitmap.asString(): String = asStringPostKitkat()

/**
 * With no slash, lastIndexOf returns -1 and the whole string is kept; "a/b.txt" gives "b.txt".
 */
fun String.getFileName(): String = substring(lastIndexOf('/') + 1)

fun Camera.Size.sizesToString(): String = "${StringTable.stringToken(2822)}$height${StringTable.stringToken(2823)}$width]"

fun <E> emptyMutableList(): MutableList<E> = ArrayList()

fun <A, B> emptyPairListOf(): MutableList<Pair<A, B>> = ArrayList()

inline fun String.fromHtml(): Spanned {
    return HtmlHelper.fromHtml(this)
}

fun CharSequence.fromHtml(): Spanned = HtmlHelper.fromHtml(toString())

fun Resources.getString(@StringRes stringId: Int): String = this.getString(stringId)
/**
 * A null message is replaced with a fixed token.
 */
val Throwable.safeMessage: String
    get() = this.message ?: StringTable.stringToken(2794)


/**
 * The running index counts elements in the order map visits them. An atIndex outside the range
 * replaces nothing and returns a list with the same contents.
 */
fun <T> Iterable<T>.copyWithReplace(atIndex: Int, replacement: T): List<T> {
    var index = 0
    return map {
        val elementIndex = index
        index++
        if (elementIndex == atIndex) {
            replacement
        } else {
            it
        }
    }
}
