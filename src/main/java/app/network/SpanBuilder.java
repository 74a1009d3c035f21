/*
 * Fluent builder contract for SpanInfo: setters return the builder for chaining, and the
 * package-private constructor limits subclasses to this package.
 */
package app.network;

import java.util.UUID;

public abstract class SpanBuilder {

    SpanBuilder() {
    }

    public abstract SpanBuilder setTraceId(UUID traceId);

    public abstract SpanBuilder setLabels(FieldMaskBuilder labels);

    public abstract SpanInfo build();

    public abstract SpanBuilder setStartNanos(long startNanos);

    public abstract SpanBuilder setAttributes(FieldMaskBuilder attributes);
}
