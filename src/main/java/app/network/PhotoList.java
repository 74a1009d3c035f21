/*
 * Abstract container whose items() returns a list of HighlightedText entries.
 */
package app.network;

import java.util.List;

public abstract class PhotoList {
    public abstract List<HighlightedText> items();
}
