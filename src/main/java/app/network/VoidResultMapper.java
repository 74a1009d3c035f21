/*
 * One-argument lambda that discards its argument and returns whatever
 * DomeSalesResearchMyStoreFragment.handleVoidResult gives for the fragment captured at
 * construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

// 인자를 무시하고 프래그먼트의 처리 메서드를 호출.
public final class VoidResultMapper implements Function1 {
    private DomeSalesResearchMyStoreFragment fragment;

    public VoidResultMapper(DomeSalesResearchMyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1) {
        return DomeSalesResearchMyStoreFragment.handleVoidResult(fragment);
    }
}
