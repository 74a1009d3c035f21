/*
 * Binds a captured option string to ChatOrderViewHolder.setFirstOrderOptions$lambda$0, casting the
 * Composer and unboxing the Integer flags before the call and returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatOrderViewHolder;

public final class FirstOrderOptionLambda implements Function2 {
    private String option;

    public FirstOrderOptionLambda(String option) {
        this.option = option;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ChatOrderViewHolder.setFirstOrderOptions$lambda$0(this.option, (Composer) composer, ((Integer) flags).intValue());
    }
}
