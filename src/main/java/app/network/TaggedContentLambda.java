/*
 * Captures a tag, a content function and two masks, and re-runs
 * EmailCertificationTimerButtonKt.timerButton with them when Compose invokes it with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaggedContentLambda implements Function2 {
    private String tag;
    private Function0 content;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        String tag = this.tag;
        Function0 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // The low bit is forced on before updateChangedFlags, so a stored 6 becomes 7 and a stored
        // 7 stays 7; defaults passes through as stored.
        EmailCertificationTimerButtonKt.timerButton(tag, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Returns Unit regardless of what timerButton produces.
        return Unit.INSTANCE;
    }

    public TaggedContentLambda(String tag, Function0 content, int changed, int defaults) {
        this.tag = tag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
