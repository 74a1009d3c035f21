/*
 * Forwards focus changes to SizeBottomSheetFragment.handleFocusChange with the held sheet and the
 * new focus state. The View whose focus changed is not passed on.
 */
package app.network;

public final class FocusChangeForwarder implements android.view.View.OnFocusChangeListener {

    public FocusChangeForwarder(final SizeBottomSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        SizeBottomSheetFragment.handleFocusChange(this.sheet, hasFocus);
    }

    private final SizeBottomSheetFragment sheet;
}
