/*
 * Replays one ContentComposable call: the saved content callback and change flags are passed back
 * to it together with the composer the runtime supplies, and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable6 implements Function2 {
    private final int $$changed;
    private final Function0 $content;

    public ContentComposable6(Function0 $content, int $changed) {
        this.$content = $content;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the saved flags before updateChangedFlags, so a saved value of 4
        // reaches updateChangedFlags as 5; the second invoke argument is ignored.
        SubscribeManagementScreenKt.ContentComposable(this.$content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
