/*
 * Builder over Request3.DEFAULT_INSTANCE whose setters write fields straight onto the wrapped
 * Request3 and return this.
 */
package app.network;

public final class RequestBuilder2 extends GeneratedBuilder
{
    RequestBuilder2(byte unused)
    {
        super( Request3.DEFAULT_INSTANCE );
    }

    public final RequestBuilder2 setVersion(int version)
    {
        this.ensureMutable();
        // instance is read only after ensureMutable returns, so the write lands on the instance
        // that call leaves in place; setName followed by setVersion leaves presenceBits at 1 | 2 =
        // 3.
        Request3 request = (Request3)this.instance;
        request.presenceBits |= 2;
        request.version = version;
        return this;
    }

    public final RequestBuilder2 setName(String name)
    {
        this.ensureMutable();
        Request3 request = (Request3)this.instance;
        request.presenceBits |= 1;
        request.name = name;
        return this;
    }

    private RequestBuilder2()
    {
        super( null );
        throw null;
    }
}
