/*
 * Holds the fully qualified name of SomeMyStoreViewModel and a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel;

public final class MyStoreViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel";
    static SomeMyStoreViewModel keepFieldType;
}
