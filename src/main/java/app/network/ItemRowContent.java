/*
 * Restart lambda that re-invokes OrderItemContainer for one captured order item, with its checked
 * state, modifier, and click and check callbacks, on the Composer given as the first invoke
 * argument. The second argument is ignored, and the flags captured at construction are replayed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRowContent implements Function2 {
        private int changed;
        private Modifier modifier;
        private Function0 onClick;
        private int defaults;
        private OrderListItem item;
        private Function0 onCheckClick;
        private boolean checked;
        public ItemRowContent(OrderListItem item, boolean checked, Modifier modifier, Function0 onClick, Function0 onCheckClick, int changed, int defaults) {
            this.item = item;
            this.checked = checked;
            this.modifier = modifier;
            this.onClick = onClick;
            this.onCheckClick = onCheckClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            OrderListItem item = this.item;
            boolean checked = this.checked;
            Modifier modifier = this.modifier;
            Function0 onClick = this.onClick;
            Function0 onCheckClick = this.onCheckClick;
            int changed = this.changed;
            int defaults = this.defaults;
            // Bit 0 is forced on in changed so the replayed call runs instead of skipping; for
            // example, 4 becomes 5. defaults passes through, so omitted parameters still take
            // their defaults.
            OrderItemContainerKt.OrderItemContainer(item, checked, modifier, onClick, onCheckClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }
