/*
 * Restart lambda that stores all seventeen arguments of one GlobalOrderListLayout.Content call,
 * along with two change-flag words and a defaults mask. It replays that call on the Composer
 * passed as the first invoke argument. The second invoke argument is never read, so every replay
 * reuses the flags captured at construction. The fields are assigned only in the constructor, so a
 * new instance is needed whenever any argument changes.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GlobalOrderListContent implements Function2 {
        private OrderListData listData;
        private ReadState readState;
        private boolean selectable;
        private Function0 onSearchClick;
        private Function0 onSortClick;
        private Function0 onRecheckClick;
        private Function1 onItemClick;
        private Function1 onReBuyClick;
        private Function1 onReviewClick;
        private Function1 onToggleClick;
        private Function1 onUpdateInfoClick;
        private UsageSummary usageSummary;
        private LazyListState listState;
        private Function0 onLoadMore;
        private Function1 onTabSelected;
        private Function0 onCheckAllClick;
        private Function1 onCheckItemClick;
        /**
         * Two change-flag words are kept because one int cannot hold flags for all seventeen
         * parameters: changed covers the first group and changed1 the rest.
         */
        private int changed;
        private int changed1;
        /**
         * Bit mask of the parameters the caller left at their defaults, passed through untouched
         * on each replay.
         */
        private int defaults;

        public GlobalOrderListContent(OrderListData listData, ReadState readState, boolean selectable, Function0 onSearchClick, Function0 onSortClick, Function0 onRecheckClick, Function1 onItemClick, Function1 onReBuyClick, Function1 onReviewClick, Function1 onToggleClick, Function1 onUpdateInfoClick, UsageSummary usageSummary, LazyListState listState, Function0 onLoadMore, Function1 onTabSelected, Function0 onCheckAllClick, Function1 onCheckItemClick, int changed, int changed1, int defaults) {
            this.listData = listData;
            this.readState = readState;
            this.selectable = selectable;
            this.onSearchClick = onSearchClick;
            this.onSortClick = onSortClick;
            this.onRecheckClick = onRecheckClick;
            this.onItemClick = onItemClick;
            this.onReBuyClick = onReBuyClick;
            this.onReviewClick = onReviewClick;
            this.onToggleClick = onToggleClick;
            this.onUpdateInfoClick = onUpdateInfoClick;
            this.usageSummary = usageSummary;
            this.listState = listState;
            this.onLoadMore = onLoadMore;
            this.onTabSelected = onTabSelected;
            this.onCheckAllClick = onCheckAllClick;
            this.onCheckItemClick = onCheckItemClick;
            this.changed = changed;
            this.changed1 = changed1;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Fields are copied into locals first, and the call reads only these locals.
            OrderListData listData = this.listData;
            ReadState readState = this.readState;
            boolean selectable = this.selectable;
            Function0 onSearchClick = this.onSearchClick;
            Function0 onSortClick = this.onSortClick;
            Function0 onRecheckClick = this.onRecheckClick;
            Function1 onItemClick = this.onItemClick;
            Function1 onReBuyClick = this.onReBuyClick;
            Function1 onReviewClick = this.onReviewClick;
            Function1 onToggleClick = this.onToggleClick;
            Function1 onUpdateInfoClick = this.onUpdateInfoClick;
            UsageSummary usageSummary = this.usageSummary;
            LazyListState listState = this.listState;
            Function0 onLoadMore = this.onLoadMore;
            Function1 onTabSelected = this.onTabSelected;
            Function0 onCheckAllClick = this.onCheckAllClick;
            Function1 onCheckItemClick = this.onCheckItemClick;
            int changed = this.changed;
            int changed1 = this.changed1;
            int defaults = this.defaults;
            // Only the first flag word is ORed with 1, because bit 0 of that word is the
            // force-recompose bit; changed1 goes through updateChangedFlags as is. For example,
            // changed 0 and changed1 8 replay as updateChangedFlags(1) and updateChangedFlags(8).
            GlobalOrderListLayout.Content(listData, readState, selectable, onSearchClick, onSortClick, onRecheckClick, onItemClick, onReBuyClick,
                    onReviewClick, onToggleClick, onUpdateInfoClick, usageSummary, listState, onLoadMore, onTabSelected, onCheckAllClick, onCheckItemClick,
                    (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
            return Unit.INSTANCE;
        }
    }
