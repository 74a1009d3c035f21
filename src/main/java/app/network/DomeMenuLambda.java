/*
 * Restart block that calls DomeLifecycleEffects.lifecycleEffects again with every argument
 * captured at construction. Those arguments are the BannerItem3, an int of menu flags, three
 * one-argument callbacks, one no-argument callback, and the change and flag masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomeMenuLambda implements Function2 {
    private BannerItem3 uiState;
    private int menuFlags;
    private Function1 onAction1;
    private Function1 onAction2;
    private Function1 onAction3;
    private Function0 onAction4;
    private int changed;
    private int flags;

    public DomeMenuLambda(BannerItem3 uiState, int menuFlags, Function1 onAction1, Function1 onAction2, Function1 onAction3, Function0 onAction4, int changed, int flags) {
        this.uiState = uiState;
        this.menuFlags = menuFlags;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The argument order must match lifecycleEffects exactly, because the three Function1
        // callbacks have the same type and swapping them would still compile. The stored mask gets
        // bit 0 set before updateChangedFlags.
        DomeLifecycleEffects.lifecycleEffects(uiState, menuFlags, onAction1, onAction2, onAction3, onAction4, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
