/*
 * Run calls AppUtils.dispatch with an empty args array, two fixed ints and four
 * SomeHistoryTokenHolder tokens. The tokens are drawn in sequence and passed in a different order.
 */
package app.network;

public final class DispatchRunnable implements Runnable {
    @Override
    public final void run() {
        Object[] args = new Object[0];
        int token0 = SomeHistoryTokenHolder.nextToken();
        int token1 = SomeHistoryTokenHolder.nextToken();
        int token2 = SomeHistoryTokenHolder.nextToken();
        AppUtils.dispatch(token1, -1089947063, 1089947076, args, SomeHistoryTokenHolder.nextToken(), token2, token0);
    }
}
