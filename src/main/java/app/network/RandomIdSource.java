package app.network;

import java.util.Random;

public final class RandomIdSource extends GeneratedBuilder
{
    public static int counter;
    public static int seed;

    RandomIdSource(byte b)
    {
        super(NumericMessage.defaultInstance);
    }

    private RandomIdSource()
    {
        super(null);
        throw null;
    }

    // Draws a new random value on the first call and then once every 9660740 calls
    public static int nextSeed()
    {
        int position = counter++ % 9660740;
        if(position == 0)
            seed = new Random().nextInt();
        return seed;
    }
}
