/*
 * Holds every argument of a CreditEditorScreen.Content call so the editor screen can be drawn
 * again with a fresh Composer. The constructor stores the editor state, the canSave flag, the
 * back, reset, redeem and create-new actions, and the callbacks for tab, focus, input, calculator
 * value, calculator type and date changes. Invoke replays Content with these values in the same
 * order and returns Unit. Two changed masks are kept because Content takes two, and defaultFlags
 * passes straight through.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {

	private boolean canSave;

	/**
	 * First changed mask; invoke ORs in 1 before updating it, marking the replay as forced.
	 */
	private int changed;

	/**
	 * Second changed mask; updated as stored, without the force bit.
	 */
	private int changed1;

	private int defaultFlags;

	private CreditEditorState state;

	private Function0 onBack;

	private Function1 onTabSelected;

	private Function1 onFocusChange;

	private Function1 onInputChange;

	private Function2 onCalculatorValueChange;

	private Function1 onCalculatorTypeChange;

	private Function1 onDateChange;

	private Function0 onReset;

	private Function0 onRedeem;

	private Function0 onCreateNew;

	public ComposableContent(CreditEditorState state,
					  boolean canSave,
					  Function0 onBack,
					  Function1 onTabSelected,
					  Function1 onFocusChange,
					  Function1 onInputChange,
					  Function2 onCalculatorValueChange,
					  Function1 onCalculatorTypeChange,
					  Function1 onDateChange,
					  Function0 onReset,
					  Function0 onRedeem,
					  Function0 onCreateNew,
					  int changed,
					  int changed1,
					  int defaultFlags) {
		this.state = state;
		this.canSave = canSave;
		this.onBack = onBack;
		this.onTabSelected = onTabSelected;
		this.onFocusChange = onFocusChange;
		this.onInputChange = onInputChange;
		this.onCalculatorValueChange = onCalculatorValueChange;
		this.onCalculatorTypeChange = onCalculatorTypeChange;
		this.onDateChange = onDateChange;
		this.onReset = onReset;
		this.onRedeem = onRedeem;
		this.onCreateNew = onCreateNew;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object force) {
		Composer composer = (Composer) composerArg;
		// Only the first mask gets the force bit; swapping the two masks or the callback order
		// would hand Content the wrong values.
		CreditEditorScreen.Content(this.state, this.canSave, this.onBack, this.onTabSelected, this.onFocusChange,
				this.onInputChange, this.onCalculatorValueChange, this.onCalculatorTypeChange, this.onDateChange,
				this.onReset, this.onRedeem, this.onCreateNew, composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
				RecomposeScopeImplKt.updateChangedFlags(this.changed1),
				this.defaultFlags);
		return Unit.INSTANCE;
	}
}
