/*
 * Captures the full argument list of one ColorButtonKt.text call so the Compose runtime can repeat
 * that call later through the Function2 (Composer, Integer) shape. The constructor stores the
 * text, annotated text, two actions, modifier, two booleans and both flag words, and invoke
 * replays them against whichever composer it is handed, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextLambda2 implements Function2 {
    private String text;
    private AnnotatedString annotatedText;
    private Function0 primaryAction;
    private Function0 secondaryAction;
    private Modifier modifier;
    private boolean enabled;
    private boolean selected;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        String text = this.text;
        AnnotatedString annotatedText = this.annotatedText;
        Function0 primaryAction = this.primaryAction;
        Function0 secondaryAction = this.secondaryAction;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        // The runtime's Integer argument is cast but not used; the captured changed value is what
        // reaches the call.
        Integer ignored = (Integer) o1;
        // Bit 0 is ORed into changed before updateChangedFlags sees it, so a captured 4 goes in as
        // 5; flags is passed on as captured.
        ColorButtonKt.text(text, annotatedText, primaryAction, secondaryAction, modifier, enabled, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public AnnotatedTextLambda2(String text, AnnotatedString annotatedText, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, boolean enabled, boolean selected, int changed, int flags) {
        this.text = text;
        this.annotatedText = annotatedText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.flags = flags;
    }
}
