/*
 * Holds three strings, two booleans, three callbacks and the Compose flags of one TitledAction
 * call. When invoked with a composer, it calls OrderSsdDetailTopCompose.TitledAction again with
 * them and returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class TitledActionLambda implements Function2 {
    private String title;
    private String subtitle;
    private String caption;
    private boolean enabled;
    private boolean selected;
    /**
     * The three callbacks are kept as plain Function0 values and passed on without being called;
     * their order here must match TitledAction's parameters.
     */
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onDismiss;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        String title = this.title;
        String subtitle = this.subtitle;
        String caption = this.caption;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        // changed gets its lowest bit set before updateChangedFlags, which marks the call as
        // forced; defaultFlags is passed as stored.
        OrderSsdDetailTopCompose.TitledAction(title, subtitle, caption, enabled, selected, onClick, onLongClick, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Each field is assigned from the parameter of the same name, so the argument order at
     * construction is the order in which TitledAction receives them.
     */
    public TitledActionLambda(String title, String subtitle, String caption, boolean enabled, boolean selected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int changed, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
