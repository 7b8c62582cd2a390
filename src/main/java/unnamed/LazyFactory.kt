package unnamed

/** Lazily computed values for views' delegated properties (`by LazyFactory.lazy { ... }`). */
object LazyFactory {

    /** A value computed by [initializer] on first read, then kept. */
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
