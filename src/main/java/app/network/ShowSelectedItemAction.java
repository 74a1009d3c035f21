/*
 * Opens the selection view for one list row. invoke sets the shared visibility flag to true and
 * stores the captured item as the current selection, which the clear-and-notify actions read
 * later.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 显示选中项
 * 设置可见状态并记录选中项
 */
public final class ShowSelectedItemAction implements Function0 {
    // 相关状态
    private ListViewType item;
    private MutableState isVisible;
    private MutableState selectedItem;

    /**
     * 构造函数
     */
    public ShowSelectedItemAction(ListViewType item, MutableState isVisible, MutableState selectedItem) {
        this.item = item;
        this.isVisible = isVisible;
        this.selectedItem = selectedItem;
    }

    /**
     * 显示并记录选中项
     */
    @Override
    public final Object invoke() {
        // 获取状态引用
        ListViewType item = this.item;
        MutableState isVisible = this.isVisible;
        // The item is cast from ListViewType to ReturnListItem before it is stored. It must be a
        // ReturnListItem at run time, or the cast throws after visibility has already been set to
        // true.
        MutableState selectedItem = this.selectedItem;

        // 设置为可见
        isVisible.setValue(true);
        // 设置选中项
        selectedItem.setValue((ReturnListItem) item);

        return Unit.INSTANCE;
    }
}
