package app.network;

/**
 * Exposes a stream that is fixed at construction.
 */
public final class SourceHolder implements ResultProvider {
   private final DataStream<StreamItem> source;

   public SourceHolder(DataStream<? extends StreamItem> source) {
      // This unchecked cast lets a stream of any subtype be returned with the wider element type.
      this.source = (DataStream<StreamItem>) source;
   }

   @Override
   public final DataStream<StreamItem> getSource() {
      return this.source;
   }
}
