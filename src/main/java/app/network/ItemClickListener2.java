/*
 * Click listener for a payment item row. It forwards the view holder, its position and the clicked
 * view to the holder's static handler, and it also keeps a counter-gated random value.
 */
package app.network;

import android.view.View;

import java.util.Random;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainItemViewHolder;

public final class ItemClickListener2 implements View.OnClickListener {
    private SomeSinsangPayMainItemViewHolder viewHolder;
    private int position;
    public static int callCount;
    public static int randomValue;

    // 일정 횟수마다 한 번씩만 새 난수를 뽑는다.
    public static int nextRandomValue() {
        int c = callCount;
        // Call 0 draws a fresh number. The next 7744629 calls return the cached one, until the
        // counter reaches a multiple again.
        int mod = c % 7744630;
        callCount = c + 1;
        if (mod != 0) return randomValue;
        randomValue = new Random().nextInt();
        return randomValue;
    }

    public ItemClickListener2(SomeSinsangPayMainItemViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SomeSinsangPayMainItemViewHolder.setDataOnView$lambda$0(viewHolder, position, view);
    }
}
