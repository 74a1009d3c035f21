/*
 * Adapts SinsangTalkListFragment.onItemSelected to a one-argument function; the boxed Integer is
 * unboxed and passed along with the captured fragment.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class HostFunction1T implements Function1 {
    private SinsangTalkListFragment fragment;

    public HostFunction1T(SinsangTalkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        return SinsangTalkListFragment.onItemSelected(this.fragment, ((Integer) value).intValue());
    }
}
