package n;

/** Hidden string literals: placeholder tokens only, see {@link strings.StringTable}. */
public final class n_2 {

    private n_2() {
    }

    public static String a(int id) {
        return strings.StringTable.get(id);
    }

    public static void a(Class<?> owner, int first) {
    }
}
