/*
 * Callback that draws TalkTooltip again with the captured message and dismiss callback, using its
 * first argument as the Composer and ignoring the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TalkTooltipUpdate implements Function2 {
        private String message;
        private Function0 onDismiss;
        private int changed;
        private int extraFlags;

        public TalkTooltipUpdate(String message, Function0 onDismiss, int changed, int extraFlags) {
            this.message = message;
            this.onDismiss = onDismiss;
            this.changed = changed;
            this.extraFlags = extraFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Setting bit 0 turns a stored 2 into 3 before updateChangedFlags. extraFlags is not
            // altered.
            TalkTooltipKt.TalkTooltip(message, onDismiss, (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
            return Unit.INSTANCE;
        }
    }
