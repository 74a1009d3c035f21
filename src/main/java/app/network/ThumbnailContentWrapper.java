/*
 * Captures the arguments of ThumbnailSettingScreens.ThumbnailSettingContent and replays the call
 * when invoked with a Composer, returning Unit. Items, scale, enabled state and change callback
 * are fixed at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ThumbnailContentWrapper implements Function2 {
    private ImmutableList items;
    private float scale;
    private boolean enabled;
    private Function1 onChange;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast but not used. The stored changed mask gets its lowest bit set before
     * updateChangedFlags, so a stored 2 goes in as 3. flags is forwarded unchanged.
     */
    public final Unit invoke(Composer composer, Integer changedFlags) {
        ThumbnailSettingScreens.ThumbnailSettingContent(this.items, this.scale, this.enabled, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    public ThumbnailContentWrapper(ImmutableList items, float scale, boolean enabled, Function1 onChange, int changed, int flags) {
        this.items = items;
        this.scale = scale;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
        this.flags = flags;
    }
}
