package strings;

/** Hidden string literals: placeholder tokens only, see {@link StringTable}. */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(int id) {
        return StringTable.get(id);
    }
}
