/*
 * Captures every argument of one TextTagBadge call, including three long and three float values,
 * so that invoke can call TextTagBadge again on the Composer it receives and return Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the badge composable with the captured arguments and change flags.
public final class SizedModifierContent implements Function2 {

    private Modifier modifier;

    private String text;

    /**
     * The long and float fields hold raw values as given; invoke passes them back in the same
     * positions, so swapping two fields of the same type compiles but passes wrong values.
     */
    private long firstColor;

    private long secondColor;
    private int mode;
    private long fontSize;
    private float firstSize;
    private float secondSize;
    private float thirdSize;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the change mask gets bit 0 set, which forces a run instead of a skip; defaults is
        // passed through and the second invoke argument is ignored.
        TextTagBadgeKt.TextTagBadge(this.modifier, this.text, this.firstColor, this.secondColor, this.mode, this.fontSize, this.firstSize, this.secondSize, this.thirdSize, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public SizedModifierContent(Modifier modifier, String text, long firstColor, long secondColor, int mode, long fontSize, float firstSize, float secondSize, float thirdSize, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.mode = mode;
        this.fontSize = fontSize;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.changed = changed;
        this.defaults = defaults;
    }
}
