/*
 * Restart lambda that re-invokes RecentOrderEmptyView.Content with the stored action, change word
 * and flags, taking the composer from the first invoke argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeRetryContent implements Function2 {
    private Function0 content;
    private int changed;
    private int flags;

    public RecomposeRetryContent(Function0 onRetry, int changed, int flags) {
        // The constructor's onRetry is stored here as content and passed as Content's first
        // argument.
        this.content = onRetry;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 content = this.content;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        RecentOrderEmptyView.Content(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
