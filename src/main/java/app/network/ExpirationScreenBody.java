/*
 * Restart block that calls ExpirationScreenInvoker.ExpirationDetailScreen again with the arguments
 * captured from an earlier call. It stores the screen state, the page and item callbacks, the page
 * and footer content lambdas, the retry, dismiss and action handlers, and that call's change and
 * default flags. When the screen has to recompose, Compose calls invoke with a fresh Composer.
 * invoke passes every captured value back in the same order and replaces only the Composer and the
 * adjusted change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExpirationScreenBody implements Function2 {
    private ExpirationDetailUiState state;
    private Function1 onPageClick;
    private Function1 onPageChange;
    private Function1 onItemClick;
    private Function3 pageContent;
    private Function0 onRetry;
    private Function0 onDismiss;
    private Function2 footerContent;
    private Function1 onActionClick;
    /**
     * These are the change flags from the original call, and invoke sets their lowest bit before
     * passing them on.
     */
    private int changed;
    /**
     * This is the default-argument mask from the original call, forwarded unchanged so the same
     * parameters stay defaulted on the rerun.
     */
    private int flags;

    public ExpirationScreenBody(ExpirationDetailUiState state, Function1 onPageClick, Function1 onPageChange, Function1 onItemClick, Function3 pageContent, Function0 onRetry, Function0 onDismiss, Function2 footerContent, Function1 onActionClick, int changed, int flags) {
        this.state = state;
        this.onPageClick = onPageClick;
        this.onPageChange = onPageChange;
        this.onItemClick = onItemClick;
        this.pageContent = pageContent;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.footerContent = footerContent;
        this.onActionClick = onActionClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ExpirationDetailUiState state = this.state;
        Function1 onPageClick = this.onPageClick;
        Function1 onPageChange = this.onPageChange;
        Function1 onItemClick = this.onItemClick;
        Function3 pageContent = this.pageContent;
        Function0 onRetry = this.onRetry;
        Function0 onDismiss = this.onDismiss;
        Function2 footerContent = this.footerContent;
        Function1 onActionClick = this.onActionClick;
        int changed = this.changed;
        int flags = this.flags;
        // Setting bit 1 makes the screen recompose instead of skipping, and updateChangedFlags
        // adapts the other bits for reuse in the new pass. The p2 argument is ignored.
        ExpirationScreenInvoker.ExpirationDetailScreen(state, onPageClick, onPageChange, onItemClick, pageContent, onRetry, onDismiss, footerContent, onActionClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
