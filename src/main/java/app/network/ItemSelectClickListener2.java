package app.network;

import android.view.View;

/**
 * OnClickListener implementation that notifies the associated {@link BrandAdAdapter3}
 * when the bound item at a specific position has been selected (clicked).
 */
public final class ItemSelectClickListener2 implements View.OnClickListener {
  /**
   * Same capture pattern as the other adapter listeners; the position is not refreshed on later
   * data changes.
   */
  private BrandAdAdapter3 mAdapter;

  private int mPosition;

  /**
   * Create a new listener bound to the given adapter and position.
   *
   * @param adapter  the adapter that should be notified on selection
   * @param position adapter position of the clicked item
   */
  public ItemSelectClickListener2(BrandAdAdapter3 adapter, int position) {
    this.mAdapter = adapter;
    this.mPosition = position;
  }

  /**
   * Callback invoked when the view this listener is attached to is clicked.
   *
   * <p>Delegates to the adapter's static item selection handler.</p>
   *
   * @param p0 the view that was clicked
   */
  @Override
  public final void onClick(View p0) {
    // The view argument is unused; the selection is routed by the stored position alone.
    BrandAdAdapter3.BrandAdViewHolder.onItemSelect(mAdapter, mPosition);
  }
}
