package app.network;

import android.database.Cursor;

/**
 * Reads a Long from a cursor; the argument must be a Cursor or the cast throws.
 */
public final class LongCursorMapper implements DbHelper.Mapper {
    @Override
    public final Object apply(Object cursor) {
        Object[] args = {(Cursor) cursor};
        int key = CallKeys.next();
        int key1 = CallKeys.next();
        int key2 = CallKeys.next();
        // The actual work is routed through the helper's keyed dispatcher.
        return (Long) DbHelper.dispatch(key, args, key1, -203946783, CallKeys.next(), 203946790, key2);
    }
}
