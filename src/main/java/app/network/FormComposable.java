/*
 * Carries three strings, an enabled flag, a modifier and a click callback for one
 * GoodsSummaryKt.GoodsContainer call, and reissues that call whenever it is invoked with a
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormComposable implements Function2 {
    private String title;
    private String subtitle;
    private String label;
    /**
     * Private and set only by the constructor, so a different enabled value needs a new
     * FormComposable rather than a change to this one.
     */
    private boolean enabled;
    private Modifier modifier;
    private Function0 onClick;
    /**
     * Bit 0 is ORed into a local copy on every invoke; for example 4 becomes 5 before
     * updateChangedFlags, while 5 stays 5.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        String title = this.title;
        String subtitle = this.subtitle;
        String label = this.label;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // title, subtitle and label are passed by position, and since all three are String,
        // putting them in the wrong order would still compile.
        GoodsSummaryKt.GoodsContainer(title, subtitle, label, enabled, modifier, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public FormComposable(String title, String subtitle, String label, boolean enabled, Modifier modifier,
            Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
