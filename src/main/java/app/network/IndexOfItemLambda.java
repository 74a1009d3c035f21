/*
 * Click callback that looks up the position of a captured item in a captured list and hands that
 * index to a handler.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexOfItemLambda implements Function0 {
        private Function1 onIndexSelected;
        private List items;
        private ListViewType item;
        public IndexOfItemLambda(Function1 onIndexSelected, List items, ListViewType item) {
            this.onIndexSelected = onIndexSelected;
            this.items = items;
            this.item = item;
        }

        @Override
        public final Object invoke() {
            Function1 onIndexSelected = this.onIndexSelected;
            // indexOf matches by equals and returns the first match, or -1 when the item is
            // absent; for example, [a, b, a] with item a gives 0.
            Integer index = Integer.valueOf(this.items.indexOf(this.item));
            onIndexSelected.invoke(index);
            return Unit.INSTANCE;
        }
    }
