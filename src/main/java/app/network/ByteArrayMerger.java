/*
 * ByteArrayMerger is a remapping function for ConcurrentMap.compute that keeps an existing byte
 * array when its contents match the new one, and otherwise installs the new array.
 */
package app.network;

import java.util.Arrays;
import java.util.function.BiFunction;

final class ByteArrayMerger implements BiFunction
{
    private final byte[] bytes;
    
    @Override
    public final Object apply(final Object o, final Object o2) {
        final byte[] array = (byte[])o2;
        final byte[] bytes = this.bytes;
        // o2 is the current mapped value, or null when the key is absent; null never equals a
        // non-null array, so the new bytes are stored. Returning the old array on equal content
        // keeps the same instance in the map.
        if (Arrays.equals(array, bytes)) {
            return array;
        }
        return bytes;
    }
    
    ByteArrayMerger(final byte[] bytes) {
        this.bytes = bytes;
    }
}
