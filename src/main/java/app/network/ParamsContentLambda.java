/*
 * Stores all twenty-six arguments of a ParamsContent call together with three changed masks and a
 * defaults mask, so the call can be run again when invoked with a composer. invoke hands every
 * value back in exactly the order the constructor received them, ignores its second argument and
 * returns Unit. Adding or reordering a parameter therefore means changing the field list, the
 * constructor and the call together, or values land in the wrong slots.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ParamsContentLambda implements Function2 {
	private String text;
	private ImmutableList itemList;
	private boolean flag;
	private long firstValue;
	private long secondValue;
	private long thirdValue;
	private boolean secondFlag;
	private boolean thirdFlag;
	private long fourthValue;
	private String secondText;
	private boolean fourthFlag;
	private long fifthValue;
	private boolean fifthFlag;
	private boolean sixthFlag;
	private ImmutableList secondItemList;
	private String thirdText;
	private String fourthText;
	private String fifthText;
	private String sixthText;
	private boolean seventhFlag;
	private Function0 firstAction;
	private Function0 secondAction;
	private Function0 thirdAction;
	private Function0 fourthAction;
	private Function0 fifthAction;
	private Function0 sixthAction;
	/**
	 * Three separate changed masks travel with the call; each goes through updateChangedFlags on
	 * its own before being passed on.
	 */
	private int changed;
	private int changed1;
	private int changed2;
	private int defaults;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Only the first mask gets bit 0 forced on: with changed 8, changed1 8 and changed2 0,
		// updateChangedFlags receives 9, 8 and 0.
		ParamsContentKt.ParamsContent(text, itemList, flag, firstValue, secondValue, thirdValue, secondFlag, thirdFlag,
				fourthValue, secondText, fourthFlag, fifthValue, fifthFlag, sixthFlag, secondItemList, thirdText,
				fourthText, fifthText, sixthText, seventhFlag, firstAction, secondAction, thirdAction, fourthAction,
				fifthAction, sixthAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
				RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2),
				defaults);
		return Unit.INSTANCE;
	}

	/**
	 * Longs and booleans are stored as primitives and so copied by value; the lists, strings and
	 * actions are kept as the references passed in.
	 */
	public ParamsContentLambda(String text, ImmutableList itemList, boolean flag, long firstValue, long secondValue, long thirdValue, boolean secondFlag, boolean thirdFlag, long fourthValue, String secondText, boolean fourthFlag, long fifthValue, boolean fifthFlag, boolean sixthFlag, ImmutableList secondItemList, String thirdText, String fourthText, String fifthText, String sixthText, boolean seventhFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, int changed, int changed1, int changed2, int defaults) {
		this.text = text;
		this.itemList = itemList;
		this.flag = flag;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.secondFlag = secondFlag;
		this.thirdFlag = thirdFlag;
		this.fourthValue = fourthValue;
		this.secondText = secondText;
		this.fourthFlag = fourthFlag;
		this.fifthValue = fifthValue;
		this.fifthFlag = fifthFlag;
		this.sixthFlag = sixthFlag;
		this.secondItemList = secondItemList;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.sixthText = sixthText;
		this.seventhFlag = seventhFlag;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.thirdAction = thirdAction;
		this.fourthAction = fourthAction;
		this.fifthAction = fifthAction;
		this.sixthAction = sixthAction;
		this.changed = changed;
		this.changed1 = changed1;
		this.changed2 = changed2;
		this.defaults = defaults;
	}
}
