/*
 * Converts a java.io.File into a URI with the "file" scheme built from its path by
 * ResultParser.buildUri; any other input type fails the cast.
 */
package app.network;

import java.io.File;

public final class FilePathMapper implements Transformer
{
    @Override
    public final Object transform(Object value, ImageOptions2 options)
    {
        File file = (File) value;
        String path = file.getPath();
        return ResultParser.buildUri("file", path);
    }
}
