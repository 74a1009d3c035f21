package app.network;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener that forwards every key event to {@link OptionPriceListener}.
 */
public final class SearchKeyListener implements View.OnKeyListener {

    private OptionPriceListener listener;

    public SearchKeyListener(OptionPriceListener listener) {
        this.listener = listener;
    }

    /**
     * Handles the key event through {@code OptionPriceListener.Key.onKeyEvent}.
     *
     * @param view the view dispatching the event
     * @param keyCode the key code
     * @param event the key event
     * @return {@code true} when the event is consumed
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        OptionPriceListener changeColor = this.listener;
        // The key code and event are ignored; only the listener is passed on, and the return value
        // decides whether the event is consumed.
        return OptionPriceListener.Key.onKeyEvent(changeColor);
    }
}
