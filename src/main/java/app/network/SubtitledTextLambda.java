/*
 * Holds four strings, an enabled flag and one change-flag word. When invoked with a composer, it
 * calls PriceRowKt.PriceRow again with them and returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class SubtitledTextLambda implements Function2 {
    private String title;
    private String subtitle;
    private String caption;
    private String label;
    private boolean enabled;
    /**
     * There is no default-flags field, and PriceRow is called with only one flag word, which
     * matches a call in which none of the parameters has a default.
     */
    private int changed;

    @Override
    public final Object invoke(Object composer, Object num) {
        String title = this.title;
        String subtitle = this.subtitle;
        String caption = this.caption;
        String label = this.label;
        boolean enabled = this.enabled;
        int changed = this.changed;
        // The four strings are passed in the stored order title, subtitle, caption and label;
        // changed | 1 forces the repeated call.
        PriceRowKt.PriceRow(title, subtitle, caption, label, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public SubtitledTextLambda(String title, String subtitle, String caption, String label, boolean enabled, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
    }
}
