package app.network;

import android.database.Cursor;

/**
 * Reads a byte array from a cursor; the argument must be a Cursor or the cast throws.
 */
public final class BlobCursorMapper implements DbHelper.Mapper {

    @Override
    public final Object apply(Object cursor) {
        Object[] args = {(Cursor) cursor};
        int key = CallKeys.next();
        int key1 = CallKeys.next();
        int key2 = CallKeys.next();
        // The actual work is routed through the helper's keyed dispatcher.
        return (byte[]) DbHelper.dispatch(key, args, key1, 969527757, CallKeys.next(), -969527746, key2);
    }
}
