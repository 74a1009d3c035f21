/*
 * Replays a VideoPaneOverlay call inside a given BoxScope, reusing the stored enabled state, click
 * action and flags word. invoke uses only its first argument, cast to Composer, and always returns
 * Unit.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxActionComposable implements Function2 {
    /**
     * The box receiver of the overlay call, passed back as its first argument.
     */
    private BoxScope scope;
    private boolean enabled;
    private Function0 onClick;
    private int changed;

    @Override
    public final Object invoke(Object o1, Object o2) {
        BoxScope scope = this.scope;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        // Arguments go in the same order the constructor received them; the flags word gets its
        // low bit set to force the call.
        DomeUploadVideoPaneKt.VideoPaneOverlay(scope, enabled, onClick, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public BoxActionComposable(BoxScope scope, boolean enabled, Function0 onClick, int changed) {
        this.scope = scope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
