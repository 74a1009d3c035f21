package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the captured entry to the dismiss callback.
 */
public final class SelectorDismissAction implements Function0 {

    private Function1 onDismiss;
    private ReportEntry entry;

    public SelectorDismissAction(Function1 onDismiss, ReportEntry entry) {
        this.onDismiss = onDismiss;
        this.entry = entry;
    }

    /**
     * Invokes the dismiss callback with the captured entry.
     *
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke() {
        // The entry fixed at construction is passed, so a later dismiss always reports that entry,
        // not whichever is current.
        this.onDismiss.invoke(this.entry);
        return Unit.INSTANCE;
    }
}
