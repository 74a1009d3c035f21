/*
 * Exposes MyInfoPwCheckViewModel's fully qualified class name as a public static viewModelKey
 * string, beside a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckViewModel;

public final class MyInfoPwCheckViewModelKeys {
    static MyInfoPwCheckViewModel keepFieldType;
    public static String viewModelKey = "net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckViewModel";
}
