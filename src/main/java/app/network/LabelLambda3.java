/*
 * Re-issues a TopBarKt2.TopBarAction call with its captured label, drawable resource id and click
 * handler when the Compose runtime restarts it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes TopBarAction with the captured arguments.
public final class LabelLambda3 implements Function2 {
    private String label;
    private int drawableRes;
    private Function0 onClick;
    private int changedFlags;

    /**
     * No default mask is kept, because TopBarAction is called here with only a changed mask. That
     * mask gets bit 0 set and is then passed through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String label = this.label;
        int drawableRes = this.drawableRes;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        TopBarKt2.TopBarAction(label, drawableRes, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public LabelLambda3(String label, int drawableRes, Function0 onClick, int changedFlags) {
        this.label = label;
        this.drawableRes = drawableRes;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
