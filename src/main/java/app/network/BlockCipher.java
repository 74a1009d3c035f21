package app.network;

/**
 * The state of the block cipher that the hidden strings are written in: the two halves of the
 * block and the places in the text. The key schedule and the round function need the cipher's
 * tables, which the app does not hold: they throw.
 */
public final class BlockCipher {
    public int index;
    public int left;
    public int right;
    public int position;
    public int blockIndex;
    public int wordIndex;
    public int currentData;
    public int state2;

    private static UnsupportedOperationException noTable() {
        return new UnsupportedOperationException("no cipher table");
    }

    public static int computeRound(int value) {
        throw noTable();
    }

    public static int keyIndex(int value) {
        throw noTable();
    }

    public static int mix(int value) {
        throw noTable();
    }

    public static int mixWord(int value) {
        throw noTable();
    }

    public static int round(int value) {
        throw noTable();
    }

    public static int roundFunction(int value) {
        throw noTable();
    }

    public static int roundInput(int value) {
        throw noTable();
    }

    public static int roundValue(int value) {
        throw noTable();
    }

    public static int sbox(int value) {
        throw noTable();
    }

    public static int scramble(int value) {
        throw noTable();
    }

    public static int substitute(int value) {
        throw noTable();
    }

    public static void decryptor(int[] keys) {
        throw noTable();
    }

    public static void expand(int[] keys) {
        throw noTable();
    }

    public static void expandKey(int[] keys) {
        throw noTable();
    }

    public static void expandKeys(int[] keys) {
        throw noTable();
    }

    public static void flipKeys(int[] keys) {
        throw noTable();
    }

    public static void mixKey(int[] keys) {
        throw noTable();
    }

    public static void mixKeys(int[] keys) {
        throw noTable();
    }

    public static void permuteKey(int[] keys) {
        throw noTable();
    }

    public static void permuteKeys(int[] keys) {
        throw noTable();
    }

    public static void prepareKey(int[] keys) {
        throw noTable();
    }

    public static void prepareKeys(int[] keys) {
        throw noTable();
    }

    public static void reorder(int[] keys) {
        throw noTable();
    }

    public static void reorderKeys(int[] keys) {
        throw noTable();
    }

    public static void reverse(int[] keys) {
        throw noTable();
    }

    public static void reverseKey(int[] keys) {
        throw noTable();
    }

    public static void reverseKeys(int[] keys) {
        throw noTable();
    }

    public static void rotateKey(int[] keys) {
        throw noTable();
    }

    public static void rotateKeys(int[] keys) {
        throw noTable();
    }

    public static void schedule(int[] keys) {
        throw noTable();
    }

    public static void scheduleKeys(int[] keys) {
        throw noTable();
    }

    public static void shuffle(int[] keys) {
        throw noTable();
    }

    public static void shuffleKey(int[] keys) {
        throw noTable();
    }

    public static void shuffleKeys(int[] keys) {
        throw noTable();
    }

    public static void swapKeyOrder(int[] keys) {
        throw noTable();
    }

    public static void swapKeys(int[] keys) {
        throw noTable();
    }

    public static void transform(int[] keys) {
        throw noTable();
    }

    public static void transformKey(int[] keys) {
        throw noTable();
    }

    public static void transformKeys(int[] keys) {
        throw noTable();
    }

    public static void updateKeys(int[] keys) {
        throw noTable();
    }
}
