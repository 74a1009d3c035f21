package app.network;

/**
 * A single boolean flag. ConfiguredBooleanFlag implements it and BooleanFlagProvider reads it.
 */
public interface BooleanFlag2 {
  /** Returns the value of this flag. */
  boolean value();
}
