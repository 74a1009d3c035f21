/*
 * Stores every argument of one renderRatingDetails call. When invoked with a Composer, it makes
 * that call again so the same rating content is drawn once more. The second invoke argument is
 * ignored and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 보관한 인자로 GoodsRatingPlaceholder.renderRatingDetails를 다시 호출하는 재조합 람다.
public final class ComposableLabelRenderer2 implements Function2 {
    // 호출에 필요한 인자를 보관하는 필드.
    private String title;
    private String subtitle;
    private float startPadding;
    private String badge;
    private float endPadding;
    private String iconName;
    private float textSize;
    /**
     * These are the changed-flag bits of the original call. They are not passed on raw: bit 0 is
     * set and the result goes through updateChangedFlags first.
     */
    private int changed;
    /**
     * Passed through unchanged on every call, unlike the changed bits.
     */
    private int defaultBits;

    public ComposableLabelRenderer2(String title, String subtitle, float startPadding,
        String badge, float endPadding, String iconName, float textSize, int changed, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.startPadding = startPadding;
        this.badge = badge;
        this.endPadding = endPadding;
        this.iconName = iconName;
        this.textSize = textSize;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    // 보관한 인자로 콘텐츠 호출과 재조합 플래그 갱신을 수행.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 must be a Composer or the cast throws. Because bit 0 is set before
        // updateChangedFlags, every re-invocation carries it whatever the stored value was; for
        // example, a stored 6 becomes 7.
        GoodsRatingPlaceholder.renderRatingDetails(
            title, subtitle, startPadding, badge, endPadding, iconName, textSize,
            (Composer) arg1,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
