/*
 * Holds a static field typed as the my-store view model, along with that class's fully qualified
 * name in a public static string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel;

// DomeSalesResearchMyStoreViewModel의 클래스명과 타입을 보관.
final public class DomeMyStoreViewModelRefSecond
{
    static DomeSalesResearchMyStoreViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel";
}
