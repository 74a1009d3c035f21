package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoViewModel;

// Keeps the DomeAccountMemoViewModel type and its class name.
public final class DomeAccountMemoViewModelKeeperB {
    /**
     * Static field kept only so the type stays referenced.
     */
    static DomeAccountMemoViewModel keepFieldType;
    /**
     * Must match the class's fully qualified name.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoViewModel";
}
