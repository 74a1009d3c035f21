package app.network;

// Component type the store menu fragment's generated component is cast to
public interface ComponentHolder8 {
}
