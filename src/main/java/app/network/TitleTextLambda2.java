/*
 * Replays ExpirationOptionsBottomSheetKt.TitleText each time the Compose runtime restarts its
 * scope, using the text and modifier stored at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes TitleText with the captured arguments.
public final class TitleTextLambda2 implements Function2 {
    private String text;
    private Modifier modifier;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Only text and modifier are forwarded, with no style or color. The stored changed mask gains
     * bit 0 before updateChangedFlags, and the default mask is forwarded as stored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        ExpirationOptionsBottomSheetKt.TitleText(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public TitleTextLambda2(String text, Modifier modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
