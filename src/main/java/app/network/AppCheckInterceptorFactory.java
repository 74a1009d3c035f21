/*
 * Wraps a token in a header interceptor under X-Firebase-AppCheck; a null token gives an
 * interceptor with empty metadata.
 */
package app.network;

public final class AppCheckInterceptorFactory {
  public static CallInterceptor create(String token) {
    BaseEncodings metadata = new BaseEncodings();
    if (token != null) {
      metadata.put(
          KeyFactory.of("X-Firebase-AppCheck", BaseEncodings.ASCII_MARSHALLER), token);
    }
    return new HeaderInterceptor(metadata);
  }
}
