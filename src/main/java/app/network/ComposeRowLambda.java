/*
 * Stores every argument for MenuCompose.MenuRow and replays them when invoked. The first argument
 * of invoke must be the Composer, and the second is ignored. The stored changed mask is ORed with
 * 1 and passed through RecomposeScopeImplKt.updateChangedFlags, while extraFlags is passed as is.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRowLambda implements Function2 {

    private String title;
    private String subtitle;
    private long value;
    private Function0 onClick;
    private boolean enabled;
    private int changed;
    private int extraFlags;

    public ComposeRowLambda(String title, String subtitle, long value, Function0 onClick, boolean enabled, int changed, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.extraFlags = extraFlags;

    }

    @Override
    public Object invoke(Object o, Object o2) {
        // For example, a stored changed of 4 becomes 5 before updateChangedFlags sees it. The cast
        // throws ClassCastException if o is not a Composer.
        MenuCompose.MenuRow(this.title, this.subtitle, this.value, this.onClick, this.enabled, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
