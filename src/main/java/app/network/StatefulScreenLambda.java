/*
 * Recompose wrapper that runs AddressInfoComposeKt.StatefulScreen again with six captured strings,
 * an enabled flag and an action callback. Each invoke uses the Composer from the first argument
 * and ignores the second. The strings and callback are forwarded in the same order they were
 * captured.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulScreenLambda implements Function2 {
    private String title;
    private String subtitle;
    private String body;
    private String footer;
    private String hint;
    private String caption;
    private boolean enabled;
    private Function0 onAction;
    /**
     * Change mask from the original composition. The replayed call's mask is derived from it.
     */
    private int changed;
    /**
     * Passed to StatefulScreen as the last argument without any change.
     */
    private int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // changed gets its lowest bit set with | 1 before updateChangedFlags, so a captured 4
        // becomes 5. flags is passed through as captured.
        AddressInfoComposeKt.StatefulScreen(title, subtitle, body, footer, hint, caption, enabled, onAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public StatefulScreenLambda(String title, String subtitle, String body, String footer, String hint, String caption, boolean enabled, Function0 onAction, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.hint = hint;
        this.caption = caption;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }
}
