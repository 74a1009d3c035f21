/*
 * IntChecker that accepts only 0, 1 and 2: check(2) is true, while check(3) and check(-1) are
 * false.
 */
package app.network;

final class ErrorCodeVerifier implements IntChecker
{
    static final IntChecker INSTANCE = new ErrorCodeVerifier();

    private ErrorCodeVerifier()
    {
    }

    @Override
    public final boolean check(int value)
    {
        return value == 0 || value == 1 || value == 2;
    }
}
