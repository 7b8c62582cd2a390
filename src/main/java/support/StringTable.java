package support;

/** Hidden string literals: placeholder tokens only, see {@link strings.StringTable}. */
public final class StringTable {

    private StringTable() {
    }

    public static String get(int id) {
        return strings.StringTable.get(id);
    }

    public static void loadConstants(Class<?> owner, int first) {
    }

    public static void register(Class<?> owner, int first) {
    }
}
