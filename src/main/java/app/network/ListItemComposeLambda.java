/*
 * Deferred composable call that renders one account row through AccountItemCompose.Content. It
 * uses nine values captured at construction: four strings, two flags, a click callback and two
 * masks. invoke returns Content's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemComposeLambda implements Function2 {
    private String title;
    private String subtitle;
    private String value;
    private String badge;
    private boolean selected;
    private boolean enabled;
    private Function0 onClick;
    private int changed;
    private int defaults;

    public ListItemComposeLambda(String title, String subtitle, String value, String badge, boolean selected,
                                 boolean enabled, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.badge = badge;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unlike the other restart callbacks here, changed and defaults go through exactly as
        // stored, with no force bit or updateChangedFlags. The Composer is passed last, and the
        // second argument is ignored.
        return AccountItemCompose.Content(
            title,
            subtitle,
            value,
            badge,
            selected,
            enabled,
            onClick,
            changed,
            defaults,
            (Composer) o
        );
    }
}
