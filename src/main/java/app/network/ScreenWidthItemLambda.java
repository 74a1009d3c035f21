/*
 * Composable content lambda that shows a payment's amount as formatted text, or a dash when no
 * payment is attached. It also carries a static helper that reads the display width in pixels from
 * the current Application's Resources. That helper caches the width in static fields shared by
 * every instance.
 */
package app.network;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lombok.SneakyThrows;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;
import net.dravonix.ssmarket.core.ui.price.PriceUtilKt;

public final class ScreenWidthItemLambda implements Function2 {
    /**
     * Counts calls to screenWidthPixels. It is a plain static int, so it has no synchronization
     * and wraps to negative after Integer.MAX_VALUE increments.
     */
    public static int callCount;
    /**
     * Last width read by screenWidthPixels. It stays 0 until the first call fills it.
     */
    public static int cachedWidthPixels;

    // Re-reads the display width only when the call counter is a multiple of 5846136; otherwise returns the cached value.
    @SneakyThrows
    public static int screenWidthPixels() {
        // Because of the post-increment, the first call sees n = 0 and always refreshes the cache.
        // Calls 2 through 5846136 get the cached value, and call 5846137 reads the width again.
        int n = callCount++;
        if ((n % 5846136) != 0) {
            return cachedWidthPixels;
        }
        // Reflection fetches the Application object through ActivityThread.currentApplication.
        // @SneakyThrows lets any reflection exception propagate without a throws clause.
        Object res = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null, (Object[]) null);
        Resources resources = ((Context) res).getResources();

        int widthPixels = resources.getDisplayMetrics().widthPixels;
        cachedWidthPixels = widthPixels;
        return cachedWidthPixels;
    }

    public ScreenWidthItemLambda(MyMbsUiState.Success.PaymentData paymentData) {
        this.paymentData = paymentData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer holding the change flags. The skip test that follows runs the body
        // unless the low two bits equal 2.
        int $dirty = ((Integer) p2).intValue();

        if (((Composer) p1).shouldExecute(($dirty & 0b0011) != 0b0010, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2_075_168_175, $dirty, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.component.DomeMyMbsPaymentInfoCompose.<anonymous>.<anonymous>.<anonymous> (DomeMyMbsPaymentInfoCompose.kt:151)");
            }
            // The two branches sit in replace groups with different keys, so the composer keeps
            // their slots apart when payment switches between null and set. Each start call needs
            // its matching endReplaceGroup.
            if (paymentData.payment != null) {
                ((Composer) p1).startReplaceGroup(-424_099_754);
                String price = PriceUtilKt.exchangedTextCompose(paymentData.payment.amount, Currency.KRW, null, (Composer) p1, 48, 2);
                TextKt.DravonixText_gEtkOrQ(price, DravonixFont.INSTANCE.getB1sb15((Composer) p1, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, (Composer) p1, 0, 116);
                ((Composer) p1).endReplaceGroup();
            } else {
                ((Composer) p1).startReplaceGroup(-423_812_756);
                TextKt.DravonixText_gEtkOrQ("-", DravonixFont.INSTANCE.getB1sb15((Composer) p1, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, (Composer) p1, 6, 116);
                ((Composer) p1).endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) p1).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private MyMbsUiState.Success.PaymentData paymentData;
}
