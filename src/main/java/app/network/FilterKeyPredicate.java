/*
 * One-argument function that pairs a captured DomePickSection with the section it is given. It
 * returns the Boolean that SomeHomeDomePickSubFragment.dispatch yields for that pair.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment;

public final class FilterKeyPredicate implements Function1 {
    private DomePickState.DomePickSection section;

    public FilterKeyPredicate(DomePickState.DomePickSection section) {
        this.section = section;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a DomePickSection or null. Any other type throws ClassCastException
        // here, before dispatch is reached.
        Object[] args = new Object[] { section, (DomePickState.DomePickSection) value };
        int m0 = InjectingActivityContextListener.dispatchKey();
        int m1 = InjectingActivityContextListener.dispatchKey();
        int m2 = InjectingActivityContextListener.dispatchKey();
        int m3 = InjectingActivityContextListener.dispatchKey();
        // The keys are drawn in the order m0 to m3 but passed as m2, m0, m1, m3. A null or
        // non-Boolean result throws on the cast or on unboxing.
        return ((Boolean) SomeHomeDomePickSubFragment.dispatch(m2, m0, m1, m3, -1375685983, 1375685985, args)).booleanValue();
    }
}
