/*
 * Click listener that ignores the clicked View and forwards every click to
 * OrderDetailFragment.onFirstClick with the captured fragment.
 */
package app.network;

import android.view.View;

public final class FirstClickListener implements View.OnClickListener {
  private OrderDetailFragment orderDetailFragment;

  public FirstClickListener(OrderDetailFragment orderDetailFragment1) {
    this.orderDetailFragment = orderDetailFragment1;
  }

  @Override
  public final void onClick(View p1) {
    OrderDetailFragment.onFirstClick(orderDetailFragment);
  }
}
