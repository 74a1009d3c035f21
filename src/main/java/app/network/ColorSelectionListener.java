/*
 * Single no-argument callback, onColorSelected, for reacting to a color selection.
 */
package app.network;

public interface ColorSelectionListener {
    void onColorSelected();
}
