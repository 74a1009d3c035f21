/*
 * Builder that starts from NestedMessage's default instance; NestedMessage's dispatch returns this
 * builder.
 */
package app.network;

public final class ItemMessageBuilderA extends GeneratedBuilder
{
    ItemMessageBuilderA(byte b)
    {
        super(NestedMessage.defaultInstance);
    }

    private ItemMessageBuilderA()
    {
        super(null);
        throw null;
    }
}
