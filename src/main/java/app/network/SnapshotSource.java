package app.network;

public interface SnapshotSource {
    DataFlow<ResultWrapper<? extends ApiResponse2>> observe(long userId);

    DataFlow<ResultWrapper<? extends ApiResponse2>> observeCached(long userId);
}
