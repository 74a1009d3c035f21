/*
 * Abstract span record of trace id, start time, labels and attributes, printed as its attributes
 * joined with " -> ".
 */
package app.network;

import android.text.TextUtils;

import java.util.UUID;

public abstract class SpanInfo {

    SpanInfo() {
    }

    public abstract UUID traceId();

    public abstract long startNanos();

    public abstract FieldMaskBuilder labels();

    public abstract FieldMaskBuilder attributes();

    @Override
    public final String toString() {
        return TextUtils.join(" -> ", attributes());
    }
}
