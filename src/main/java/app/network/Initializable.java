package app.network;

/**
 * Single-method contract with no arguments or result.
 */
public interface Initializable {
    void initialize();
}
