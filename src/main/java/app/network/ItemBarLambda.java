/*
 * Replays a ZzimGoodsListByStoreTop call with the eight values captured at construction, two of
 * them callbacks, plus the flag words. Compose invokes it with a Composer; invoke copies the
 * fields and forwards them in constructor order together with that composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemBarLambda implements Function2 {
    private boolean selected;
    private boolean enabled;
    private String title;
    private long itemId;
    private int badgeCount;
    private boolean showBadge;
    private Function0 onClick;
    private Function0 onDelete;
    /**
     * Flag word of the captured call; invoke sets its bit 0, e.g. 16 becomes 17, before running it
     * through updateChangedFlags.
     */
    private int changed;
    /**
     * Forwarded unchanged as the last argument.
     */
    private int mask;

    public ItemBarLambda(boolean selected, boolean enabled, String title, long itemId,
                         int badgeCount, boolean showBadge, Function0 onClick, Function0 onDelete,
                         int changed, int mask) {
        this.selected = selected;
        this.enabled = enabled;
        this.title = title;
        this.itemId = itemId;
        this.badgeCount = badgeCount;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        boolean _selected = this.selected;
        boolean _enabled = this.enabled;
        String _title = this.title;
        long _itemId = this.itemId;
        int _badgeCount = this.badgeCount;
        boolean _showBadge = this.showBadge;
        Function0 _onClick = this.onClick;
        Function0 _onDelete = this.onDelete;
        int _changed = this.changed;
        int _mask = this.mask;
        Composer composer = (Composer) param1;
        Integer paramInt = (Integer) param2;
        // Argument order must match ZzimGoodsListByStoreTop's parameters: both Function0 values
        // share a type, so swapping onClick and onDelete would still compile.
        ZzimGoodsListByStoreTopCompose.ZzimGoodsListByStoreTop(_selected, _enabled, _title, _itemId,
                _badgeCount, _showBadge, _onClick, _onDelete, composer,
                RecomposeScopeImplKt.updateChangedFlags(_changed | 1), _mask);
        return Unit.INSTANCE;
    }
}
