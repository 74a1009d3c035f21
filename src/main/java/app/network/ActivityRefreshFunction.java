/*
 * Zero-argument callback that hands the held activity, four values drawn from SeedSource and two
 * fixed integers to SomeStoreHomeActivity.dispatch, then returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class ActivityRefreshFunction implements Function0 {
        private SomeStoreHomeActivity activity;

        public ActivityRefreshFunction(SomeStoreHomeActivity activity) {
            this.activity = activity;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            Object[] args = {activity};
            // Three draws happen here and a fourth inside the call, so the first argument gets the
            // last draw; reordering these lines changes which argument receives which value.
            int secondSeed = SeedSource.next();
            int lastSeed = SeedSource.next();
            int fourthSeed = SeedSource.next();
            // The cast throws ClassCastException if dispatch returns anything other than Unit.
            return (Unit) SomeStoreHomeActivity.dispatch(SeedSource.next(), secondSeed, -1948426566, fourthSeed, 1948426584, args, lastSeed
            );
        }
    }
