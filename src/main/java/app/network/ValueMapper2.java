/*
 * Maps an index from 0 to 5 to the value one higher, and any other index to 1; for example, 2
 * gives 3 and 7 gives 1.
 */
package app.network;

final class ValueMapper2 {
    static int toValue(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        int position = 0;
        while (position < 6) {
            int value = values[position];
            if (value == 0) throw null;
            if (value - 1 == index) return value;
            ++position;
        }
        // Out-of-range indexes, including negative ones, fall back to 1.
        return 1;
    }
}
