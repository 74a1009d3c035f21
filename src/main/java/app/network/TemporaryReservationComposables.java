package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

// 임시 보관 상품 화면의 상단 바를 그리는 Compose 싱글톤 람다
public final class TemporaryReservationComposables {

    public static final TemporaryReservationComposables INSTANCE = new TemporaryReservationComposables();

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }

    static final Unit TopBarContent(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2018413556, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.ComposableSingletons$DomeMembershipReservationTemporaryActivityKt.lambda$-2018413556.<anonymous> (DomeMembershipReservationTemporaryActivity.kt:50)");
        }
        CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(
                null,
                "임시 보관 상품",
                0L,
                0L,
                0,
                0L,
                null,
                null,
                composer,
                48,
                253
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-2018413556, false, (Function2<Composer, Integer, Unit>) TemporaryReservationComposables::TopBarContent);

}
