/*
 * Stores every argument of one FloatBar call and, when Compose invokes it with a Composer and an
 * int, calls FloatBarKt.FloatBar again with those stored values and the given composer. Only the
 * constructor assigns the fields, so each invocation replays the same arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomBarLambda implements Function2 {
    private String label;
    private String description;
    private long itemId;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onLongClick;
    /**
     * Changed-state bits of the captured call; invoke ORs in 1 before updateChangedFlags, so 4
     * becomes 5 and 5 stays 5.
     */
    private int changed;
    /**
     * Passed to FloatBar unchanged as its last argument.
     */
    private int mask;

    public BottomBarLambda(String label, String description, long itemId, boolean enabled,
                           Function0 onClick, Function0 onLongClick, int changed, int mask) {
        this.label = label;
        this.description = description;
        this.itemId = itemId;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        String _label = this.label;
        String _description = this.description;
        long _itemId = this.itemId;
        boolean _enabled = this.enabled;
        Function0 _onClick = this.onClick;
        Function0 _onLongClick = this.onLongClick;
        int _changed = this.changed;
        int _mask = this.mask;
        Composer composer = (Composer) param1;
        Integer paramInt = (Integer) param2;
        // Setting bit 0 asks Compose to run FloatBar rather than skip it, even when no other
        // argument changed.
        FloatBarKt.FloatBar(_label, _description, _itemId, _enabled, _onClick, _onLongClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(_changed | 1), _mask);
        return Unit.INSTANCE;
    }
}
