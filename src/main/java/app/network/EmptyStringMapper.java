/*
 * EmptyStringMapper is a shared ValueFunction that maps any Context to the empty string.
 */
package app.network;

import android.content.Context;

final class EmptyStringMapper implements ValueFunction
{
    static final EmptyStringMapper INSTANCE;
    
    static {
        INSTANCE = new EmptyStringMapper();
    }
    
    private EmptyStringMapper() {
    }
    
    @Override
    public final Object apply(final Object o) {
        // A non-Context argument fails here with ClassCastException; otherwise the result is the
        // empty string whatever the input.
        final Context context = (Context)o;
        final int state = ConnectionHandle.state;
        return "";
    }
}
