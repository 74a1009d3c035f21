/*
 * Stores the visibility, title, state value, click callback and flags, so that
 * BottomBarCompose.BottomBarContent can be called again with a Composer passed in later.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda4 implements Function2 {
    private boolean visible;
    private String title;
    private int state;
    private Function0 onClick;
    private int changed;
    private int flags;


    public ToggleContentLambda4(boolean visible, String title, int state, Function0 onClick, int changed, int flags) {
        this.visible = visible;
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // changed | 1 sets the lowest bit before updateChangedFlags adjusts it (8 becomes 9). p1
        // is ignored, and the result is always Unit.INSTANCE.
        BottomBarCompose.BottomBarContent(this.visible, this.title, this.state, this.onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
