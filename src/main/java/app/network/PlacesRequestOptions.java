/*
 * Lite protobuf message whose behaviour is dispatched through dynamicMethod. A shared default
 * instance is registered when the class loads, so parsers and builders can start from it.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PlacesRequestOptions extends LiteMessage {
  // Field names are resolved reflectively through the message layout.
  private int zzb;
  private int zze;
  private int zzf;
  private float zzg;
  private static volatile Parser<aMt> parser;
  static final PlacesRequestOptions DEFAULT_INSTANCE;

  private PlacesRequestOptions() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Codes are shifted down by one: 1 reports initialized, 3 returns the field layout, 4 a new
    // instance, 5 a builder, 6 the default instance and 7 the parser. Any other code, including 2,
    // ends in a NullPointerException from throw null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] mop = {
          "",
          "",
          PriorityVerifier.INSTANCE,
          "",
          ResultsLimitVerifier.INSTANCE,
          ""
        };
        String template = "";
        return new MessageLayout(DEFAULT_INSTANCE, template, mop);
      case 3:
        return new PlacesRequestOptions();
      case 4:
        return new RequestOptionsBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> currentParser = parser;
        if (currentParser != null) {
          return currentParser;
        }
        synchronized (PlacesRequestOptions.class) {
          // Double-checked under the class lock on a volatile field, so concurrent callers share
          // one parser.
          if ((currentParser = parser) == null) {
            currentParser = new LazyParser(DEFAULT_INSTANCE);
            parser = currentParser;
          }
        }
        return currentParser;
    }
    throw null;
  }

  static {
    DEFAULT_INSTANCE = new PlacesRequestOptions();
    LiteMessage.registerDefaultInstance(
        PlacesRequestOptions.class, DEFAULT_INSTANCE);
  }
}
