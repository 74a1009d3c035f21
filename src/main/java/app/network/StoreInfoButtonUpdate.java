/*
 * Callback that draws StoreInfoButton again with the captured click callback and flags, taking the
 * Composer from its first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoreInfoButtonUpdate implements Function2 {
        private Function0 onClick;
        private int changed;
        private int extraFlags;

        public StoreInfoButtonUpdate(Function0 onClick, int changed, int extraFlags) {
            this.onClick = onClick;
            this.changed = changed;
            this.extraFlags = extraFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // changed gets bit 0 set before updateChangedFlags, so 0 becomes 1. extraFlags passes
            // through unchanged.
            StoreInfoButtonKt.StoreInfoButton(onClick, (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
            return Unit.INSTANCE;
        }
    }
