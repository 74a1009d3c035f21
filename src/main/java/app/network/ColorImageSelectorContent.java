/*
 * Restart lambda for the ColorImageSelectionScreen composable. It keeps the call's arguments and,
 * when Compose calls it with a composer, runs the screen again with those same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorImageSelectorContent implements Function2 {
    public ColorImageSelectorContent(Function1 onSelect, ColorItem item, String title, Modifier modifier, int changed, int index) {
        this.onSelect = onSelect;
        this.item = item;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Function1 onSelect = this.onSelect;
        ColorItem item = this.item;
        String title = this.title;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int index = this.index;
        // The changed mask gets bit 1 ORed in, forcing the rerun instead of a skip, and
        // updateChangedFlags adapts it for the restart. Index is passed through untouched as the
        // last argument, and invoke's flags parameter is unused.
        DomeUploadColorImageSelectionScreen.ColorImageSelectionScreen(onSelect, item, title, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), index);
        return Unit.INSTANCE;
    }

    private Function1 onSelect;
    private ColorItem item;
    private String title;
    private Modifier modifier;
    private int changed;
    private int index;
}
