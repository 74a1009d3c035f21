/*
 * Holds the same MyPageEditViewModel class name as a mutable static string, plus a static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel;

public final class MyPageEditClassNameHolderB {

    public static String className = "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel";
    static MyPageEditViewModel keepFieldType;
}
