/*
 * Supplies the current value of a captured PagerState via GoodsPagerHelper.currentValue on each
 * invoke. A static counter and cached max-memory figure are shared by every instance.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateAction implements Function0 {
	public static int maxMemory;
	public static int callCount;
	private PagerState pagerState;

	// Re-reads the runtime's max memory only once every 9498633 calls.
	public static int refreshMaxMemory() {
		int count = callCount;
		// The remainder is taken before the count is bumped, so the very first call (count 0)
		// reads the runtime value.
		int remainder = count % 9498633;
		callCount = count + 1;
		if (remainder != 0) {
			return maxMemory;
		}
		return maxMemory = (int) Runtime.getRuntime().maxMemory();
	}

	public PagerStateAction(PagerState pagerState) {
		this.pagerState = pagerState;
	}

	@Override
	public final Object invoke() {
		return GoodsPagerHelper.currentValue(this.pagerState);
	}
}
