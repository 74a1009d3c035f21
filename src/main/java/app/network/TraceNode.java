/*
 * Describes a node of a trace tree, with its thread, start time, trace id, parent and tags, and
 * creates child nodes under it.
 */
package app.network;

import java.util.UUID;

public interface TraceNode extends TraceBase {
    TraceAttributes attributes();

    String name();

    String label();

    Thread thread();

    long startNanos();

    UUID traceId();

    TraceNode parent();

    TraceNode child(String name, String labelPrefix, String labelSuffix,
                    int labelSuffixNumber, TraceAttributes attributes, TraceContext context);

    TraceAttributes tags();
}
