/*
 * Members injector for SomeCartContainerActivity. Its static helper assigns the given
 * SessionChecker directly to the activity's sessionChecker field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity;

public final class ContainerSessionInjector implements InstanceInjector<SomeCartContainerActivity> {
    public ContainerSessionInjector() {}

    public static void injectSessionChecker(SomeCartContainerActivity activity, SessionChecker checker) {
        activity.sessionChecker = checker;
    }
}
