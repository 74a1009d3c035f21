/*
 * Captures a title string, a select callback, a click callback and a changed mask, and replays
 * them into PhotoSectionCompose2.PhotoSection. invoke takes the Composer from its first argument
 * and ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumSectionCompose implements Function2 {
    private String title;
    private Function1 onSelect;
    private Function0 onClick;
    private int changed;

    public PremiumSectionCompose(String str, Function1 function1, Function0 function0, int i) {
        this.title = str;
        this.onSelect = function1;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        Function1 function1 = this.onSelect;
        Function0 function0 = this.onClick;
        int i = this.changed;
        // The callbacks are forwarded in the order select then click, matching the constructor's
        // order. The stored mask gets its low bit set before updateChangedFlags.
        PhotoSectionCompose2.PhotoSection(str, function1, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
