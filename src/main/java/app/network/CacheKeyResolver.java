package app.network;

/**
 * Produces a cache key only for file URIs, or null when no key applies.
 */
public final class CacheKeyResolver implements TextFormatter {
    @Override
    public final String key(Object obj, ImageOptions2 format) {
        return fileKey((ResourceUri) obj, format);
    }

    // Only file URIs get a key: the URI followed by a value from the file's metadata.
    private static String fileKey(ResourceUri uri, ImageOptions2 imageOptions2) {
        String path;
        // A null key comes from any of three failures: not a file URI, the options not asking for
        // the modification time, or no file path resolved from the URI.
        if (!ComponentHelper.isFileUri(uri) || !FlowStatesKt.addLastModifiedToKey(imageOptions2) || (path = ResultParser.filePath(uri)) == null) {
            return null;
        }
        FileSystem fileSystem = imageOptions2.fileSystem;
        Path2.Key key = Path2.companion;
        // The key changes whenever the file's last-modified time changes, so a rewritten file gets
        // a new key.
        return uri + "-" + fileSystem.metadata(Path2.Key.parse(path)).lastModifiedMillis;
    }
}
