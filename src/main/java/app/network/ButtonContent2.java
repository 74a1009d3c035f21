/*
 * Restart lambda that calls ImageDetailTopBarCompose.ImageDetailTopBar again with the captured
 * index, count, enabled flag and two click callbacks, plus the Composer supplied at invoke time.
 * It returns Unit whatever the call does.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent2 implements Function2 {
    private int index;
    private int count;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onLongClick;
    private int changed;
    private int key;
    public ButtonContent2(int index, int count, boolean enabled, Function0 onClick, Function0 onLongClick, int changed, int key) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.key = key;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        int count = this.count;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        int changed = this.changed;
        int key = this.key;
        Composer composer = (Composer) p1;
        // The Integer is cast only, which checks its type; its value is never read.
        Integer integer = (Integer) p2;
        // changed | 1 sets the lowest bit before updateChangedFlags, so a stored 6 is passed as
        // updateChangedFlags(7). key follows unchanged.
        ImageDetailTopBarCompose.ImageDetailTopBar(index, count, enabled, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), key);
        return Unit.INSTANCE;
    }
}
