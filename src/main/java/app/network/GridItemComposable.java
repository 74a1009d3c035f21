/*
 * Content lambda for one lazy grid item: invoke casts its three arguments to the item scope, the
 * Composer and the changed mask, and hands them with the stored action to
 * CreditEditorScreenKt.dispatch, casting the result to Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel.SortState.SortKeyComparator;

public final class GridItemComposable implements Function3 {

	private Function0 action;

	public GridItemComposable(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke(Object scope, Object composerArg, Object changedArg) {
		LazyGridItemScope lazyItemScope = (LazyGridItemScope) scope;
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg).intValue();
		// The four key arguments of dispatch each come from a separate SortKeyComparator.sortKey
		// call; firstKey and secondKey are fetched first and go into the fourth and second slots.
		int firstKey = SortKeyComparator.sortKey();
		int secondKey = SortKeyComparator.sortKey();
		// The item content is rendered through the shared dispatcher.
		return (Unit) CreditEditorScreenKt.dispatch(
				SortKeyComparator.sortKey(), secondKey,
				SortKeyComparator.sortKey(), firstKey,
				new Object[]{

						action, lazyItemScope, composer, changed
				}, -758782295, 758782301
		);
	}
}
