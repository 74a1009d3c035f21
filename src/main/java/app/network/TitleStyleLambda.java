/*
 * Re-runs KeepOptionsBottomSheet.TitleText with an explicit TextStyle and color captured at first
 * composition, for when the Compose runtime restarts that scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the styled TitleText with the captured arguments.
public final class TitleStyleLambda implements Function2 {
    private String text;
    private TextStyle textStyle;
    /**
     * The color is stored as a raw long and handed back unchanged on every invoke.
     */
    private long color;
    private Modifier modifier;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Reads every field into a local, casts the first argument to Composer and ignores the second.
     * The changed mask is sent with bit 0 set through updateChangedFlags, and the default mask is
     * sent as captured.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        long color = this.color;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        KeepOptionsBottomSheet.TitleText(text, textStyle, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public TitleStyleLambda(String text, TextStyle textStyle, long color, Modifier modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
