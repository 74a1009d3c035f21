/*
 * Forwards focus changes to the favorite color row holder's static focus handler, passing the
 * EditText and holder captured at construction.
 */
package app.network;

import android.view.View;
import android.widget.EditText;

public final class FavoriteColorFocusListener implements View.OnFocusChangeListener {
    private EditText $this_apply;

    private FavoriteColorAdapter.ColorHolder holder;

    public FavoriteColorFocusListener(EditText $this_apply,FavoriteColorAdapter.ColorHolder holder) {
        this.$this_apply=$this_apply;
        this.holder=holder;
    }
    @Override
    public final void onFocusChange(View p1,boolean hasFocus) {
        EditText $this_apply = this.$this_apply;
        FavoriteColorAdapter.ColorHolder holder = this.holder;
        // The view passed to onFocusChange is ignored. Only the captured EditText, the holder and
        // the new focus state reach the handler.
        FavoriteColorAdapter.ColorHolder.handleFocusChange($this_apply, holder, hasFocus);
    }
}
