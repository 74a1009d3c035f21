/*
 * Accepts only 0, 1 and 2: check(2) returns true, while check(3) and check(-1) return false. A
 * single shared instance is used.
 */
package app.network;

final class EnumChecker implements IntChecker
{
    static final IntChecker INSTANCE = new EnumChecker();

    private EnumChecker()
    {

    }

    @Override
    public final boolean check(int value)
    {
        if (value != 0 && value != 1 && value != 2)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
}
