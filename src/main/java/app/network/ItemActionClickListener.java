package app.network;

import android.view.View;

/**
 * Click listener that notifies a {@link BrandAdAdapter3} when a specific item's action is invoked.
 *
 * <p>This implementation holds references to the adapter and the target position so that
 * when the view this listener is attached to is clicked it forwards the action to the
 * adapter via a static helper.</p>
 */
public final class ItemActionClickListener implements View.OnClickListener {
  /**
   * Adapter and position are fixed at construction; rebinding a view needs a new listener for the
   * new position.
   */
  private BrandAdAdapter3 mAdapter;

  private int mPosition;

  /**
   * Construct a listener for the given adapter and item position.
   *
   * @param adapter the adapter to notify when the action is triggered
   * @param position the adapter item position this listener targets
   */
  public ItemActionClickListener(BrandAdAdapter3 adapter, int position) {
    this.mAdapter = adapter;
    this.mPosition = position;
  }

  /**
   * Called when the view is clicked. Delegates the action to the adapter helper.
   *
   * @param p0 the clicked view
   */
  @Override
  public final void onClick(View p0) {
    // The clicked view is ignored; only the captured adapter and position decide what action runs.
    BrandAdAdapter3.BrandAdViewHolder.onItemAction(mAdapter, mPosition);
  }
}
