/*
 * Passes the editor action id to the bottom sheet's static onEditorAction and returns its boolean,
 * which tells the text view whether the action was handled; the view and key event are not used.
 */
package app.network;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionDelegate implements TextView.OnEditorActionListener {
    private ChatFrequentlyUsedMessageEditBottomSheet delegate;

    public EditorActionDelegate(ChatFrequentlyUsedMessageEditBottomSheet delegate){
        this.delegate = delegate;
    }

    @Override
    public final boolean onEditorAction(TextView view, int int1, KeyEvent it) {
        return ChatFrequentlyUsedMessageEditBottomSheet.onEditorAction(delegate,int1);
    }
}
