/*
 * Restart block that calls DomeTopContentCompose.domeTopContentDetail again with the row arguments
 * captured at construction. These are two booleans, three strings, an icon resource id, a title
 * colour int, a click callback and a Modifier, followed by the change and flag masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DomeRowLambda implements Function2 {
    private boolean showBadge;
    private boolean showDivider;
    private String title;
    private String subtitle;
    private String actionLabel;
    private int iconRes;
    private int titleColor;
    private Function0 onClick;
    private Modifier modifier;
    private int changed;
    private int flags;

    public DomeRowLambda(boolean showBadge, boolean showDivider, String title, String subtitle, String actionLabel, int iconRes, int titleColor, Function0 onClick, Modifier modifier, int changed, int flags) {
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.iconRes = iconRes;
        this.titleColor = titleColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // Several neighbouring arguments have the same type: two booleans, three Strings and two
        // ints. A wrong order would still compile, so it must match domeTopContentDetail exactly.
        // The stored mask gets bit 0 set.
        DomeTopContentCompose.domeTopContentDetail(showBadge, showDivider, title, subtitle, actionLabel, iconRes, titleColor, onClick, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
