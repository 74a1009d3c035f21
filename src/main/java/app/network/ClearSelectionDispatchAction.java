/*
 * Hides a visible element and then dispatches the stored selection to a listener, in the same
 * order as the clear-and-notify action in this package. Each invoke reads the shared MutableState
 * objects fresh rather than using values copied at construction.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 清除选中并分发Action
 * 综合隐藏和选择分发两个操作
 */
public final class ClearSelectionDispatchAction implements Function0 {
    // 可见性
    private MutableState isVisible;
    // 选中项状态
    private MutableState selectedItem;
    // 分发回调
    private Function1 onSelected;

    /**
     * 构造函数
     */
    public ClearSelectionDispatchAction(MutableState isVisible, MutableState selectedItem, Function1 onSelected) {
        this.isVisible = isVisible;
        this.selectedItem = selectedItem;
        this.onSelected = onSelected;
    }

    /**
     * 执行清除和分发
     * <p>
     * 1. 隐藏（isVisible = false）
     * 2. 如果有选中项，调用onSelected
     */
    @Override
    public final Object invoke() {
        // 隐藏
        MutableState isVisible = this.isVisible;
        // Hiding happens first and always runs, even when nothing is selected.
        isVisible.setValue(false);

        // 如果有选中项，分发选择
        MutableState selectedItem = this.selectedItem;
        Function1 onSelected = this.onSelected;

        ReturnListItem selItem = (ReturnListItem) selectedItem.getValue();
        // A null selection means no dispatch. A non-null one is passed as it is, and selectedItem
        // keeps it, so a second invoke dispatches the same item again.
        if (selItem != null) {
            onSelected.invoke(selItem);
        }

        return Unit.INSTANCE;
    }
}
