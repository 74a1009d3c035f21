/*
 * Keeps the fully qualified name of the my-page view model as a string, next to a static field
 * typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel;

public final class MyPageViewModelClassKey {
    public static String className = "net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel";
    static SomeMyPageViewModel keepFieldType;
}
