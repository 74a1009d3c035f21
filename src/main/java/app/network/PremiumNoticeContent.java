/*
 * Re-invokes PremiumNotice with the captured text, action and flags whenever it is called with a
 * Composer; the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PremiumNoticeContent implements Function2 {

    private String text;
    private Function0 onAction;
    private int changed;

    public PremiumNoticeContent(String p1, Function0 p2, int p3) {
        this.text = p1;
        this.onAction = p2;
        this.changed = p3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String s = text;
        Function0 h = onAction;
        // The low bit is ORed into the saved flags, and the result is normalised by
        // updateChangedFlags before being passed on.
        int c = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PremiumNoticeKt.PremiumNotice(s, h, (Composer) p0, c);
        return Unit.INSTANCE;
    }
}
