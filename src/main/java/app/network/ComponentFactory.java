/*
 * Builds a LoadedImageTransformer from an image, a color selection listener and a level holder,
 * and returns it as a Transformer2.
 */
package app.network;

public final class ComponentFactory {
    public static final Transformer2 create(LoadedImage loadedImage, ColorSelectionListener colorSelectionListener, LevelHolder levelHolder) {
        return (Transformer2) new LoadedImageTransformer(loadedImage, colorSelectionListener, levelHolder);
    }
}
