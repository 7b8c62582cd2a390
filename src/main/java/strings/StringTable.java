package strings;

/**
 * Lookup of the app's hidden string literals. The literals are not decoded here: every lookup
 * returns the placeholder token {@code "s" + number}, the same for the same number from whichever
 * string helper it is asked, and the calls that "load" constants leave them as they are.
 */
public final class StringTable {

    private StringTable() {
    }

    public static String get(int id) {
        return "s" + id;
    }

    public static String lookup(int id) {
        return get(id);
    }

    public static String receive(int id) {
        return get(id);
    }

    public static String a(int id) {
        return get(id);
    }

    public static String decode(int id) {
        return get(id);
    }

    public static String getString(int id) {
        return get(id);
    }

    public static String stringToken(int id) {
        return get(id);
    }

    public static void register(Class<?> owner, int first) {
    }

    public static void load(Class<?> owner, int first) {
    }

    public static void initialize(Class<?> owner, int first) {
    }

    public static void initFields(Class<?> owner, int first) {
    }

    public static void initStaticFields(Class<?> owner, int first) {
    }

    public static void loadClassStrings(Class<?> owner, int first) {
    }

    public static void init(Class<?> owner, int first) {
    }
}
