/*
 * A click listener that holds a view, a no-argument Kotlin callback and a token. Each click passes
 * these to AppUtils.dispatch with two fixed ints and four SomeHistoryTokenHolder tokens.
 */
package app.network;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ThunkClickListener implements View.OnClickListener {
    private View view;
    private Function0 callback;
    private long token;

    public ThunkClickListener(View view, Function0 callback, long token) {
        this.view = view;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final void onClick(View view) {
        // Uses the stored view, not the view passed to onClick.
        Object[] args = new Object[]{this.view, callback, token};
        int token0 = SomeHistoryTokenHolder.nextToken();
        int token1 = SomeHistoryTokenHolder.nextToken();
        int token2 = SomeHistoryTokenHolder.nextToken();
        AppUtils.dispatch(token1, 784814492, -784814486, args, SomeHistoryTokenHolder.nextToken(), token2, token0);
    }
}
