/*
 * Cache contract keyed by CacheKey: put stores a Bitmap2 with extras and a size, get returns a
 * CacheValue.
 */
package app.network;

import java.util.Map;

public interface FallbackCache {
   void put(CacheKey key, Bitmap2 bitmap, Map<String, ? extends Object> extras, long size);

   boolean remove(CacheKey key);

   CacheValue get(CacheKey key);

   void clear();
}
