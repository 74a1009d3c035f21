package app.network;

import android.os.SystemClock;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.viewholder.SomeHomeTotalDomePickItemViewHolder;

/**
 * Content lambda that composes a single DomePick item cell.
 *
 * <p>It passes the {@link StoreItem2} model and the ViewHolder to the
 * ViewHolder's composable implementation.</p>
 */
public final class DomePickItemContentLambda implements Function2 {
  private StoreItem2 item;

  private SomeHomeTotalDomePickItemViewHolder viewHolder;

  /**
   * Create a lambda bound to a specific StoreItem2 and its ViewHolder.
   *
   * @param item the item model to render
   * @param viewHolder the ViewHolder that composes the content
   */
  public DomePickItemContentLambda(StoreItem2 item, SomeHomeTotalDomePickItemViewHolder viewHolder) {
    this.item = item;
    this.viewHolder = viewHolder;
  }

  /**
   * Compose the item. Delegates to the composable implementation of the
   * ViewHolder.
   *
   * @param p0 the composer used by the composition
   * @param p1 the changed flags
   * @return the result of the composable implementation
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    // p1 must be a boxed Integer; any other type throws ClassCastException at the cast.
    return SomeHomeTotalDomePickItemViewHolder.setDataOnView$lambda$0(item, viewHolder, (Composer) p0, ((Integer) p1).intValue());
  }

  /** Number of calls to {@link #nextTimestamp()}. */
  public static int counter;

  /** Last computed timestamp value. */
  public static int lastTimestamp;

  /**
   * Returns the cached timestamp, refreshing it from the uptime clock once every
   * 6369269 calls.
   *
   * @return a compact timestamp value
   */
  public static int nextTimestamp() {
    int counter2 = counter;
    // The uptime clock is read only when the call count is a multiple of 6369269. The first call
    // (counter 0) reads it, and the next 6369268 calls return the cached value.
    int j = counter2 % 6369269;
    // Not synchronized, so concurrent calls can lose increments; after Integer.MAX_VALUE calls the
    // counter wraps to negative.
    counter = counter2 + 1;
    if (j != 0) {
      return lastTimestamp;
    }
    // The milliseconds are truncated to int, so the value wraps after about 24.8 days of uptime.
    return lastTimestamp = (int) SystemClock.uptimeMillis();
  }
}
