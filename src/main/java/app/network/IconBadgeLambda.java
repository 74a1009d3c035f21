/*
 * Holds the badge count, modifier and click handler of one IconBadge call. It hands them back to
 * InventoryComponents.IconBadge each time the Compose runtime restarts that scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes IconBadge with the captured arguments.
public final class IconBadgeLambda implements Function2 {
    private int badgeCount;
    private Modifier modifier;
    private Function0 onClick;
    private int changedFlags;
    private int defaultFlags;

    /**
     * The runtime's own changed value is discarded. The saved mask is reused with bit 0 forced on
     * so the call runs rather than skips, and the default mask is forwarded as saved.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int badgeCount = this.badgeCount;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        InventoryComponents.IconBadge(badgeCount, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public IconBadgeLambda(int badgeCount, Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.badgeCount = badgeCount;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
