/*
 * Contract for inputs that report an integer count and a validity flag.
 */
package app.network;

public interface ComposeInputBase {
    int getCount();

    boolean isValid();
}
