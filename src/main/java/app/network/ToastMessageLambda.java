/*
 * One-argument callback that wraps its string in a one-element array and hands it to
 * SomeWaitingForApprovalFragment.dispatch, then casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment;

public final class ToastMessageLambda implements Function1<String, Unit> {
	public ToastMessageLambda() {
	}

	@Override
	public Unit invoke(String str) {
		Object[] args = {str};
		// nextToken is drawn four times and the values are passed out of draw order, so reordering
		// these calls changes the arguments.
		int first = FreeSearchCountContent.nextToken();
		int second = FreeSearchCountContent.nextToken();
		int third = FreeSearchCountContent.nextToken();
		return (Unit) SomeWaitingForApprovalFragment.dispatch(second, FreeSearchCountContent.nextToken(), third, -1833429660, 1833429663, first, args);
	}
}
