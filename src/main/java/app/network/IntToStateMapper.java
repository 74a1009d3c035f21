/*
 * Function1 that unboxes an Integer and returns DomePickContainerFragment.tabAt for it; a null
 * argument throws NullPointerException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IntToStateMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return DomePickContainerFragment.tabAt(((Integer) obj).intValue());
    }
}
