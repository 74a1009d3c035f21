/*
 * Adapts a two-argument composable call for a captured CreditTransaction: the Composer is cast,
 * the Integer flags are unboxed, and the result of the ChatCreditViewHolder call is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatCreditViewHolder;

public final class CreditViewHolderLambda implements Function2 {
    private CreditTransaction transaction;

    public CreditViewHolderLambda(CreditTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ChatCreditViewHolder.$r8$lambda$2nr4XtIZwGPyv3VK6vAW7Jly_UQ(this.transaction, (Composer) composer, ((Integer) flags).intValue());
    }
}
