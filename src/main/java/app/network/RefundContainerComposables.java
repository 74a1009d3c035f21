/*
 * Holds four shared composable lambdas for the refund container and the text bodies behind them.
 * Each static field wraps a small adapter through ComposableLambdaKt.composableLambdaInstance
 * once, when the class loads. The getters return that same instance on every call, so call sites
 * never allocate their own. Each refundText method draws one string resource in the design-system
 * text component with a set font and colour. It skips that work when the composer allows. lambda17
 * reaches refundText17 through SingletonComposableLambdaC, and lambda41 reaches refundText41
 * through SingletonComposableLambdaB.
 */
package app.network;

import net.dravonix.ssmarket.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class RefundContainerComposables {

    public static final RefundContainerComposables INSTANCE = new RefundContainerComposables();

    /**
     * The first number is the group key. It equals the key the wrapped body passes to
     * traceEventStart, so 1898328504 pairs with refundText17 and -766406832 with refundText41.
     */
    private static Function2<Composer, Integer, Unit> lambda17 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(1898328504, false, new SingletonComposableLambdaC());

    private static Function2<Composer, Integer, Unit> lambda41 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(-766406832, false, new SingletonComposableLambdaB());

    /**
     * lambda42 and lambda43 wrap DetailContentInvokerJ and DetailContentInvokerK. Their keys equal
     * the trace keys used in refundText42 and refundText43.
     */
    private static Function2<Composer, Integer, Unit> lambda42 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(976973191, false, new DetailContentInvokerJ());

    private static Function2<Composer, Integer, Unit> lambda43 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(140178248, false, new DetailContentInvokerK());

    /**
     * Renders one line of refund text. i carries the Compose change flags, and the return value is
     * always Unit.INSTANCE.
     */
    static final Unit refundText17(Composer composer, int i) {
        // The first argument is false only when the low two bits of i equal 2 (i = 2 or 6, say),
        // and it is true for i = 1 or 3. Bit 0 of i goes as the second argument. A false result
        // sends control to skipToGroupEnd, so the earlier output is kept.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing runs only while a trace is in progress, and the start and end checks must
            // stay paired around the text call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1898328504, i, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.ComposableSingletons$RefundContainerKt.lambda$1898328504.<anonymous> (RefundContainer.kt:76)");
            }
            // Shows the string resource in the Sh3sb16 font and the G100 colour; the refundText41,
            // 42 and 43 bodies use the B2r14 font instead.
            TextKt.DravonixText_gEtkOrQ(
                    StringResources_androidKt.stringResource(R.string.loc_jennie_17, composer, 0),
                    DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable), null,
                    DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as refundText17, but with its own string resource and the B2r14 font.
     */
    static final Unit refundText41(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-766406832, i, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.ComposableSingletons$RefundContainerKt.lambda$-766406832.<anonymous> (RefundContainer.kt:140)");
            }
            TextKt.DravonixText_gEtkOrQ(
                    StringResources_androidKt.stringResource(R.string.loc_jennie_41, composer, 0),
                    DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable), null,
                    DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit refundText42(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(976973191, i, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.ComposableSingletons$RefundContainerKt.lambda$976973191.<anonymous> (RefundContainer.kt:161)");
            }
            TextKt.DravonixText_gEtkOrQ(
                    StringResources_androidKt.stringResource(R.string.loc_jennie_42, composer, 0),
                    DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable), null,
                    DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit refundText43(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(140178248, i, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.ComposableSingletons$RefundContainerKt.lambda$140178248.<anonymous> (RefundContainer.kt:183)");
            }
            TextKt.DravonixText_gEtkOrQ(
                    StringResources_androidKt.stringResource(R.string.loc_jennie_43, composer, 0),
                    DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable), null,
                    DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter hands out the single instance built in the static initializer.
     */
    public static Function2<Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    public static Function2<Composer, Integer, Unit> getLambda41() {
        return lambda41;
    }

    public static Function2<Composer, Integer, Unit> getLambda42() {
        return lambda42;
    }

    public static Function2<Composer, Integer, Unit> getLambda43() {
        return lambda43;
    }
}
