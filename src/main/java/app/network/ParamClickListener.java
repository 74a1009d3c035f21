/*
 * A click listener that holds an id and a Kotlin callback. Each click passes the id, the callback
 * and the clicked view to AppUtils.dispatch, along with two fixed ints and four
 * SomeHistoryTokenHolder tokens.
 */
package app.network;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ParamClickListener implements View.OnClickListener {
    private long id;
    private Function1 callback;

    public ParamClickListener(long id, Function1 callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[]{id, callback, view};
        int token0 = SomeHistoryTokenHolder.nextToken();
        int token1 = SomeHistoryTokenHolder.nextToken();
        int token2 = SomeHistoryTokenHolder.nextToken();
        AppUtils.dispatch(token1, -1258074212, 1258074222, args, SomeHistoryTokenHolder.nextToken(), token2, token0);
    }
}
