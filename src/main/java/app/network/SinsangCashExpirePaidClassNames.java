/*
 * Stores the paid-expiry ViewModel's fully qualified class name in a public static string and
 * declares a static field typed as that ViewModel.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel;

/*
 * SinsangCashExpirePaidViewModel 클래스 이름 홀더
 */
public final class SinsangCashExpirePaidClassNames {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel";
    static SinsangCashExpirePaidViewModel keepFieldType;
}
