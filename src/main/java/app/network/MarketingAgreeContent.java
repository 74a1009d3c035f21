package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The marketing-consent screen's body inside the SwipeRefresh of MarketingAgreeScreen.Screen, written
 * from that one caller (its constructor arguments): it draws MarketingAgreeForm with the consent and
 * the four callbacks. What the remembered int state counts is not shown by the caller, so it is only held.
 */
public final class MarketingAgreeContent implements Function2<Composer, Integer, Unit> {
    private final MutableIntState checkedCounter;
    private final boolean enabled;
    private final Function0<Unit> first;
    private final Function0<Unit> fifth;
    private final Function0<Unit> third;
    private final Function0<Unit> second;

    public MarketingAgreeContent(MutableIntState checkedCounter, boolean enabled, Function0<Unit> first,
            Function0<Unit> fifth, Function0<Unit> third, Function0<Unit> second) {
        this.checkedCounter = checkedCounter;
        this.enabled = enabled;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MarketingAgreeFormKt.MarketingAgreeForm(this.enabled, this.first, this.second, this.third, this.fifth, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
