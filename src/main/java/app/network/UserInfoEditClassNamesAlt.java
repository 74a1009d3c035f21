/*
 * Same contents as UserInfoEditClassNames: the view model's qualified name as a string, plus a
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel;

public final class UserInfoEditClassNamesAlt {
    public static String className = "net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel";
    static GlobalMyUserInfoEditViewModel keepFieldType;
}
