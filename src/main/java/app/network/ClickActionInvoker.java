/*
 * Kotlin one-argument lambda that puts the stored fragment and the received item into an array. It
 * passes that array, with seeds drawn from DispatchHelper, to the fragment's static dispatch
 * method and returns the Unit result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 프래그먼트와 전달된 항목을 프래그먼트의 디스패치 메서드로 넘기는 람다.
public final class ClickActionInvoker implements Function1 {
    private DomeSalesResearchMyStoreFragment fragment;

    public ClickActionInvoker(DomeSalesResearchMyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        // The cast throws ClassCastException unless the item is a StaffRefreshState or null.
        Object[] args = new Object[]{fragment, (StaffRefreshState) item};
        int firstSeed = DispatchHelper.nextSeed();
        int secondSeed = DispatchHelper.nextSeed();
        int thirdSeed = DispatchHelper.nextSeed();
        // Java evaluates arguments left to right, so the seed passed first is drawn fourth, after
        // the three stored above.
        return (Unit) DomeSalesResearchMyStoreFragment.dispatch(
                DispatchHelper.nextSeed(), -113888278,
                firstSeed, 113888281,
                args,
                secondSeed,
                thirdSeed);
    }
}
