/*
 * Field-injection helper: injectPrefs writes the given KeyValueStore straight into the fragment's
 * prefs field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment;

public final class CartFragmentPrefsInjector implements InstanceInjector<SomeSinsangDeliveryCartFragment> {
    public static void injectPrefs(SomeSinsangDeliveryCartFragment instance, KeyValueStore prefs) {
        instance.prefs = prefs;
    }
}
