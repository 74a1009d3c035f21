/*
 * Adapts TextView editor actions to SizeBottomSheetFragment.handleEditorAction, passing the held
 * sheet, the view and the action id. The KeyEvent is dropped and the handler's boolean is returned
 * as-is.
 */
package app.network;

public final class EditorActionForwarder implements android.widget.TextView.OnEditorActionListener {

    public EditorActionForwarder(final SizeBottomSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        return SizeBottomSheetFragment.handleEditorAction(this.sheet, view, actionId);
    }

    private final SizeBottomSheetFragment sheet;
}
