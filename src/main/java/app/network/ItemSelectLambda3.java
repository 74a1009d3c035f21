/*
 * Click callback that forwards the captured item's id to the item-click handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectLambda3 implements Function0 {
        private Function1 onItemClick;
        private ListViewType item;
        public ItemSelectLambda3(Function1 onItemClick, ListViewType item) {
            this.onItemClick = onItemClick;
            this.item = item;
        }

        @Override
        public final Object invoke() {
            Function1 onItemClick = this.onItemClick;
            // The cast assumes the captured ListViewType is an OrderListItem; any other subtype
            // throws ClassCastException on click.
            onItemClick.invoke(((OrderListItem) this.item).getId());
            return Unit.INSTANCE;
        }
    }
