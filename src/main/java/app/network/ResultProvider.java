package app.network;

public interface ResultProvider {
    DataStream<ContentRefProvider> provide();
}
