/*
 * Content callback that passes the captured activity, the Composer from its first argument and the
 * integer from its second to SomeStoreHomeActivity.screenContent, returning that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class SearchBarContentFunction implements Function2 {
        private SomeStoreHomeActivity activity;

        public SearchBarContentFunction(SomeStoreHomeActivity activity) {
            this.activity = activity;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // The second argument must be a non-null Integer. A null fails on unboxing with
            // NullPointerException, and any other type fails with ClassCastException.
            return SomeStoreHomeActivity.screenContent(activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
