/*
 * Callback pair for selecting a string value or acting on one.
 */
package app.network;

public interface ItemActionListener {
    void onSelect(String value);

    void onAction(String value);
}
