/*
 * Stores the arguments of a DetectedCategoryChip call so invoke can replay it with the Composer it
 * receives. The saved values are icon and title strings, a modifier, an enabled flag and a click
 * callback. The second invoke argument is ignored and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NamedModifierLambda implements Function2 {
    private int $$changed;
    private int $$default;
    private boolean $enabled;
    private String $icon;
    private Modifier $modifier;
    private Function0 $onClick;
    private String $title;

    @Override
    public final Object invoke(Object p1, Object p2) {
        DetectedCategoryChipKt.DetectedCategoryChip(
                this.$icon, this.$title,
                this.$modifier, this.$enabled,
                this.$onClick, (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    public NamedModifierLambda(String icon, String title, Modifier modifier,
                               boolean enabled, Function0 onClick,
                               int changed, int defaults) {
        this.$icon = icon;
        this.$title = title;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
