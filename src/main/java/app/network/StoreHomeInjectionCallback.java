/*
 * Callback that receives the store home activity to inject into.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public interface StoreHomeInjectionCallback {
    void onInject(SomeStoreHomeActivity instance);
}
