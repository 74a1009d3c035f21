package app.network;

// Type the generated component of BaseScreenActivity is checked against.
public interface BaseScreenActivityInjector {
}
