/*
 * Replays a ZzimStoreListItem call: the constructor captures its thirteen values, among them two
 * long ids, several strings and flags and one click callback, and invoke passes them back in the
 * same order with the Composer it receives. Two changed words are kept because the call takes two,
 * and only the constructor writes the fields.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda3 implements Function2 {
    private boolean selected;
    private String title;
    private String subtitle;
    private long goodsId;
    private long storeId;
    private String imageUrl;
    private String priceText;
    private String badgeText;
    private boolean showBadge;
    private boolean showDivider;
    private boolean enabled;
    private String contentDescription;
    private Function0 onClick;
    /**
     * First changed word; only this one gets bit 0 set in invoke, e.g. 8 becomes 9.
     */
    private int changed;
    /**
     * Second changed word, passed through updateChangedFlags without ORing in 1, so 8 stays 8
     * before the update.
     */
    private int changed2;
    /**
     * Forwarded unchanged as the final argument.
     */
    private int mask;

    public SectionContentLambda3(boolean selected, String title, String subtitle,
                                 long goodsId, long storeId, String imageUrl, String priceText,
                                 String badgeText, boolean showBadge, boolean showDivider,
                                 boolean enabled, String contentDescription, Function0 onClick,
                                 int changed, int changed2, int mask) {
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.imageUrl = imageUrl;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        boolean _selected = this.selected;
        String _title = this.title;
        String _subtitle = this.subtitle;
        long _goodsId = this.goodsId;
        long _storeId = this.storeId;
        String _imageUrl = this.imageUrl;
        String _priceText = this.priceText;
        String _badgeText = this.badgeText;
        boolean _showBadge = this.showBadge;
        boolean _showDivider = this.showDivider;
        boolean _enabled = this.enabled;
        String _contentDescription = this.contentDescription;
        Function0 _onClick = this.onClick;
        int _changed = this.changed;
        int _changed2 = this.changed2;
        int _mask = this.mask;
        Composer composer = (Composer) param1;
        Integer paramInt = (Integer) param2;
        // Several adjacent String and boolean parameters share types, so a swapped argument here
        // would still compile; keep the order identical to the constructor.
        ZzimStoreListItemKt.ZzimStoreListItem(_selected, _title, _subtitle, _goodsId,
                _storeId, _imageUrl, _priceText, _badgeText, _showBadge, _showDivider,
                _enabled, _contentDescription, _onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(_changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(_changed2), _mask);
        return Unit.INSTANCE;
    }
}
