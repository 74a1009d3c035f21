/*
 * Holds the view model's fully qualified class name as a string, plus a static field whose type is
 * that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel;

public final class UserInfoEditClassNames {
    public static String className = "net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel";
    static GlobalMyUserInfoEditViewModel keepFieldType;
}
