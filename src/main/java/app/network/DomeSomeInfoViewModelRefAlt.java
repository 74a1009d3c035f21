/*
 * Same string and field as DomeSomeInfoViewModelRef; both literals must change together if the
 * class moves.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel;

public final class DomeSomeInfoViewModelRefAlt {
    public static String className = "net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel";
    static DomeSomeInfoViewModel keepFieldType;
}
