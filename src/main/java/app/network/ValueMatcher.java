/*
 * Maps 0, 1 and 2 to 1, 2 and 3 by finding the candidate one above the value; any other value,
 * such as 5, gives 1.
 */
package app.network;

public final class ValueMatcher {
    static int matchValue(int value) {
        int[] candidates = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int candidate = candidates[index];
            switch (candidate) {
                case 0:
                    throw null;
            }
            if (candidate - 1 == value) {
                return candidate;
            }
        }
        return 1;
    }
}
