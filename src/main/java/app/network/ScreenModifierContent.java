/*
 * Restart lambda that re-invokes BottomContainer with a captured modifier and click callback on
 * the Composer passed in, ignoring the second invoke argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenModifierContent implements Function2 {
        private Modifier modifier;
        private Function0 onClick;
        private int changed;
        private int defaults;
        public ScreenModifierContent(Modifier modifier, Function0 onClick, int changed, int defaults) {
            this.modifier = modifier;
            this.onClick = onClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Modifier modifier = this.modifier;
            Function0 onClick = this.onClick;
            int changed = this.changed;
            int defaults = this.defaults;
            // changed | 1 forces the replay to run; for example, stored 0 becomes 1. defaults
            // keeps the caller's omitted parameters at their defaults.
            BottomContainerKt2.BottomContainer(modifier, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }
