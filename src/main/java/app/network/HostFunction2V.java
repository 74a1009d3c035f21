/*
 * Binds the captured fragment to SinsangTalkListFragment.FooterContent as a Composer-and-flags
 * function, unboxing the Integer flags and returning the call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HostFunction2V implements Function2 {
    private SinsangTalkListFragment fragment;

    public HostFunction2V(SinsangTalkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return SinsangTalkListFragment.FooterContent(this.fragment, (Composer) composer, ((Integer) flags).intValue());
    }
}
