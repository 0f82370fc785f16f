/*
 * Stateless core.Filter with a shared INSTANCE, whose equals and hashCode read no instance state.
 * Every EmptyFilter hashes to one constant, and equality between two of them rests only on
 * Equality.areEqual over null pairs.
 */
package app.filter;

import java.util.Arrays;

import util.Equality;

public final class EmptyFilter implements core.Filter {
    /**
     * Shared instance; the implicit constructor stays public, so separate instances can still
     * exist.
     */
    public static final EmptyFilter INSTANCE = new EmptyFilter();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and filters of any other type never match.
        if (!(other instanceof EmptyFilter)) return false;

        // Every field is unset, so any two instances compare equal.
        return Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        // Hash over the default field values.
        final Object[] array = new Object[9];
        array[0] = Boolean.FALSE;
        array[1] = Boolean.FALSE;
        array[2] = null;
        array[3] = Boolean.FALSE;
        array[4] = Boolean.FALSE;
        array[5] = null;
        array[6] = null;
        array[7] = null;
        array[8] = null;
        // The array contents are fixed, so every instance returns the same hash.
        return Arrays.hashCode(array);
    }
}
