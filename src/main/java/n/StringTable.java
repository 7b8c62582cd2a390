/*
 * Every lookup name (a, get, lookup, decode) passes its number to strings.StringTable.get, so all
 * of them return the same token for the same number; the two-argument a does nothing.
 */
package n;

/** Hidden string literals: placeholder tokens only, see {@link strings.StringTable}. */
public final class StringTable {

    private StringTable() {
    }

    public static String a(int id) {
        return strings.StringTable.get(id);
    }

    public static String get(int id) {
        return a(id);
    }

    public static String lookup(int id) {
        return a(id);
    }

    public static String decode(int id) {
        return a(id);
    }

    public static void a(Class<?> owner, int first) {
    }
}
