/*
 * Forwards a click to the stored callback with MyPageMenu.Settings, discards the callback's return
 * value and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsClickAction implements Function0<Unit> {
    private Function1 onClick;

    public SettingsClickAction(Function1 onClick) {
        this.onClick = onClick;
    }

    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.Settings);
        return Unit.INSTANCE;
    }
}
