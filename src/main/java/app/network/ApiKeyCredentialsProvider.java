/*
 * Builds an RPC channel that authenticates by API key. get reads an Optional key from the wrapped
 * provider and returns a new single-connection channel, whose only interceptor adds the key as a
 * header on every call.
 */
package app.network;

import java.util.Optional;

public final class ApiKeyCredentialsProvider implements ValueProvider {
  private final RawProvider provider;

  @Override
  public final Object get() {
    Optional apiKey = (Optional) provider.get();
    ChannelBuilder builder =
        new ChannelBuilder(ChannelCredentialsFactory.create("mapsmobilesdks-pa.googleapis.com"));
    Checks.checkArgument(true, "Cannot change security when using ChannelCredentials");
    builder.poolSize = 1;
    CallInterceptor[] interceptors = new CallInterceptor[1];
    BaseEncodings apiKeyHeader = new BaseEncodings();
    // An absent key still produces the header, carrying the orElse default.
    String keyValue = (String) apiKey.orElse("");
    apiKeyHeader.put(
        KeyFactory.of("X-Goog-Api-Key", BaseEncodings.ASCII_MARSHALLER),
        keyValue);
    interceptors[0] = new HeaderInterceptor(apiKeyHeader);
    builder.intercept(interceptors);
    RpcChannel channel = builder.build();
    return channel;
  }

  ApiKeyCredentialsProvider(RawProvider apiKeyProvider) {
    this.provider = apiKeyProvider;
  }
}
