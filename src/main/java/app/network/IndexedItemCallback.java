/*
 * Turns a list index into the entry at that position in ExchangeSelection's companion items, then
 * passes that entry to the captured selection callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedItemCallback implements Function1 {
	private Function1 onSelected;

	public IndexedItemCallback(Function1 onSelected) {
		this.onSelected = onSelected;
	}

	@Override
	public final Object invoke(Object param) {
		Function1 onSelected = this.onSelected;
		// Unboxing the Integer means a null argument fails here, before any lookup.
		int index = ((Integer) param).intValue();
		ExchangeSelection.Companion companion = ExchangeSelection.Companion;
		Object selected = companion.getItems().get(index);
		onSelected.invoke(selected);
		return Unit.INSTANCE;
	}
}
