/*
 * Composable restart callback that re-renders LensPromotionAlertDialogScreen.renderPlayer with a
 * player, two actions and flag values captured at construction. Each invocation returns
 * Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerComposableLambda implements Function2 {
    private Player player;
    private Function0 primaryAction;
    private Function0 secondaryAction;
    private int changed;
    /**
     * Passed through unchanged as the last argument of renderPlayer.
     */
    private int defaultFlags;

    public PlayerComposableLambda(Player player, Function0 primaryAction, Function0 secondaryAction,
                                  int changed, int defaultFlags) {
        this.player = player;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        PlayerComposableLambda playerComposableLambda = (PlayerComposableLambda) this;
        // The incoming second argument is ignored; the stored changed mask has its low bit set
        // (for example 6 becomes 7) and goes through updateChangedFlags before being passed.
        LensPromotionAlertDialogScreen.renderPlayer(playerComposableLambda.player, playerComposableLambda.primaryAction, playerComposableLambda.secondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(playerComposableLambda.changed | 1), playerComposableLambda.defaultFlags);
        return Unit.INSTANCE;
    }
}
