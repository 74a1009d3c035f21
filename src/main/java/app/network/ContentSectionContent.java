/*
 * Restart lambda that re-invokes HeaderContainer with the usage summary, modifier and three
 * callbacks it captured, drawing on the Composer passed as the first invoke argument. The second
 * invoke argument is ignored, and the stored change and defaults masks are replayed instead.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionContent implements Function2 {
        private UsageSummary usageSummary;
        private int changed;
        private Modifier modifier;
        private int defaults;
        private Function0 onClick;
        private Function1 onSelect;
        private Function0 onDismiss;
        public ContentSectionContent(UsageSummary usageSummary, Modifier modifier, Function0 onClick, Function1 onSelect, Function0 onDismiss, int changed, int defaults) {
            this.usageSummary = usageSummary;
            this.modifier = modifier;
            this.onClick = onClick;
            this.onSelect = onSelect;
            this.onDismiss = onDismiss;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            UsageSummary usageSummary = this.usageSummary;
            Modifier modifier = this.modifier;
            Function0 onClick = this.onClick;
            Function1 onSelect = this.onSelect;
            Function0 onDismiss = this.onDismiss;
            int changed = this.changed;
            int defaults = this.defaults;
            // changed | 1 sets bit 0 so the replayed call is forced to run rather than skipped;
            // for example, stored flags 6 become 7 before updateChangedFlags. defaults is
            // forwarded unchanged, so omitted parameters keep their default values.
            HeaderContainerKt.HeaderContainer(usageSummary, modifier, onClick, onSelect, onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }
