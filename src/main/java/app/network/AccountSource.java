package app.network;

public interface AccountSource {
    // Calls checkVersion with all arguments left at their defaults.
    static DataStream checkVersionWithDefaults(AccountSource source) {
        return source.checkVersion(null, null, null);
    }

    DataStream<ResultWrapper<? extends HomeResponse>> getHome();

    /**
     * Every argument is nullable.
     */
    DataStream<ResultWrapper<? extends VersionResponse>> checkVersion(String appVersion, String osVersion, PopupPage popupPage);

    DataStream<ResultWrapper<? extends VersionResponse>> getVersion();
}
