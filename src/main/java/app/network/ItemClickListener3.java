package app.network;

import android.view.View;

/**
 * Simple {@link android.view.View.OnClickListener} implementation that notifies the
 * associated {@link BrandAdAdapter3} when a specific item at {@code position} has been tapped.
 *
 * <p>It stores a reference to the adapter and the item position, and
 * delegates click handling to the adapter's item click handler.</p>
 */
public final class ItemClickListener3 implements View.OnClickListener {
  /**
   * Captured when the listener is built, so a click reports the position at bind time even if
   * items have moved since.
   */
  private BrandAdAdapter3 mAdapter;

  private int mPosition;

  /**
   * Constructs a new {@code ItemClickListener3}.
   *
   * @param adapter  the adapter to notify when the item is clicked
   * @param position the position of the clicked item within the adapter
   */
  public ItemClickListener3(BrandAdAdapter3 adapter, int position) {
    this.mAdapter = adapter;
    this.mPosition = position;
  }

  /**
   * Called when the view is clicked. Forwards the event to the adapter's item click handler.
   *
   * @param p0 the clicked view
   */
  @Override
  public final void onClick(View p0) {
    // Delegates through a static helper on the view holder, so the adapter reference must stay
    // valid until the click fires.
    BrandAdAdapter3.BrandAdViewHolder.onItemClick(mAdapter, mPosition);
  }
}
