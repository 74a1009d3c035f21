/*
 * Restart lambda for ActionContent: it keeps the content callback and change mask from the
 * original call, and replays that call with the Composer passed on recomposition.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    private Function0 content;
    private int changed;

    public ContentRecomposer(Function0 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Function0 content = this.content;
        int changed = this.changed;
        // The second invoke argument is unused; bit 0 is ORed into the saved mask before
        // updateChangedFlags.
        ChinaMembershipManagementScreenKt.ActionContent(content, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
