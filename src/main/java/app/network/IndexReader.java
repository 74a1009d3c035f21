/*
 * Wraps a presenter as a one-argument callback that unboxes an Integer index and returns the
 * result of ChangePwPresenter.onIndexSelected.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IndexReader implements Function1 {
    private ChangePwPresenter presenter;

    public IndexReader(ChangePwPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChangePwPresenter.onIndexSelected(this.presenter, ((Integer) obj).intValue());
    }
}
