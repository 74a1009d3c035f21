/*
 * Parses a string into letter, digit-run and separator items and orders versions by comparing
 * their items pairwise. When one item list is a prefix of the other, the version with more items
 * is greater.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

public final class Version implements Comparable {
    private final List<VersionItem> items;

    public Version(String source) {
        items = new ArrayList<>();
        // Each pass consumes one letter, one separator, or a whole run of consecutive digits.
        for (int i = 0; source.length() > i; ) {
            Character c = source.charAt(i);
            VersionItem item;
            if (Character.isLetter(c)) {
                item = new LetterItem(c);
                i++;
            } else if (Character.isDigit(c)) {
                NumericItem numericItem = new NumericItem(c);
                item = numericItem;
                i++;
                // Accumulates digits into the NumericItem already created, so "12a" yields items
                // 12 and a; very long digit runs wrap around int.
                while (source.length() >= i + 1 && Character.isDigit(source.charAt(i))) {
                    numericItem.value = numericItem.value * 10 + Integer.valueOf(String.valueOf(source.charAt(i)));
                    i++;
                }
            } else {
                item = new SeparatorItem(c);
                i++;
            }
            items.add(item);
        }
    }

    public final int compare(Version other) {
        int i = 0;
        while (true) {
            if (isExhausted(other, i)) {
                break;
            }
            // Items of different kinds compare by rank, so at the same position a separator <
            // number < letter.
            if (items.get(i).compareItem(other.items.get(i)) != 0) {
                return items.get(i).compareItem(other.items.get(i));
            }
            i++;
        }
        // All shared positions are equal, so the longer list wins: "1.0" has items 1, '.', 0
        // against the single item 1, and is greater.
        return Integer.valueOf(items.size()).compareTo(other.items.size());
    }

    private boolean isExhausted(Version other, int i) {
        return items.size() < i + 1 || other.items.size() < i + 1;
    }

    @Override
    public final int compareTo(Object other) {
        return compare((Version) other);
    }
}
