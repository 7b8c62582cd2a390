package unnamed

import com.ailleron.reactivex.Observable

/**
 * Named streams whose items are delivered on the main thread, as [TextBuilder.withTag] does:
 * as extensions (`stream.withTag(tag)`) and as [ObservableExtensions.tagged].
 */
fun <T> Observable<T>.withTag(tag: String): Observable<T> = TextBuilder.withTag(this, tag)

fun <T> Observable<T>.withName(name: String): Observable<T> = TextBuilder.withTag(this, name)

fun <T> Observable<T>.logSubscribe(tag: String): Observable<T> = TextBuilder.withTag(this, tag)

object ObservableExtensions {

    @JvmStatic
    fun <T> tagged(stream: Observable<T>, tag: String): Observable<T> = stream.withTag(tag)
}

/** The stream, named [tag], with its items delivered on the main thread (as [TextBuilder.decorate]). */
fun <T> Observable<T>.wrap(tag: String): Observable<T> = TextBuilder.decorate(this, tag)
