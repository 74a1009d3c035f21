package app.network;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.OkHttpClient;

// Supplies a NetworkService backed by a new OkHttpClient.
public final class NetworkServiceFactory implements Function0 {

    @Override
    public final Object invoke() {
        // Every invoke builds a separate OkHttpClient, so clients are never shared between calls.
        Call.Factory factory = new OkHttpClient();
        return new NetworkService(factory);
    }
}
