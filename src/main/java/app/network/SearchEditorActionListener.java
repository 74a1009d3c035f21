package app.network;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

/**
 * Runs the search when the done action is pressed.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private SsmEditText editText;
    private Function1 onSearch;

    public SearchEditorActionListener(SsmEditText editText, Function1 onSearch) {
        this.editText = editText;
        this.onSearch = onSearch;
    }

    /**
     * On the done action, hides the keyboard and passes the text to the search
     * callback, or shows a toast when the text is empty.
     *
     * @param view the view dispatching the action
     * @param actionId the editor action id
     * @param event the key event, if any
     * @return always {@code false}
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        EditText editText = this.editText;
        Function1 onSearch = this.onSearch;
        CharSequence charSequence;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            charSequence = (CharSequence) editText.getText();
            // Null and empty text both show the toast; text of spaces only is not empty and is
            // searched as typed.
            if (charSequence != null && charSequence.length() != 0) {
                KeyboardHelper keyboardHelper = KeyboardHelper.INSTANCE;
                KeyboardHelper.hideKeyboard((View) editText);
                // The text is read again after hiding the keyboard and converted with
                // String.valueOf, so a null would become "null", though the check above rules that
                // out.
                onSearch.invoke(String.valueOf(editText.getText()));
            } else {
                ToastUtil.show(ToastUtil.instance, "검색어를 입력해주세요.");
            }
        }
        return false;
    }
}
