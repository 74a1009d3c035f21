/*
 * Clears the selection view in one step by writing false into the shared visibility state and null
 * into the shared selection state.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 清除选中状态Action
 * 重置isVisible=false和selectedItem=null
 * <p>
 * 两个状态都设置为null/false
 */
public final class ResetFlagAndNullAction implements Function0 {
    // 状态：可见性
    private MutableState isVisible;
    // 状态：选中项
    private MutableState selectedItem;

    /**
     * 构造函数
     */
    public ResetFlagAndNullAction(MutableState isVisible, MutableState selectedItem) {
        this.isVisible = isVisible;
        this.selectedItem = selectedItem;
    }

    /**
     * 执行清除操作
     * <p>
     * 将isVisible设置为false，selectedItem设置为null
     */
    @Override
    public final Object invoke() {
        // 获取两个状态
        MutableState isVisible = this.isVisible;
        // Both states are held by reference, so the reset is seen by every composable and action
        // that shares them.
        MutableState selectedItem = this.selectedItem;

        // isVisible = false
        isVisible.setValue(false);
        // selectedItem = null
        selectedItem.setValue(null);

        return Unit.INSTANCE;
    }
}
