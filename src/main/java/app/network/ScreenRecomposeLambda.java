/*
 * Restart lambda that redraws the top bar from a captured count and three click callbacks, using
 * the Composer given as the first invoke argument; the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
        private int count;
        private Function0 onLeadingClick;
        private Function0 onTitleClick;
        private Function0 onTrailingClick;
        private int changed;
        public ScreenRecomposeLambda(int count, Function0 onLeadingClick, Function0 onTitleClick, Function0 onTrailingClick, int changed) {
            this.count = count;
            this.onLeadingClick = onLeadingClick;
            this.onTitleClick = onTitleClick;
            this.onTrailingClick = onTrailingClick;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int count = this.count;
            Function0 onLeadingClick = this.onLeadingClick;
            Function0 onTitleClick = this.onTitleClick;
            Function0 onTrailingClick = this.onTrailingClick;
            int changed = this.changed;
            // Only one flag word is kept and no defaults mask, because this call takes none. Bit 0
            // is set so the replay is not skipped; for example, 2 becomes 3.
            TopBar.Content(count, onLeadingClick, onTitleClick, onTrailingClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
