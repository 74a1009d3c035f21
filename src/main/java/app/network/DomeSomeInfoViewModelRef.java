/*
 * Names DomeSomeInfoViewModel as a string literal; moving or renaming that class needs this
 * literal updated by hand.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel;

public final class DomeSomeInfoViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel";
    static DomeSomeInfoViewModel keepFieldType;
}
