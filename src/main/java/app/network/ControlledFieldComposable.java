/*
 * Captures every argument of a ControlledField call so the call can be replayed later with a fresh
 * composer; invoke passes the captured values in constructor order, ignores its second argument
 * and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlledFieldComposable implements Function2 {
	private TextWindow textWindow;
	private StoreList2 storeList;
	private Function2 firstCallback;
	private Function1 action;
	private Function2 secondCallback;
	private int changed;
	private int defaults;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Only changed is rewritten, with bit 0 forced on (4 becomes 5, 5 stays 5); defaults goes
		// through untouched.
		StoreSectionKt.ControlledField(textWindow, storeList, firstCallback, action, secondCallback, (Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	public ControlledFieldComposable(TextWindow textWindow, StoreList2 storeList, Function2 firstCallback, Function1 action, Function2 secondCallback, int changed, int defaults) {
		this.textWindow = textWindow;
		this.storeList = storeList;
		this.firstCallback = firstCallback;
		this.action = action;
		this.secondCallback = secondCallback;
		this.changed = changed;
		this.defaults = defaults;
	}
}
