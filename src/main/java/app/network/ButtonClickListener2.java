package app.network;

import android.view.View;

/**
 * Simple click listener that delegates button click handling to a ButtonItemAdapter.
 * It stores a reference to the associated adapter and
 * the adapter position, and forwards click events to the adapter's button-click handler.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
  /**
   * Captured at construction; the click targets the position given then, not the current adapter
   * position.
   */
  private ButtonItemAdapter mAdapter;

  private int mPosition;

  public ButtonClickListener2(ButtonItemAdapter adapter, int position) {
    this.mAdapter = adapter;
    this.mPosition = position;
  }

  /**
   * Called when the view is clicked. Forwards the event to the adapter's static
   * button click handler for the provided position.
   */
  @Override
  public final void onClick(View p0) {
    // The clicked view is ignored, and the stored position decides which button is handled.
    ButtonItemAdapter.ButtonItemViewHolder.onButtonClick(mAdapter, mPosition);
  }
}
