/*
 * Holds the fully qualified name of SomeOrderDetailAForSSDViewModel as a static string, which the
 * static initializer sets.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel;

public final class ViewModelClassNames3 {
    public static String className;
    static SomeOrderDetailAForSSDViewModel keepFieldType;




static {
    className = "net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel";
}
}
