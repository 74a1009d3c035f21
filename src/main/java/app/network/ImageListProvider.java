/*
 * Declares getImages, returning a List, and resolveUris, mapping a List to an ArrayList.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

public interface ImageListProvider {
    List getImages();

    ArrayList resolveUris(List images);
}
