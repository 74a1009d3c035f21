/*
 * Editor-action listener for the memo bottom sheet that forwards each action, with its owner and
 * action id, to DomeTradeMemoBottomSheet.dispatch.
 */
package app.network;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    private DomeTradeMemoBottomSheet owner;
    public EditorActionListener(DomeTradeMemoBottomSheet owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Object[] args = {this.owner, actionId};
        int firstKey = DispatchKey.current();
        int secondKey = DispatchKey.current();
        int thirdKey = DispatchKey.current();
        // The result is cast to Boolean, so dispatch must return one to report whether the action
        // was handled.
        return (Boolean) DomeTradeMemoBottomSheet.dispatch(args, firstKey, 1205404549, DispatchKey.current(), -1205404547, thirdKey, secondKey);
    }
}
