/*
 * Injection contract whose single method fills in a SomeCartContainerActivity's dependencies.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity;

public interface ContainerInjector {
    void inject(SomeCartContainerActivity activity);
}
