package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddViewModel;

// Keeps the DomeAccountReAddViewModel type and its class name.
public final class DomeAccountReAddViewModelKeeper {
    /**
     * Fully qualified name kept as a string; it must track the class if the class moves.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddViewModel";
    static DomeAccountReAddViewModel keepFieldType;
}
