/*
 * Holds the view-model's fully qualified class name as a public, mutable static string, alongside
 * a static field typed as that class.
 */
package app.network;

public final class ViewModelClassNames {
    static net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel keepFieldType;
    public static java.lang.String className = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel";
}
