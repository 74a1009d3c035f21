/*
 * ConfigStore records a byte payload under a key and links that key to each name in a set.
 */
package app.network;

import java.util.Set;

public interface ConfigStore
{
    void update(final ByteData byteData, final Set names, final String key);
}
