/*
 * Holds a modifier, two three-argument content functions and the Compose flags of one SlotContent
 * call. When invoked with a composer, it calls RefundContainerKt2.SlotContent again with them and
 * returns Unit. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 익명 람다 2
public final class SlotContentLambda2 implements Function2 {
    private Modifier modifier;
    /**
     * Both slots are Function3 values stored as given and handed over without being invoked here;
     * SlotContent decides when they run.
     */
    private Function3 leadingContent;
    private Function3 trailingContent;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        Modifier modifier = this.modifier;
        Function3 leadingContent = this.leadingContent;
        Function3 trailingContent = this.trailingContent;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer2 = (Composer) composer;
        // changed | 1 sets the force bit before updateChangedFlags runs; defaultFlags is passed as
        // stored.
        RefundContainerKt2.SlotContent(modifier, leadingContent, trailingContent, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public SlotContentLambda2(Modifier modifier, Function3 leadingContent, Function3 trailingContent, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
