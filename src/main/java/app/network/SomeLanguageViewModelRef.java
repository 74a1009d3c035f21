/*
 * Holds SomeLanguageViewModel's fully qualified name as a string, plus a static field of that type
 * that nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageViewModel;

public final class SomeLanguageViewModelRef {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageViewModel";
    static SomeLanguageViewModel keepFieldType;
}
