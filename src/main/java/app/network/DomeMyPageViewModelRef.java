/*
 * Holds the fully qualified name of DomeMyPageViewModel as a string, along with a package-private
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageViewModel;

public final class DomeMyPageViewModelRef {

    static public String className = "net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageViewModel";

    static DomeMyPageViewModel keepFieldType;
}
