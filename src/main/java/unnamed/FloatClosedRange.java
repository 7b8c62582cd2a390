/*
 * Holds a closed interval of float values and answers Kotlin's ClosedFloatingPointRange queries by
 * unboxing each Comparable argument to float. Emptiness drives equality and hashing, so every
 * empty range equals every other empty range and hashes to -1.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringTable;

public final class FloatClosedRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatClosedRange( float start, float endInclusive ) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Comparable getStart() {
        return this.start;
    }

    @Override
    public Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public boolean equals( @Nullable Object other ) {
        if (!(other instanceof FloatClosedRange)) {
            return false;
        } else {
            // Two empty ranges are equal whatever their bounds, e.g. (2, 1) equals (5, 0).
            // Otherwise both bounds must match exactly with float ==.
            return !this.isEmpty() || !((FloatClosedRange)other).isEmpty() ? this.start ==((FloatClosedRange)other).start && this.endInclusive ==((FloatClosedRange)other).endInclusive : true;
        }
    }

    @Override
    public int hashCode() {
        // All empty ranges share -1, which keeps hashCode consistent with equals.
        return this.isEmpty() ? -1 : Float.valueOf(this.start).hashCode() * 31 + Float.valueOf(this.endInclusive).hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + StringTable.get(29833) + this.endInclusive;
    }

    @Override
    public boolean contains( Comparable value ) {
        // Any Number subtype is accepted; a non-Number argument throws ClassCastException.
        float floatValue = ((Number) value).floatValue();
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so that a NaN bound makes the range empty. For example, (3, 1)
        // is empty and (1, 1) holds exactly one value.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean lessThanOrEquals( Comparable a, Comparable b ) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }
}
