/*
 * Turns a Path2 into a URI with the "file" scheme, built from its toString form by
 * ResultParser.buildUri.
 */
package app.network;

public final class UriPathMapper implements Transformer
{
    @Override
    public final Object transform(Object value, ImageOptions2 options)
    {
        Path2 file = (Path2) value;
        String path = file.toString();
        return ResultParser.buildUri("file", path);
    }
}
