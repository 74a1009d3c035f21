/*
 * Replays SelectiveBenefitSectionKt.SectionLayout. It captures the layout's title, message,
 * Modifier, confirm callback and three-argument content block along with the changed and defaults
 * masks. invoke repeats the SectionLayout call with those values on the Composer it is given, then
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UnsubscribeLayoutLambda implements Function2 {
    private String title;

    private String message;

    private Modifier modifier;

    private Function0 onConfirm;

    private Function3 content;

    private int changed;

    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        String message = this.message;
        Modifier modifier = this.modifier;
        Function0 onConfirm = this.onConfirm;
        Function3 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Only the Composer comes from invoke's arguments; the change mask is rebuilt from the
        // stored one with bit 0 set, and defaults and the content block go on as stored.
        SelectiveBenefitSectionKt.SectionLayout(title, message, modifier, onConfirm, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public UnsubscribeLayoutLambda(String title, String message, Modifier modifier, Function0 onConfirm, Function3 content, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

}
