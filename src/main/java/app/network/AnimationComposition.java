/*
 * Holds the loaded data of one animation (frame range, bounds, layers, precomposed layers, images,
 * fonts, character metrics) and offers lookups over it. findCharacter scans the character list by
 * name. scaleImages rebuilds the image map whenever the scale reported by PathDrawer changes, and
 * keeps lastScale as state shared between calls. toString joins each layer's tab-indented
 * description under a fixed header.
 */
package app.network;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AnimationComposition {
  public final ItemRegistry itemRegistry = new ItemRegistry();
  public final HashSet<String> warnings = new HashSet<>();
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean enabled;
  public int counter = 0;
  public int primaryCount;
  public int secondaryCount;
  public List<Layer> layers;
  public Map<String, List<Layer>> precompLayers;
  public Map<String, ChatImageItem> images;
  public Map<String, FontSpec> fonts;
  public List<TextMetrics> characters;
  /**
   * Scale seen on the previous scaleImages call; it stays at the float default of 0 until the
   * first call stores a value.
   */
  public float lastScale;
  public SparseArrayCompat<ItemGroup> groups;
  public LongSparseArray<Layer> layersById;

  /**
   * Linear, case-insensitive search that returns the first entry in list order whose name matches,
   * or null when none does. For example, an entry named "Ab\r" matches the text "ab" through the
   * trailing-'\r' branch below.
   */
  public TextMetrics findCharacter(String text) {
    int size = characters.size();
    for (int i = 0; i < size; i++) {
      TextMetrics c = characters.get(i);
      if (c.name.equalsIgnoreCase(text)) {
        return c;
      }

      // a name ending in '\r' also matches without that last character
      if (c.name.endsWith("\r")) {
        String s = c.name;
        String substring = s.substring(0, s.length() - 1);
        if (substring.equalsIgnoreCase(text)) {
          return c;
        }
      }
    }
    return null;
  }

  /**
   * Rebuilds images only when the scale differs from lastScale. Each entry is replaced in the same
   * map by a copy whose width and height are multiplied by lastScale / scale and truncated to int.
   * For example, with lastScale 2 and scale 4, a 100x60 image becomes 50x30. The returned map is
   * the field itself, not a copy.
   */
  public Map<String, ChatImageItem> scaleImages() {
    float scale = PathDrawer.currentScale();
    if (scale != lastScale) {
      for (Map.Entry<String, ChatImageItem> entry : images.entrySet()) {
        ChatImageItem originalImage = entry.getValue();
        float widthScale = lastScale / scale;
        float heightScale = lastScale / scale;
        ChatImageItem scaledImage = new ChatImageItem(
                (int)(originalImage.width * widthScale),
                (int)(originalImage.height * heightScale),
                originalImage.id,
                originalImage.fileName,
                originalImage.folder);
        Bitmap bitmap = originalImage.bitmap;
        // An image with no bitmap gets only new dimensions; one with a bitmap also gets a filtered
        // resize to the truncated width and height.
        if (bitmap != null) {
          Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                  bitmap,
                  scaledImage.width,
                  scaledImage.height,
                  true);
          scaledImage.bitmap = scaledBitmap;
        }
        images.put(entry.getKey(), scaledImage);
      }
    }
    // Stored even when the scale is unchanged, so the next call compares against the current
    // scale.
    lastScale = scale;
    return images;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }
}
