/*
 * Members injector for SomeGlobalCartActivity. Its static helper assigns the given SessionChecker
 * directly to the activity's sessionChecker field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.cart.presentation.container.global.SomeGlobalCartActivity;

public final class GlobalSessionInjector implements InstanceInjector<SomeGlobalCartActivity> {
    public GlobalSessionInjector() {}

    public static void injectSessionChecker(SomeGlobalCartActivity activity, SessionChecker checker) {
        activity.sessionChecker = checker;
    }
}
