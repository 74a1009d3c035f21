/*
 * Compose callback that draws TitleKt2.ImageTitle again with its captured title, modifier and
 * flags. It takes the composer from its first argument, ignores the second and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
    private String title;
    private Modifier modifier;
    private int changed;
    private int extraFlags;
    public ImageContent(String title, Modifier modifier, int changed, int extraFlags) {
        super();
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is set on the stored changed flags before updateChangedFlags; for example changed
        // 6 becomes 7.
        TitleKt2.ImageTitle(this.title, this.modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
