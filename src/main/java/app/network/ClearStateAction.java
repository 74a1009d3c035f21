/*
 * Resets two shared Compose states in one call: the visibility flag becomes false and the
 * selection becomes null. Any later reader of either state sees both reset, and no listener is
 * called.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 批量状态重置操作
 * 封装两个状态的重置操作
 */
public final class ClearStateAction implements Function0 {
    // 状态字段
    private MutableState isVisible;
    private MutableState selectedItem;

    /**
     * 构造函数
     */
    public ClearStateAction(MutableState isVisible, MutableState selectedItem) {
        this.isVisible = isVisible;
        this.selectedItem = selectedItem;
    }

    /**
     * 执行状态重置
     */
    @Override
    public final Object invoke() {
        MutableState isVisible = this.isVisible;
        MutableState selectedItem = this.selectedItem;

        // 重置可见性
        isVisible.setValue(false);
        // 重置选中项
        selectedItem.setValue(null);

        return Unit.INSTANCE;
    }
}
