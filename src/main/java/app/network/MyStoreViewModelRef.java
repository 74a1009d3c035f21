/*
 * Holds the SomeMyStoreViewModel class name as a mutable public static string, next to an
 * unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel;

public final class MyStoreViewModelRef {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel";
    static SomeMyStoreViewModel keepFieldType;
}
