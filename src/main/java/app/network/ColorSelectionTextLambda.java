/*
 * Captures a title, a subtitle, click and long-click actions, a modifier, enabled and selected
 * flags and two flag words. When the runtime invokes it with a Composer, it repeats
 * ColorButtonKt.TitledColorButton with them in that order and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSelectionTextLambda implements Function2 {
    private String title;
    private String subtitle;
    private Function0 onClick;
    private Function0 onLongClick;
    private Modifier modifier;
    private boolean enabled;
    private boolean selected;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        // The Integer from the runtime is cast and discarded.
        Integer ignored = (Integer) o1;
        // changed gets bit 0 set before updateChangedFlags, so 6 becomes 7; flags is passed
        // through as captured.
        ColorButtonKt.TitledColorButton(title, subtitle, onClick, onLongClick, modifier, enabled, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ColorSelectionTextLambda(String title, String subtitle, Function0 onClick, Function0 onLongClick, Modifier modifier, boolean enabled, boolean selected, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.flags = flags;
    }
}
