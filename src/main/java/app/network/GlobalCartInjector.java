/*
 * Injection contract whose single method fills in a SomeGlobalCartActivity's dependencies;
 * ComponentBaseActivity2 casts its component to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.cart.presentation.container.global.SomeGlobalCartActivity;

public interface GlobalCartInjector {
    void inject(SomeGlobalCartActivity activity);
}
