/*
 * Holds the view-model class name as a public mutable string, plus a package-private field of that
 * type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListViewModel;

public final class ZzimListViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListViewModel";
    static SomeZzimListViewModel keepFieldType;
}
