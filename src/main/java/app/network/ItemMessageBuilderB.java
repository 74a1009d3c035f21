/*
 * Builder that starts from ItemMessage3's default instance, and the one handed out by
 * ItemMessage3's dispatch.
 */
package app.network;

public final class ItemMessageBuilderB extends GeneratedBuilder
{
    ItemMessageBuilderB(byte b)
    {
        super(ItemMessage3.defaultInstance);
    }

    private ItemMessageBuilderB()
    {
        super(null);
        throw null;
    }
}
