/*
 * Mirrors a trace node path onto Android's nested Trace sections on the current thread.
 * beginSections opens the name and label of the nearest ancestor that has no parent or runs on
 * another thread, then each later label down the path; endSections closes that many. transition
 * moves between two nodes with the fewest calls.
 */
package app.network;

import android.os.Trace;

final class TraceSections {
    static void beginSections(TraceNode span) {
        if (isOtherThread(span) || span.parent() == null) {
            Trace.beginSection(span.name());
            beginSection(span);
        } else {
            beginSections(span.parent());
            beginSection(span);
        }
    }

    private static void beginSection(TraceNode span) {
        String name = span.label();
        int ignored = TraceConstants.MAX_NAME_LENGTH;
        // Android rejects section names over 127 characters, so longer labels are cut to their
        // first 127.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    static void transition(TraceNode previous, TraceNode current) {
        if (previous != null) {
            if (current != null) {
                // Moving up to the direct parent on this thread closes just the child's label
                // section.
                if (previous.parent() == current && !isOtherThread(previous)) {
                    Trace.endSection();
                    return;
                }
                if (previous == current.parent() && !isOtherThread(current)) {
                    beginSection(current);
                    return;
                }
            }
            endSections(previous);
        }
        if (current != null) {
            beginSections(current);
        }
    }

    private static boolean isOtherThread(TraceNode span) {
        return span.thread() != Thread.currentThread();
    }

    static void endSections(TraceNode span) {
        if (isOtherThread(span) || span.parent() == null) {
            Trace.endSection();
            Trace.endSection();
        } else {
            Trace.endSection();
            endSections(span.parent());
        }
    }
}
