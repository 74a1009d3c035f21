package app.network;

/**
 * A single long flag. StorageConsentVersionFlag implements it and LongFlagProvider reads it.
 */
public interface LongFlag2 {
  /** Returns the value of this flag. */
  long value();
}
