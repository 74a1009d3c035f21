/*
 * Restart lambda for the ColorImageSelectionLayout composable. It keeps the modifier, changed mask
 * and index, and reruns the layout with them when Compose supplies a composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MixtureRateContentWrapper implements Function2 {
    public MixtureRateContentWrapper(Modifier modifier, int changed, int index) {
        this.modifier = modifier;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int index = this.index;
        // ORing 1 into the mask forces the rerun to execute rather than skip. Index is forwarded
        // unchanged.
        DomeUploadColorImageSelectionScreen.ColorImageSelectionLayout(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), index);
        return Unit.INSTANCE;
    }

    private Modifier modifier;
    private int changed;
    private int index;
}
