package app.network;

public interface FrameTimeSource {
    ObservableValue<Integer> frameTimeFlow();

    void getFrameTimeMillis(int frameMillis);
}
