/*
 * Callback for the ranking bottom sheet that calls
 * StoreHomeRankingBottomSheetFragment.sheetContent with the captured fragment and flags. It uses
 * the first argument as the Composer and returns sheetContent's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FragmentContentRecomposer implements Function2 {
        private StoreHomeRankingBottomSheetFragment fragment;
        private int changed;

        public FragmentContentRecomposer(StoreHomeRankingBottomSheetFragment fragment, int changed) {
            this.fragment = fragment;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return StoreHomeRankingBottomSheetFragment.sheetContent(fragment, changed, (Composer) p1);
        }
    }
