/*
 * Holds BaseViewModel's qualified class name as a string, next to an unassigned static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public final class BaseViewModelHolder {
    public static String className = "net.dravonix.ssmarket.core.appbase.vm.BaseViewModel";
    static BaseViewModel keepFieldType;
}
