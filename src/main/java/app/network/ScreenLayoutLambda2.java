/*
 * Restarts PayListScreenKt.PayListScreenLayout with the screen state, twenty-two callbacks and
 * three change-flag ints captured at construction. Each invoke copies every field to a local and
 * passes them in declaration order, together with the new Composer, so composition can rerun the
 * layout without going back through its caller. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLayoutLambda2 implements Function2 {
    /**
     * Fields mirror PayListScreenLayout's parameters one for one; reordering them here or in the
     * constructor without changing the call could pass callbacks of the same Function type into
     * the wrong slots with no compile error.
     */
    private PayListState state;
    private Function0 onBack;
    private Function0 onFilter;
    private Function0 onSort;
    private Function0 onSearch;
    private Function1 onCategory;
    private Function1 onBrand;
    private Function0 onPriceRange;
    private Function1 onSelectItem;
    private Function2 onLoadMore;
    private Function2 onRefresh;
    private Function2 onAddCart;
    private Function2 onBuy;
    private Function2 onShare;
    private Function1 onGoodsClick;
    private Function1 onOptionClick;
    private Function1 onError;
    private Function0 onRetry;
    private Function1 onPageSelected;
    private Function1 onScrollEnd;
    private Function0 onTopClick;
    private Function0 onDismiss;
    private Function0 onHelp;
    /**
     * The flags arrive split over three ints, matching the three flag arguments
     * PayListScreenLayout takes after the Composer.
     */
    private int changed;
    private int changed1;
    private int changed2;

    @Override
    public final Object invoke(Object composer, Object unused) {
        PayListState state = this.state;
        Function0 onBack = this.onBack;
        Function0 onFilter = this.onFilter;
        Function0 onSort = this.onSort;
        Function0 onSearch = this.onSearch;
        Function1 onCategory = this.onCategory;
        Function1 onBrand = this.onBrand;
        Function0 onPriceRange = this.onPriceRange;
        Function1 onSelectItem = this.onSelectItem;
        Function2 onLoadMore = this.onLoadMore;
        Function2 onRefresh = this.onRefresh;
        Function2 onAddCart = this.onAddCart;
        Function2 onBuy = this.onBuy;
        Function2 onShare = this.onShare;
        Function1 onGoodsClick = this.onGoodsClick;
        Function1 onOptionClick = this.onOptionClick;
        Function1 onError = this.onError;
        Function0 onRetry = this.onRetry;
        Function1 onPageSelected = this.onPageSelected;
        Function1 onScrollEnd = this.onScrollEnd;
        Function0 onTopClick = this.onTopClick;
        Function0 onDismiss = this.onDismiss;
        Function0 onHelp = this.onHelp;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;

        Composer composer2 = (Composer) composer;
        // Only the first flags int is ORed with 1; changed1 and changed2 go through
        // updateChangedFlags as they are. With changed 8, changed1 0 and changed2 0, the call
        // receives updateChangedFlags(9), updateChangedFlags(0) and updateChangedFlags(0).
        PayListScreenKt.PayListScreenLayout(state, onBack, onFilter, onSort, onSearch, onCategory,
                onBrand, onPriceRange, onSelectItem, onLoadMore, onRefresh, onAddCart, onBuy,
                onShare, onGoodsClick, onOptionClick, onError, onRetry, onPageSelected,
                onScrollEnd, onTopClick, onDismiss, onHelp, composer2,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1),
                RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }

    /**
     * Stores its 26 arguments as given, without checking any of them.
     */
    public ScreenLayoutLambda2(PayListState state, Function0 onBack, Function0 onFilter, Function0 onSort, Function0 onSearch, Function1 onCategory, Function1 onBrand, Function0 onPriceRange, Function1 onSelectItem, Function2 onLoadMore, Function2 onRefresh, Function2 onAddCart, Function2 onBuy, Function2 onShare, Function1 onGoodsClick, Function1 onOptionClick, Function1 onError, Function0 onRetry, Function1 onPageSelected, Function1 onScrollEnd, Function0 onTopClick, Function0 onDismiss, Function0 onHelp, int changed, int changed1, int changed2) {
        this.state = state;
        this.onBack = onBack;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onSearch = onSearch;
        this.onCategory = onCategory;
        this.onBrand = onBrand;
        this.onPriceRange = onPriceRange;
        this.onSelectItem = onSelectItem;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onAddCart = onAddCart;
        this.onBuy = onBuy;
        this.onShare = onShare;
        this.onGoodsClick = onGoodsClick;
        this.onOptionClick = onOptionClick;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onPageSelected = onPageSelected;
        this.onScrollEnd = onScrollEnd;
        this.onTopClick = onTopClick;
        this.onDismiss = onDismiss;
        this.onHelp = onHelp;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }
}
