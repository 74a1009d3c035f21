package app.network;

/**
 * A range of a text, as HighlightedText.highlight reads it: it starts at offset() and covers
 * length() characters.
 */
public abstract class TextRange2 {
    public abstract int offset();

    public abstract int length();
}
