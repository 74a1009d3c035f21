/*
 * Reads one boolean flag, registered with a false default through the shared flag factory when
 * this class is first initialized.
 */
package app.network;

public final class ConfiguredBooleanFlag implements BooleanFlag2 {
  @Deprecated
  public static final FlagValue flagValue;
  static {
    FlagFactory flagFactory = FlagFactoryHolder.flagFactory();
    flagValue = flagFactory.booleanFlag("45767976", false);
  }

  @Override
  public final boolean value() {
    return (Boolean) flagValue.get();
  }
}
