/*
 * Holds MyPageEditViewModel's fully qualified name in a mutable static string, beside a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel;

public final class MyPageEditClassNameHolderA {

    public static String className = "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel";
    static MyPageEditViewModel keepFieldType;
}
