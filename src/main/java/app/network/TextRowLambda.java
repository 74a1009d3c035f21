/*
 * Stores an enabled flag, a label, two callbacks and two int masks, then calls
 * BottomComposeKt.OptInButton with them when invoked. The first invoke argument must be a
 * Composer, and the second is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowLambda implements Function2 {

    private boolean enabled;
    private String label;
    private Function0 onClick;
    private Function0 onTap;
    private int changed;
    private int extraFlags;

    public TextRowLambda(boolean enabled, String label, Function0 onClick, Function0 onTap, int changed, int extraFlags) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onTap = onTap;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // changed is ORed with 1 before updateChangedFlags, so a stored 0 is passed in as 1.
        // onClick and onTap share a type, and their order here decides which action each receives.
        BottomComposeKt.OptInButton(this.enabled, this.label, onClick, onTap, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }

}
