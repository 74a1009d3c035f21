package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the captured entry to the confirm callback.
 */
public final class SelectorConfirmAction implements Function0 {

    private Function1 onConfirm;
    private ReportEntry entry;

    public SelectorConfirmAction(Function1 onConfirm, ReportEntry entry) {
        this.onConfirm = onConfirm;
        this.entry = entry;
    }

    /**
     * Invokes the confirm callback with the captured entry.
     *
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke() {
        // The entry captured at construction is always the one confirmed, even if the displayed
        // entry has changed since.
        this.onConfirm.invoke(this.entry);
        return Unit.INSTANCE;
    }
}
