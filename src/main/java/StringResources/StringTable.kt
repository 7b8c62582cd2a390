/*
 * Forwards each integer-id lookup to strings.StringTable.get under five names that all return the
 * same text, while the eight methods taking an owner class and a first id have empty bodies and do
 * nothing.
 */
package StringResources

/** Hidden string literals: placeholder tokens only, see [strings.StringTable]. */
object StringTable {

    @JvmStatic
    operator fun get(id: Int): String = strings.StringTable.get(id)

    @JvmStatic
    fun getString(id: Int): String = get(id)

    @JvmStatic
    fun lookup(id: Int): String = get(id)

    @JvmStatic
    fun a(id: Int): String = get(id)

    @JvmStatic
    fun decode(id: Int): String = get(id)

    /**
     * This a takes a class and an int instead of one int, so it is a separate overload from a(Int)
     * and returns nothing.
     */
    @JvmStatic
    fun a(owner: Class<*>?, first: Int) {
    }

    @JvmStatic
    fun register(owner: Class<*>?, first: Int) {
    }

    @JvmStatic
    fun loadConstants(owner: Class<*>?, first: Int) {
    }

    @JvmStatic
    fun init(owner: Class<*>?, first: Int) {
    }

    @JvmStatic
    fun load(owner: Class<*>?, first: Int) {
    }

    @JvmStatic
    fun loadStrings(owner: Class<*>?, first: Int) {
    }

    @JvmStatic
    fun initialize(owner: Class<*>?, first: Int) {
    }

    @JvmStatic
    fun initStrings(owner: Class<*>?, first: Int) {
    }
}
