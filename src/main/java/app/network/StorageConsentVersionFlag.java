/*
 * Reads one long flag, registered when the class is initialized with a default of 203600; value()
 * unboxes the fetched value on each call.
 */
package app.network;

public final class StorageConsentVersionFlag implements LongFlag2 {
  @Deprecated
  public static final FlagValue storageConsentVersion;
  static {
    FlagFactory flagFactory = FlagFactoryHolder.flagFactory();
    storageConsentVersion = flagFactory.longFlag("measurement.service.storage_consent_support_version", 203600L);
  }

  @Override
  public final long value() {
    return (Long) storageConsentVersion.get();
  }
}
