/*
 * Accepts only 0 through 4: check(4) returns true, while check(5) and any negative value return
 * false. The single INSTANCE is shared.
 */
package app.network;

final class FlagChecker implements IntChecker
{
    static final IntChecker INSTANCE = new FlagChecker();

    private FlagChecker()
    {

    }

    @Override
    public final boolean check(int value)
    {
        if (value != 0 && value != 1 && value != 2 && value != 3 && value != 4)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
}
