/*
 * Zero-argument supplier bound to one SomeHomeDomePickSubFragment. It gets a FrameTimeSource by
 * passing only the fragment to the fragment class's static dispatch.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment;

public final class FragmentProviderLambda2 implements Function0 {
    private SomeHomeDomePickSubFragment fragment;

    public FragmentProviderLambda2(SomeHomeDomePickSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[] { fragment };
        int m0 = InjectingActivityContextListener.dispatchKey();
        int m1 = InjectingActivityContextListener.dispatchKey();
        int m2 = InjectingActivityContextListener.dispatchKey();
        int m3 = InjectingActivityContextListener.dispatchKey();
        // The four keys are passed as m2, m0, m1, m3. A result of any other type throws
        // ClassCastException, while null is returned as it is.
        return (FrameTimeSource) SomeHomeDomePickSubFragment.dispatch(m2, m0, m1, m3, -519220516, 519220516, args);
    }
}
