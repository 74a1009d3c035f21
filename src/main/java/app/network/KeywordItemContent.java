/*
 * Restart lambda that re-invokes KeywordItem with the captured keyword, click callback and flags;
 * only the composer argument is used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeywordItemContent implements Function2 {
    private DisplayKeyword item;
    private Function0 onClick;
    private int flags;

    public KeywordItemContent(DisplayKeyword item, Function0 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    public final Object invoke(Object p1, Object p2) {
        DisplayKeyword keyword = this.item;
        Function0 function0 = this.onClick;
        int i = this.flags;
        // The lowest flag bit is set before updateChangedFlags, e.g. 0 becomes 1.
        KeywordSectionKt.KeywordItem(keyword, function0, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
