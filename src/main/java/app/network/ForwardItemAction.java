/*
 * Binds one ListViewType item to an item-click callback: invoke passes the stored item to the
 * callback and returns Unit, discarding the callback's own result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardItemAction implements Function0 {

	private ListViewType item;

	private Function1 onItemClick;

	public ForwardItemAction(Function1 onItemClick, ListViewType item) {
		this.onItemClick = onItemClick;
		this.item = item;
	}

	@Override
	public final Object invoke() {
		this.onItemClick.invoke(this.item);
		return Unit.INSTANCE;
	}
}
