/*
 * Exposes MyInfoPwCheckViewModel's fully qualified class name as a public static viewModelName
 * string, beside a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckViewModel;

public final class MyInfoPwCheckViewModelNames {
    static MyInfoPwCheckViewModel keepFieldType;
    public static String viewModelName = "net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckViewModel";
}
