package app.network;

/**
 * Base for model values that carry a single piece of text.
 */
public abstract class TextValue implements ParcelableMarker {
  /** The text value */
  public abstract String getText();
}
