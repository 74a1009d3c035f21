/*
 * Click listener that ignores the clicked view and, on each click, passes the handler captured at
 * construction to the static ClickHandler.handleClick.
 */
package app.network;

import android.view.View;

// 클릭을 ClickHandler.handleClick으로 위임하는 리스너.
public final class PresenterClickDelegate implements View.OnClickListener {
    private ClickHandler handler;

    public PresenterClickDelegate(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(handler);
    }
}
