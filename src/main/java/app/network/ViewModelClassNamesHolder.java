/*
 * Holds the fully qualified name of SomeOrderDetailAForSSDViewModel as a static string, which the
 * field initializer sets.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel;

public final class ViewModelClassNamesHolder {
    static SomeOrderDetailAForSSDViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel";




}
