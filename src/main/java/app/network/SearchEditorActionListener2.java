/*
 * Editor-action listener for an SsmEditText. On the done action it shows a toast asking for a
 * search term when the field is empty. Otherwise it hides the keyboard and then passes the field's
 * text to onSearch. Other action ids are ignored.
 */
package app.network;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

public final class SearchEditorActionListener2
implements TextView.OnEditorActionListener {

    private SsmEditText editText;
    private Function1<String, Unit> onSearch;

    public SearchEditorActionListener2(SsmEditText editText, Function1<String, Unit> onSearch) {
        this.editText = editText;
        this.onSearch = onSearch;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SsmEditText editText = this.editText;
        Function1<String, Unit> onSearch = this.onSearch;
        // 6 is the IME "done" action
        if (actionId == 6) {
            Editable textValue = editText.getText();
            // A null Editable counts as empty, so onSearch never receives an empty string from
            // this path.
            if (textValue == null || textValue.length() == 0) {
                ToastUtil.show(ToastUtil.appContext, "검색어를 입력해주세요.");
            } else {
                KeyboardHelper keyboardHelper2 = KeyboardHelper.INSTANCE;
                KeyboardHelper.hideKeyboard(editText);
                // The text is read again after the keyboard is hidden, and String.valueOf turns
                // the Editable into a plain String.
                onSearch.invoke(String.valueOf(editText.getText()));
            }
        }
        // Returning false leaves the event unconsumed, so TextView still applies its default
        // handling for the action, even after a search.
        return false;
    }
}
