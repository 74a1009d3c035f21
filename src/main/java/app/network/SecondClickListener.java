/*
 * Click listener that ignores the clicked View and forwards every click to
 * OrderDetailFragment.onSecondClick with the captured fragment.
 */
package app.network;

import android.view.View;

public final class SecondClickListener implements View.OnClickListener {
  private OrderDetailFragment orderDetailFragment;

  public SecondClickListener(OrderDetailFragment orderDetailFragment1) {
    this.orderDetailFragment = orderDetailFragment1;
  }

  @Override
  public final void onClick(View p1) {
    OrderDetailFragment.onSecondClick(orderDetailFragment);
  }
}
