/*
 * Maps the layout resources of the search-result view holders to their generated binding classes
 * and back, for the data binding runtime. getDataBinder turns a layout resource id into a small
 * internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding. getLayoutId does the reverse lookup from tag string to resource id through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, whose static
 * initializer fills one entry by running decrypt over packed int blocks. collectDependencies lists
 * the mappers of other modules.
 */
package net.dravonix.ssmarket.feature.some.lens;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultBannerBindingImpl;
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultCategoriesBindingImpl;
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultGuideBindingImpl;
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultImageBindingImpl;
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultRecommendedTitleBindingImpl;
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultSkeletonBindingImpl;
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultTitleBindingImpl;

import app.network.BlockCipher;
import net.dravonix.ssmarket.R;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  private static final int LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTBANNER = 1;
  
  private static final int LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTCATEGORIES = 2;
  
  private static final int LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTGUIDE = 3;
  
  private static final int LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTIMAGE = 4;
  
  private static final int LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTRECOMMENDEDTITLE = 5;
  
  private static final int LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTSKELETON = 6;
  
  private static final int LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTTITLE = 7;
  
  /**
   * Keys are R.layout ids and values are the codes 1 to 7; since no code is 0, the 0 that
   * SparseIntArray.get returns for a missing key means the layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_lens_search_result_banner, LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_lens_search_result_categories, LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_lens_search_result_guide, LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_lens_search_result_image, LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_lens_search_result_recommended_title, LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTRECOMMENDEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_lens_search_result_skeleton, LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_lens_search_result_title, LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTTITLE);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.viewholder_some_lens_search_result_guide yields 3 and selects the
    // guide case, while a layout from another module yields 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout on an untagged view fails with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTBANNER: {
          // The tag must equal this exact string; a tag for any other layout on this root throws
          // IllegalArgumentException instead of building the wrong binding class.
          if ("layout/viewholder_some_lens_search_result_banner_0".equals(tag)) {
            return new ViewholderSomeLensSearchResultBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_lens_search_result_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTCATEGORIES: {
          if ("layout/viewholder_some_lens_search_result_categories_0".equals(tag)) {
            return new ViewholderSomeLensSearchResultCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_lens_search_result_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTGUIDE: {
          if ("layout/viewholder_some_lens_search_result_guide_0".equals(tag)) {
            return new ViewholderSomeLensSearchResultGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_lens_search_result_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTIMAGE: {
          if ("layout/viewholder_some_lens_search_result_image_0".equals(tag)) {
            return new ViewholderSomeLensSearchResultImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_lens_search_result_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTRECOMMENDEDTITLE: {
          if ("layout/viewholder_some_lens_search_result_recommended_title_0".equals(tag)) {
            return new ViewholderSomeLensSearchResultRecommendedTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_lens_search_result_recommended_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTSKELETON: {
          if ("layout/viewholder_some_lens_search_result_skeleton_0".equals(tag)) {
            return new ViewholderSomeLensSearchResultSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_lens_search_result_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMELENSSEARCHRESULTTITLE: {
          if ("layout/viewholder_some_lens_search_result_title_0".equals(tag)) {
            return new ViewholderSomeLensSearchResultTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_lens_search_result_title is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and for a known layout an untagged first view throws;
    // every path that does not throw ends in the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, which is never a valid layout id in these tables.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id that was not put, so only ids 0 to 3 return a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 36 only sets the initial capacity; 31 mappers are added below, in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.guide.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.engineermodedialog.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.camera.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id names, built once when the class is first loaded; the static fields are
   * shared by decrypt, initKeys and decodeName.
   */
  static final class InnerBrLookup {
    /**
     * Set by initKeys before decrypt runs; decrypt reads it twice to derive the subkey table.
     */
    private static int[] keys;
    /**
     * Read by decodeName starting at offset*3+4, so its length must cover every index that
     * decodeName reaches.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * loopState, loopSeed, branchState and branchSeed are counters that each step rewrites modulo
     * 128, which keeps them between 0 and 127.
     */
    private static int loopState;
    private static int loopSeed;
    private static int branchState;
    private static int branchSeed;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 235;
      loopState = 0;
      loopSeed = 1;
      branchState = 0;
      branchSeed = 1;
      // Must run before decrypt below, because decrypt reads keys.
      initKeys();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      int[] encrypted = {-551457030, 1933546306};
      // resolveSizeAndState(0, 0, 0) resolves an unspecified spec of size 0 to 0, so charCount is
      // 4, matching the four chars that the two ints of one block produce.
      int charCount = 4 - View.resolveSizeAndState(0, 0, 0);
      Object[] out = new Object[1];
      decrypt(encrypted, charCount, out);
      // The decoded text is interned before it is stored as the name for id 2.
      sKeys.put(2, ((String) out[0]).intern());
      sKeys.put(3, "");
      // With branchSeed 1, next is 80, so branchState becomes 80.
      int next = branchSeed + 79;
      branchState = next % 128;
      int parity = next % 2;
    }

    // Decrypts the packed 32-bit blocks of encrypted and stores the first charCount characters in out[0].
    private static void decrypt(int[] encrypted, int charCount, Object[] out) {
      try {
        int unused = 2 % 2;
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        char[] chars = new char[encrypted.length * 2];
        // keyTable starts as the shared keys array; when it is not null, each entry is replaced by
        // the Integer that the reflective method returns for it.
        int[] keyTable = keys;
        Throwable failure;
        lookup: {
          if (keyTable != null) {
            int next = loopState + 105;
            loopSeed = next % 128;
            int keyCount;
            int[] decoded;
            int start;
            // The parity of next picks the first index to fill: with loopState 0, next is 105,
            // which is odd, so start is 0 and every entry is filled; an even value would start at
            // 1 and leave decoded[0] at 0.
            if (next % 2 == 0) {
              keyCount = keyTable.length;
              decoded = new int[keyCount];
              start = 1;
            } else {
              keyCount = keyTable.length;
              decoded = new int[keyCount];
              start = 0;
            }
            for (; start < keyCount; start++) {
              int step = loopSeed + 83;
              loopState = step % 128;
              int stepParity = step % 2;
              int key = keyTable[start];
              int value;
              try {
                Object[] args = {key};
                // When ReflectionCache.get returns null for this id, the Method is obtained from
                // ReflectionCache.load with a single int parameter type, then invoked as a static
                // method.
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  char c = (char) (26618 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  int offset = TextUtils.indexOf("", "") + 260;
                  int count = View.combineMeasuredStates(0, 0) + 5;
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.load(c, offset, count, 1551519539, false, decodeName(first, second, (byte) second),
                      new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Any failure while mapping a key stops the lookup block and goes to the rethrow
                // at its end.
                failure = e;
                break lookup;
              }
              decoded[start] = value;
            }
            keyTable = decoded;
          }
          int keyCount = keyTable.length;
          int[] subkeys = new int[keyCount];
          // The same mapping is applied again to keys, and its result is what the subkeys are
          // copied from; keyTable only supplies the subkey count.
          int[] source = keys;
          if (source != null) {
            int sourceCount = source.length;
            int[] decodedSource = new int[sourceCount];
            int index = 0;
            while (index < sourceCount) {
              int key = source[index];
              int value;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26617);
                  int offset = TextUtils.getTrimmedLength("") + 260;
                  int count = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.load(c, offset, count, 1551519539, false, decodeName(first, second, (byte) second),
                      new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break lookup;
              }
              decodedSource[index] = value;
              index++;
              int step = loopSeed + 79;
              loopState = step % 128;
              int stepParity = step % 2;
            }
            source = decodedSource;
          }
          // Copies keyCount values, so source must be at least as long as keyTable; both start
          // from keys, so their lengths match.
          System.arraycopy(source, 0, subkeys, 0, keyCount);
          cipher.index = 0;
          // Each pass decodes one block of two ints into four chars; the loop ends only once
          // cipher.index reaches encrypted.length, and then the first charCount chars become the
          // result.
          blocks: while (true) {
            if (cipher.index >= encrypted.length) {
              out[0] = new String(chars, 0, charCount);
              return;
            }
            // Each int is split into its high and low 16 bits; because char is unsigned, (block[0]
            // << 16) + block[1] rebuilds the int, so 0x00010002 gives chars 1 and 2 and left
            // 0x10002.
            block[0] = (char) (encrypted[cipher.index] >> 16);
            block[1] = (char) encrypted[cipher.index];
            block[2] = (char) (encrypted[cipher.index + 1] >> 16);
            block[3] = (char) encrypted[cipher.index + 1];
            cipher.left = (block[0] << 16) + block[1];
            cipher.right = (block[2] << 16) + block[3];
            // The subkeys are reordered before the rounds and again after the block, so each block
            // sees them in the same order.
            BlockCipher.reorderKeys(subkeys);
            // Sixteen rounds each XOR left with subkeys[round], apply roundFunction and pass the
            // result with cipher to a reflective method; its Integer output becomes the new right
            // half while the old right half moves to left.
            for (int round = 0; round < 16; round++) {
              int step = loopState + 101;
              loopSeed = step % 128;
              int stepParity = step % 2;
              cipher.left ^= subkeys[round];
              int mixed = BlockCipher.roundFunction(cipher.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = cipher;
                args[2] = cipher;
                args[1] = mixed;
                args[0] = cipher;
                Object method = ReflectionCache.get(109855307);
                if (method == null) {
                  method = ReflectionCache.load((char) Color.argb(0, 0, 0, 0),
                      559 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                      TextUtils.indexOf("", '0', 0) + 6, 898076834, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break blocks;
              }
              cipher.left = cipher.right;
              cipher.right = value;
            }
            // Swapping back undoes the exchange made by the last round, and the final XOR uses
            // subkeys[16] and subkeys[17], so the table needs at least 18 entries.
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            cipher.right ^= subkeys[16];
            cipher.left ^= subkeys[17];
            int finalLeft = cipher.left;
            int finalRight = cipher.right;
            block[0] = (char) (cipher.left >>> 16);
            block[1] = (char) cipher.left;
            block[2] = (char) (cipher.right >>> 16);
            block[3] = (char) cipher.right;
            BlockCipher.reorderKeys(subkeys);
            // A block at int position cipher.index fills chars cipher.index*2 to cipher.index*2+3,
            // which fits because chars holds two chars per input int.
            chars[cipher.index * 2] = block[0];
            chars[cipher.index * 2 + 1] = block[1];
            chars[cipher.index * 2 + 2] = block[2];
            chars[cipher.index * 2 + 3] = block[3];
            try {
              // Passes cipher to a reflective method after each block is written; this call may
              // throw, and a failure ends the loop and goes to the rethrow.
              Object[] args = {cipher, cipher};
              Object method = ReflectionCache.get(-1112987834);
              if (method == null) {
                char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int offset = TextUtils.lastIndexOf("", '0', 0) + 281;
                int count = 5 - TextUtils.getCapsMode("", 0, 0);
                byte first = (byte) (nameSeed & 5);
                byte second = (byte) (first - 1);
                method = ReflectionCache.load(c, offset, count, -1901922897, false, decodeName(first, second, (byte) second),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            int step = loopSeed + 63;
            loopState = step % 128;
            int stepParity = step % 2;
          }
        }
        // Reflective invoke wraps errors thrown inside the target, so the cause is thrown when
        // present and the failure itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Every Throwable, checked or not, leaves through rethrow without being wrapped.
        throw rethrow(thrown);
      }
    }

    static void initKeys() {
      keys = new int[]{};
    }

    // Builds a reflective member name from nameBytes, starting at the given base value and offset.
    private static String decodeName(byte base, short offset, int length) {
      // Each output byte is the running value, and each later one subtracts the next byte of
      // nameBytes; for example length 2 gives size 7, writing seven bytes and reading six source
      // bytes from position offset*3+4.
      int value = base * 54 + 68;
      int size = length * 3 + 1;
      int position = offset * 3 + 4;
      byte[] source = nameBytes;
      byte[] bytes = new byte[size];
      int index;
      // In the null case the start value becomes position minus value and position advances by one
      // before copying starts.
      if (source == null) {
        int previous = position;
        position++;
        value = -value + previous;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        int nextIndex = index + 1;
        bytes[index] = (byte) value;
        if (nextIndex == size) {
          // The two-argument String constructor uses 0 as the high byte of every char, so each
          // byte becomes one char.
          return new String(bytes, 0);
        }
        byte delta = source[position];
        position++;
        value = -delta + value;
        index = nextIndex;
      }
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable passes through without being
     * declared; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * Each key is the tag string that getDataBinder expects on the root view, mapped back to its
     * R.layout id; the seven entries match the seven cases there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/viewholder_some_lens_search_result_banner_0", R.layout.viewholder_some_lens_search_result_banner);
      sKeys.put("layout/viewholder_some_lens_search_result_categories_0", R.layout.viewholder_some_lens_search_result_categories);
      sKeys.put("layout/viewholder_some_lens_search_result_guide_0", R.layout.viewholder_some_lens_search_result_guide);
      sKeys.put("layout/viewholder_some_lens_search_result_image_0", R.layout.viewholder_some_lens_search_result_image);
      sKeys.put("layout/viewholder_some_lens_search_result_recommended_title_0", R.layout.viewholder_some_lens_search_result_recommended_title);
      sKeys.put("layout/viewholder_some_lens_search_result_skeleton_0", R.layout.viewholder_some_lens_search_result_skeleton);
      sKeys.put("layout/viewholder_some_lens_search_result_title_0", R.layout.viewholder_some_lens_search_result_title);
    }
  }
}
