/*
 * Abstract parcelable text value with optional prefix, suffix, display text, word list and
 * highlight colour, plus three range lists (highlight, italic, bold), built through a chaining
 * Builder. The static highlight helper turns a string and one range list into a SpannableString,
 * with a given style over each range.
 */
package app.network;

import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import java.util.Iterator;
import java.util.List;

public abstract class HighlightedText implements Parcelable {

    public static abstract class Builder {
        public abstract Builder setText(final String text);

        public abstract Builder setHighlightRanges(final List list);

        public abstract Builder setItalicRanges(final List list);

        public abstract Builder setBoldRanges(final List list);

        public abstract Builder setPrefix(final String prefix);

        public abstract Builder setSuffix(final String suffix);

        public abstract Builder setWords(final List<String> words);

        public abstract Builder setHighlightColor(final Integer highlightColour);

        public abstract Builder setDisplayText(final String displayText);

        public abstract HighlightedText build();
    }

    /**
     * Returns a SpannableString of source with the style applied over every range. If source is
     * empty, the style is null or ranges is empty, the text comes back unstyled. source and ranges
     * must not be null.
     */
    public static final SpannableString highlight(final String source, final List ranges, final CharacterStyle characterStyle) {
        final SpannableString spannableString = new SpannableString(source);
        if (source.length() != 0 && characterStyle != null && !ranges.isEmpty()) {
            // Elements are taken as TextRange2; any other element type fails with
            // ClassCastException at next().
            final Iterator<TextRange2> iterator = ranges.iterator();
            while (iterator.hasNext()) {
                final TextRange2 textRange = iterator.next();
                // Each range gets its own CharacterStyle.wrap copy, because setting one span
                // object again only moves its single range. A range with offset 2 and length 3
                // spans characters 2 to 4; an end past the text length makes setSpan throw.
                spannableString.setSpan(CharacterStyle.wrap(characterStyle), textRange.offset(), textRange.offset() + textRange.length(), 0);
            }
        }
        return spannableString;
    }

    public abstract List boldRanges();

    public abstract String displayText();

    public abstract List highlightRanges();

    public abstract Integer highlightColor();

    public abstract List italicRanges();

    public abstract String prefix();

    public abstract String suffix();

    public abstract String text();

    public abstract List<String> words();
}
