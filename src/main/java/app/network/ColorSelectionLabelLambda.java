/*
 * Replays a ColorButtonKt.LabeledColorButton call with the text, label, click action, modifier,
 * selected flag and both flag words captured at construction. It supplies the composer that the
 * runtime passes to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSelectionLabelLambda implements Function2 {
    private String text;
    private String label;
    private Function0 onClick;
    private Modifier modifier;
    private boolean selected;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        String text = this.text;
        String label = this.label;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        boolean selected = this.selected;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // The runtime's Integer is unused; the captured changed has bit 0 set before
        // updateChangedFlags, so 16 becomes 17, while flags is forwarded as stored.
        ColorButtonKt.LabeledColorButton(text, label, onClick, modifier, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ColorSelectionLabelLambda(String text, String label, Function0 onClick, Modifier modifier, boolean selected, int changed, int flags) {
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.flags = flags;
    }
}
