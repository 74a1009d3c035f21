/*
 * Two-argument composable function that renders the third tab bar. It passes the captured
 * ThirdTabBarData and view holder, together with the Composer and the unboxed int, to
 * SomeCategoryThirdTabBarViewHolder.setDataOnView$lambda$0, and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryThirdTabBarViewHolder;

public final class ThirdTabBarComposable implements Function2 {
    private ThirdTabBarData state;
    private SomeCategoryThirdTabBarViewHolder viewHolder;

    public ThirdTabBarComposable(ThirdTabBarData thirdTabBarData, SomeCategoryThirdTabBarViewHolder someCategoryThirdTabBarViewHolder) {
        this.state = thirdTabBarData;
        this.viewHolder = someCategoryThirdTabBarViewHolder;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing throws
        // before rendering.
        return 
                SomeCategoryThirdTabBarViewHolder.setDataOnView$lambda$0(this.state, this.viewHolder, (Composer) obj, 
                ((Integer) obj2).intValue());
    }
}
