/*
 * Binds a presenter and a fixed int into a two-argument callback; each invocation casts its first
 * argument to Composer and returns ChangePwPresenter.renderAt for the presenter, the int and that
 * composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IntReader implements Function2 {
    private ChangePwPresenter presenter;
    private int value;

    public IntReader(ChangePwPresenter presenter, int i) {
        this.presenter = presenter;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChangePwPresenter presenter = this.presenter;
        int i = this.value;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        return ChangePwPresenter.renderAt(presenter, i, composer);
    }
}
