package app.network;

/**
 * Single call that sends sign-up info and returns a stream of wrapped responses.
 */
public interface BannerService {
    DataFlow<ResultWrapper<? extends ApiResponse2>> register(SignUpInfo info);
}
