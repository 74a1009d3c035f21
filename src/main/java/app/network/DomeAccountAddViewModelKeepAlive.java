/*
 * Holds a static field typed as DomeAccountAddViewModel, left null here, and that class's fully
 * qualified name as a public, non-final string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddViewModel;

public final class DomeAccountAddViewModelKeepAlive {
    static DomeAccountAddViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddViewModel";
}
