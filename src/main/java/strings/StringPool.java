package strings;

/** Hidden string literals: placeholder tokens only, see {@link StringTable}. */
public final class StringPool {

    private StringPool() {
    }

    public static String get(int id) {
        return StringTable.get(id);
    }

    public static final class Table {

        private Table() {
        }

        public static String get(int id) {
            return StringTable.get(id);
        }
    }
}
