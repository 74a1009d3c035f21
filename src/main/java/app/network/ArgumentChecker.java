/*
 * Base for checks run against a LogContext. The constructor requires a non-null context. check()
 * validates the recorded argument index and then hands off to the subclass's execute(). The
 * accessors expose the context's spec and name, and an argument count derived from the same index.
 */
package app.network;

import com.google.android.libraries.places.internal.zzaat;

public abstract class ArgumentChecker {
    private final LogContext context;
    private int flags = 0;
    private int lastIndex = -1;

    public ArgumentChecker(LogContext context) {
        if (context != null) {
            this.context = (LogContext) context;
            return;
        }
        throw new NullPointerException("context".concat(" must not be null"));
    }

    public final Object check() {
        LogContext context = this.context;
        ArgumentSpec spec = context.spec;

        int i = this.lastIndex;
        // An index above 31 raises zzaat instead of running execute(); otherwise the result comes
        // entirely from the subclass.
        if (i > 31) {
            throw new zzaat(String.format("unreferenced arguments [first missing index=%d]", new Object[]{Integer.valueOf(Integer.numberOfTrailingZeros(-1))}));
        }

        return execute();
    }

    protected abstract Object execute();

    public final ArgumentSpec spec() {
        return context.spec;
    }

    public final String name() {
        return context.name;
    }

    public final int argumentCount() {
        // Counts from the zero-based last index: the initial -1 yields 0, and an index of 2 yields
        // 3.
        return lastIndex + 1;
    }
}
