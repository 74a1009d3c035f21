/*
 * Restart lambda for a video player composable. It stores every argument of
 * ChatVideoPlayer.playerContent and, on each invoke, calls it again with them and the given
 * composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatPlayerComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The mask comes from the stored field, not from the invoke argument of the same name.
        // OR-ing with 1 sets bit 0, so a stored 6 becomes 7, while an odd value stays as it is.
        ChatVideoPlayer.playerContent(showControls, currentIndex, player, enabled, onBack, onSelect, onRetry, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changed2);
        return Unit.INSTANCE;
    }

    /**
     * Set once in the constructor and never reassigned, so every invoke redraws with the same
     * arguments.
     */
    private boolean showControls;
    private int currentIndex;
    private Player player;
    private boolean enabled;
    private Function0 onBack;
    private Function1 onSelect;
    private Function0 onRetry;
    private Function0 onClose;
    private int changed;
    private int changed2;

    public ChatPlayerComposable(boolean showControls, int currentIndex, Player player, boolean enabled, Function0 onBack, Function1 onSelect, Function0 onRetry, Function0 onClose, int changed, int changed2) {
        this.showControls = showControls;
        this.currentIndex = currentIndex;
        this.player = player;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
