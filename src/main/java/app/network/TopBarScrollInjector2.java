/*
 * Static setter that writes the given listener into the fragment's topBarScrollDelegate field. A
 * null listener is stored as it is, and a null fragment throws NullPointerException.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment;

public final class TopBarScrollInjector2 implements FieldInjector<SomeHomeDomePickSubFragment> {
    public static void injectTopBarScrollDelegate(SomeHomeDomePickSubFragment instance, ScrollStateListener topBarScrollDelegate) {
        instance.topBarScrollDelegate = topBarScrollDelegate;
    }
}
