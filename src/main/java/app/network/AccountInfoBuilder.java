/*
 * Builder for AccountInfo that always starts from its shared default instance.
 */
package app.network;

public final class AccountInfoBuilder extends BuilderBase {

  AccountInfoBuilder(byte[] bytes) {
    super(AccountInfo.DEFAULT_INSTANCE);
  }

  private AccountInfoBuilder() {
    super(null);
    throw null;
  }
}
