/*
 * Content lambda for one lazy grid item: invoke casts its arguments to the item scope, the
 * Composer and the changed mask, and passes them with the stored action to
 * CreditEditorScreenKt.dispatch, casting the result to Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel.SortState.SortKeyComparator;

public final class StyleGridItemComposable implements kotlin.jvm.functions.Function3 {

	private kotlin.jvm.functions.Function0 action;

	public StyleGridItemComposable(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		LazyGridItemScope item = (LazyGridItemScope) obj;
		Composer composer = (Composer) obj2;
		int changed = ((Integer) obj3).intValue();
		// Four separate SortKeyComparator.sortKey calls supply the key arguments; firstKey and
		// secondKey are fetched first and passed in the fourth and second slots.
		int firstKey = SortKeyComparator.sortKey();
		int secondKey = SortKeyComparator.sortKey();
		// The item content is rendered through the shared dispatcher.
		return (Unit) CreditEditorScreenKt.dispatch(
				SortKeyComparator.sortKey(), secondKey,
				SortKeyComparator.sortKey(), firstKey,
				new Object[]{action, item, composer,
						changed}, -1838943383, 1838943386
		);
	}
}
