/*
 * Wraps an int array as a value with content-based equality. The array goes through Arrays.clone
 * when stored and again when returned by b(), and equals and hashCode both work on element values.
 */
package unnamed;

import bc.org.bouncycastle.util.Arrays;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.di;

public class IntArrayKey implements di 
{
    public final int[] values;
    
    public IntArrayKey(final int[] array) {
        this.values = Arrays.clone(array);
    }
    
    @Override
    public int a() {
        // Returns the last element. An empty array makes this throw
        // ArrayIndexOutOfBoundsException.
        return this.values[this.values.length - 1];
    }
    
    @Override
    public int[] b() {
        return Arrays.clone(this.values);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(o instanceof IntArrayKey)) {
            return false;
        }
        final IntArrayKey intArrayKey = (IntArrayKey)o;
        // Equal contents make two keys equal, matching hashCode below.
        return Arrays.areEqual(this.values, intArrayKey.values);
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
