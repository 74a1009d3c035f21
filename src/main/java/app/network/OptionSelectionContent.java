/*
 * Renders an admin text popup through AdminTextPopupDialog.dialogContent. The dialog, listener,
 * title, message and boolean are fixed at construction, and each invoke supplies the Composer and
 * integer flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// 팝업 다이얼로그 내용을 그리는 Composable 함수 호출 대리자
public final class OptionSelectionContent implements Function2 {

    private AdminTextPopupDialog dialog;

    private AdminTextPopupDialog.Listener listener;

    private String title;

    private String message;

    private boolean flag;

    /**
     * Fields are never reassigned, so each render reuses the same five values.
     */
    public OptionSelectionContent(AdminTextPopupDialog dialog, AdminTextPopupDialog.Listener listener, String title, String message, boolean flag) {
        this.dialog = dialog;
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return AdminTextPopupDialog.dialogContent(dialog, listener, title, message, flag, (Composer) o,
                ((Integer) o1).intValue());
    }

}
