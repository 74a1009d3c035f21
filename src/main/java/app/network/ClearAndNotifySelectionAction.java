/*
 * Closes a visible element and then hands the current selection, if there is one, to a listener
 * supplied by the caller. The three references are fixed at construction, but the state values are
 * read again on each invoke, so the listener gets whatever item is selected at that moment.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 清理选择状态并触发回调
 */
public final class ClearAndNotifySelectionAction implements Function0 {
    // 状态字段
    private MutableState isVisible;
    private MutableState selectedItem;
    private Function1 onSelected;

    /**
     * 构造函数
     */
    public ClearAndNotifySelectionAction(MutableState isVisible, MutableState selectedItem, Function1 onSelected) {
        this.isVisible = isVisible;
        this.selectedItem = selectedItem;
        this.onSelected = onSelected;
    }

    /**
     * 执行清理和通知
     */
    @Override
    public final Object invoke() {
        MutableState isVisible = this.isVisible;
        MutableState selectedItem = this.selectedItem;
        Function1 onSelected = this.onSelected;

        // 设置为不可见
        isVisible.setValue(false);

        // 获取选中项并通知回调
        ReturnListItem value = (ReturnListItem) selectedItem.getValue();
        // With no selection, the listener is skipped. The selection is not cleared here, so the
        // item stays stored after it is dispatched.
        if (value != null) {
            onSelected.invoke(value);
        }

        return Unit.INSTANCE;
    }
}
