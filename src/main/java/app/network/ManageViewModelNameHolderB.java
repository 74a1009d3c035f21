/*
 * Stores the manage ViewModel's full class name in a public static string, plus a package-visible
 * static field of that ViewModel type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageViewModel;

/*
 * Manage ViewModel 클래스 참조용 이름 홀더 B
 */
public final class ManageViewModelNameHolderB {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageViewModel";
    static SomeSinsangCashManageViewModel keepFieldType;
}
