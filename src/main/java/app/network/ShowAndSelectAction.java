/*
 * On invoke, sets the showing state to true and then stores the stored item as the selected
 * state's value, in that order.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowAndSelectAction implements Function0 {
    private ListViewType item;
    private MutableState showing;
    private MutableState selected;

    @Override
    public final Object invoke() {
        ListViewType item = this.item;
        MutableState showing = this.showing;
        MutableState selected = this.selected;
        showing.setValue(Boolean.TRUE);
        // The item is cast to PlaybackState, so invoke throws ClassCastException when the stored
        // ListViewType is not a PlaybackState, after showing has already been set.
        selected.setValue((PlaybackState) item);
        return Unit.INSTANCE;
    }

    public ShowAndSelectAction(ListViewType item, MutableState showing, MutableState selected) {
        this.item = item;
        this.showing = showing;
        this.selected = selected;
    }
}
