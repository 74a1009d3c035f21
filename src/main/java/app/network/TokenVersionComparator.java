/*
 * Compares version strings segment by segment using VersionTokenizer, where each dot-separated
 * segment is a leading number plus trailing text. Numbers compare first; if they are equal, a
 * segment with no text ranks above one with text, and two texts compare lexicographically. When
 * one side runs out, the other side's remaining segments matter only if one of them is non-zero or
 * has text, so "1.0" equals "1".
 */
package app.network;

import java.util.Comparator;

public final class TokenVersionComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        String lhsVersion = (String) lhs;
        String rhsVersion = (String) rhs;
        VersionTokenizer tokenizerLhs = new VersionTokenizer(lhsVersion);
        VersionTokenizer tokenizerRhs = new VersionTokenizer(rhsVersion);

        while (tokenizerLhs.next()) {
            if (!tokenizerRhs.next()) {
                // The right side has ended; the left is greater only if the segment just read or a
                // later one is non-zero or has text.
                do {
                    int number2 = tokenizerLhs.getNumber();
                    String token2 = tokenizerLhs.getToken();
                    if (number2 != 0 || token2.length() != 0) {
                        return 1;
                    }
                } while (tokenizerLhs.next());
                return 0;
            } else {
                int number1 = tokenizerLhs.getNumber();
                String token1 = tokenizerLhs.getToken();
                int number2 = tokenizerRhs.getNumber();
                String token2 = tokenizerRhs.getToken();

                if (number1 < number2) {
                    return -1;
                }
                if (number1 > number2) {
                    return 1;
                }

                boolean isEmpty1 = token1.length() == 0;
                boolean isEmpty2 = token2.length() == 0;
                if (isEmpty1 && isEmpty2) {
                    continue;
                }
                // A bare number beats the same number with a suffix: "1" against "1rc" returns 1,
                // because the left token is empty.
                if (isEmpty1) {
                    return 1;
                }
                if (isEmpty2) {
                    return -1;
                }
                // Plain String order, so "beta" > "alpha", and uppercase letters sort before
                // lowercase.
                int compared = token1.compareTo(token2);
                if (compared != 0) {
                    return compared;
                }
            }
        }

        // The left side has ended, so the same leftover check runs on the right: "1" against
        // "1.0.0" returns 0, but "1" against "1.0.1" returns -1.
        if (!tokenizerRhs.next()) {
            return 0;
        }

        do {
            int number = tokenizerRhs.getNumber();
            String token = tokenizerRhs.getToken();
            if (number != 0 || token.length() != 0) {
                return -1;
            }
        } while (tokenizerRhs.next());
        return 0;
    }
}
