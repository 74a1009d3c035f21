package app.network;

public interface EmptyMarker3 {
}
