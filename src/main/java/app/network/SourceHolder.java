/*
 * Holds a flow of StreamItem values and returns that same flow through ResultProvider.getSource.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public final class SourceHolder implements ResultProvider {
   private final Flow<StreamItem> source;

   public SourceHolder(Flow<? extends StreamItem> source) {
      // The unchecked cast keeps the same instance, so getSource returns exactly the flow passed
      // in.
      this.source = (Flow<StreamItem>) source;
   }

   @Override
   public final Flow<StreamItem> getSource() {
      return this.source;
   }
}
