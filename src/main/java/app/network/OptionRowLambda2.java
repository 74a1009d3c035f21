/*
 * Stores the arguments for ImageBannerKt.ImageBanner, namely an immutable item list, an enabled
 * flag and two one-argument callbacks, plus two int masks. It calls ImageBanner with them when
 * invoked. The first argument of invoke is cast to Composer, and the second is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class OptionRowLambda2 implements Function2 {
    private ImmutableList items;
    private boolean enabled;
    private Function1 onSelect;
    private Function1 onDismiss;
    private int changed;
    private int extraFlags;

    public OptionRowLambda2(ImmutableList items, boolean enabled, Function1 onSelect, Function1 onDismiss, int changed, int extraFlags) {
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // changed gets its lowest bit set before updateChangedFlags; for example, 2 becomes 3.
        // extraFlags is forwarded unchanged.
        ImageBannerKt.ImageBanner(this.items, this.enabled, this.onSelect, this.onDismiss, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
