package app.network;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Type parameter O fixes which options type a caller may pass when building clients for this API.
 */
public final class Api<O extends Api.ApiOptions> {

  public final String name;
  private final ClientBuilder clientBuilder;
  private final ClientKey clientKey;

  /**
   * C binds the builder and the key to the same client type, so a key can only pair with clients
   * its builder creates.
   */
  public <C extends Client> Api(
          String name,
          ClientBuilder<C, O> clientBuilder,
          ClientKey<C> clientKey) {
    this.name = name;
          this.clientBuilder = clientBuilder;
          this.clientKey = clientKey;
  }

  /**
   * Returned as a raw type, so callers lose the C and O checks made in the constructor.
   */
  public final ClientBuilder getClientBuilder() {
    return clientBuilder;
  }


  /**
   * Builder for API-specific clients of a particular type.
   *
   * @param <T> client type
   * @param <O> API options for the client
   */
  public abstract static class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {

    /**
     * @param context the context
     * @param looper the looper
     * @param settings the client settings
     * @param options API-specific options
     * @param connectedListener a listener for connection callbacks
     * @param failedListener a listener for connection failures
     * @deprecated Use
     *     {@link #createClient(Context, Looper, ClientSettings, Object, ConnectionCallbacks2,
     *     ConnectionFailedListener)}
     */
    @Deprecated
    public T buildClient(
        Context context,
        Looper looper,
        ClientSettings settings,
        O options,
        LegacyCallbacks.LegacyConnectionCallbacks connectedListener,
        LegacyCallbacks.LegacyConnectionFailedListener failedListener) {
      // The legacy listener types extend the current ones, so they pass through unchanged to
      // createClient.
      return createClient(context, looper, settings, options, connectedListener, failedListener);
    }

    /**
     * @param context the context
     * @param looper the looper
     * @param settings the client settings
     * @param options API-specific options
     * @param connectedListener a listener for connection callbacks
     * @param failedListener a listener for connection failures
     */
    public T createClient(
        Context context,
        Looper looper,
        ClientSettings settings,
        O options,
        ConnectionCallbacks2 connectedListener,
        ConnectionFailedListener failedListener) {
      // Subclasses must override this or buildClient; otherwise both paths throw at build time.
      throw new UnsupportedOperationException("buildClient must be implemented");
    }
  }

  /**
   * Final, so only ClientKey instances can name a Client-bound key.
   */
  public static final class ClientKey<C extends Client> extends KeyBase<C> {}

  /** Base class for client keys. */
  public static class KeyBase<C extends AnyClient> {}

  /**
   * Carries only type parameters, giving builders a shared base without behaviour.
   */
  public abstract static class BaseClientBuilder<T extends AnyClient, O> {}

  /** Base interface of all client types. */
  public interface AnyClient {}

  /**
   * An API client, responsible for initiating a connection to its backing remote service
   * and implementing a corresponding API.
   */
  public interface Client extends AnyClient {

    /**
     * Disconnects the client.
     *
     * @param listener the disconnect listener
     */
    void disconnect(SignInCallbacks.StatusCallback listener);

    /** Disconnects the client. */
    void disconnect();

    /**
     * Disconnects the client.
     *
     * @param reason the reason for disconnecting
     */
    void disconnect(String reason);

    /**
     * Connect the client.
     *
     * @param callback the connection callback
     */
    void connect(SignInCallbacks.ResultCallback callback);

    /** Connect the client with the given account accessor and scopes. */
    void connect(AccountAccessor accessor, Set<Scope> scopes);

    /**
     * Check to see if the client is connected to the service.
     *
     * @return {@code true} if and only if the client is connected to the service.
     */
    boolean isConnected();

    /**
     * Check to see if the client is connecting to the service.
     *
     * @return {@code true} if and only if the client is connecting to the service.
     */
    boolean isConnecting();

    /** Returns the service descriptor for this client. */
    String getServiceDescriptor();

    /** Returns the package name of the service endpoint. */
    String getEndpointPackageName();

    /** Returns the minimum apk version required for this client. */
    int getMinApkVersion();

    /** Returns {@code true} if this client needs a Google Play services APK. */
    boolean requiresGooglePlayServices();

    /** Returns {@code true} if the service requires a signed-in account to connect. */
    boolean requiresSignIn();

    /** Returns the scopes required by this client. */
    Set<Scope> getScopesRequired();

    /** Returns the features required by this client. */
    RolloutFlag[] getRequiredFeatures();
  }

  public interface ApiOptions {

    /** API options that hold an {@link Account}. */
    interface AccountOptions extends DialogCallbacks, OptionsHolder {
      /** Returns the account. */
      Account getAccount();
    }

    /** Interface that identifies API options describing a signed in Google account. */
    interface GoogleSignInAccountOptions extends DialogCallbacks {
      /** Returns the picked account information. */
      GoogleSignInAccount getGoogleSignInAccount();
    }

    /** Identifies that no options are required on an API extension. */
    final class NoOptions implements OptionsHolder {
      /**
       * Private, so callers outside this class cannot create their own instance through it.
       */
      private NoOptions() {}

      /**
       * The byte only tells this constructor apart from the private one; its value is never read.
       */
      NoOptions(byte ignored) {}
    }

      /**
       * Interface fields are implicitly public, static and final, so every API without options
       * shares this single instance.
       */
      NoOptions NO_OPTIONS = new NoOptions((byte) 0);
  }
}
