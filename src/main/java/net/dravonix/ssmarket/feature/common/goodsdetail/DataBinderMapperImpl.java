/*
 * Maps this module's layout resources to data-binding classes and answers the framework's lookups
 * by layout id, root tag and binding-variable id. The static layoutIdsByCode table turns a layout
 * resource id into a local code from 1 to 4. getDataBinder then matches the view's root tag
 * against that layout before it builds a binding. LayoutIdMap holds the reverse, tag-to-id map
 * that getLayoutId reads. BrIds fills a SparseArray of variable names once, in its static
 * initializer, where initKeys must run before decode because decode mixes the key fields into
 * every output character. collectDependencies returns the mappers of the other modules this one
 * draws on.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.DecodeState7;
import app.network.ReflectionCache;
import app.network.ResourceIds9;

import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBindingImpl;
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.DomeGoodDetailOptionPriceItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for an id not put here, which is why
   * callers only go on when the code is above zero.
   */
  private static final SparseIntArray layoutIdsByCode;

  static {
    layoutIdsByCode = new SparseIntArray(4);
    layoutIdsByCode.put(ResourceIds9.LayoutIds.activity_dome_goods_detail, 1);
    layoutIdsByCode.put(ResourceIds9.LayoutIds.activity_schoice_goods_detail, 2);
    layoutIdsByCode.put(ResourceIds9.LayoutIds.activity_some_goods_detail, 3);
    layoutIdsByCode.put(ResourceIds9.LayoutIds.dome_good_detail_option_price_item, 4);
  }

  /**
   * Returns null when the layout id is not this module's, so the framework can try other mappers.
   * For a known id, a missing root tag throws RuntimeException and a tag of another layout throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only codes 3 and 4 have cases; codes 1 and 2 leave the switch and reach the null return.
      // For example, activity_some_goods_detail maps to 3 and needs the tag
      // "layout/activity_some_goods_detail_0".
      switch(localizedLayoutId) {
        case  3: {
          if ("layout/activity_some_goods_detail_0".equals(tag)) {
            return new ActivitySomeGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_goods_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dome_good_detail_option_price_item_0".equals(tag)) {
            return new DomeGoodDetailOptionPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_good_detail_option_price_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The tag checked here is the one on the first view of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No code has a case here, so once the tag check passes the method returns null for every
      // layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check above: a tag such as "layout/dome_good_detail_option_price_item_0"
   * yields that layout's resource id, and a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // HashMap.get gives null for an unknown tag; the guard stops auto-unboxing from throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 5.
    return BrIds.names.get(localId);
  }

  /**
   * Builds a new list on each call, so a caller may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the zzim and image-download modules' are out; logs, services-count, goods-up and looping pager are absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(60);
    // 53 mappers are added, fewer than the initial capacity of 60, so the list never grows. The
    // result keeps the order of the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.dome.rankmetric.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.dome.bestgoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.domegoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.notice.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.papago.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.secrets.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.stocknotification.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.cartupdate.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ad.goodsdetail.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.comment.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.imageslide.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.videodetail.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by id, built once when the class is first used.
   */
  static final class BrIds {
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Empty. decodeName indexes it only when its length argument is above 0, and each call in this
     * class passes 0.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int initCounter;
    private static int initSeed;
    static final SparseArray<String> names;

    static {
      nameSeed = 67;
      decodeCounter = 0;
      decodeSeed = 1;
      initCounter = 0;
      initSeed = 1;
      // Must come before the decode call below, because decode XORs keyLong, keyInt and keyChar
      // into each output character.
      initKeys();
      // Ids 0 to 5 fill six slots, which matches the capacity.
      names = new SparseArray<String>(6);
      names.put(0, "_all");
      names.put(1, "count");
      names.put(2, "isPremiumAdShowing");
      names.put(3, "isSoldOut");
      int offset = MotionEvent.axisFromString("") + 1;
      char[] keySource = {};
      char[] tableSource = {};
      char mask = (char) (ExpandableListView.getPackedPositionType(0L) + 58094);
      char[] encoded = {};
      Object[] decodedName = new Object[1];
      // decode writes its result into decodedName[0]. The one-element array serves as an
      // out-parameter because Java has no by-reference arguments.
      decode(offset, keySource, tableSource, mask, encoded, decodedName);
      // intern() makes this name share the pooled String instance, so equal names are also
      // identical references.
      names.put(4, ((String) decodedName[0]).intern());
      names.put(5, "");
      // With initSeed 1, next is 58 and initCounter becomes 58. Since 58 is even, the throw below
      // is not reached.
      int next = initSeed + 57;
      initCounter = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    }

    // Decodes an obfuscated string with helper methods resolved through reflection.
    private static void decode(int offset, char[] keySource, char[] tableSource, char mask, char[] encoded,
        Object[] out) {
      // Works on copies of keySource and tableSource, so the caller's arrays stay untouched. It
      // then produces one char per element of encoded, and each step advances the shared
      // DecodeState7 index.
      try {
        int unusedParity = 2 % 2;
        DecodeState7 state = new DecodeState7();
        int keyLength = keySource.length;
        char[] key = new char[keyLength];
        int tableLength = tableSource.length;
        char[] table = new char[tableLength];
        System.arraycopy(keySource, 0, key, 0, keyLength);
        System.arraycopy(tableSource, 0, table, 0, tableLength);
        key[0] ^= mask;
        table[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.index = 0;
        // For each character, two reflected calls pick a table index and a key index. A third call
        // updates state from a key value and a table value, and a fourth returns the char that is
        // stored back into the table.
        while (state.index < length) {
          int step = decodeSeed + 117;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          Throwable error;
          failed: {
            int tableIndex;
            int keyIndex;
            try {
              Object[] args = {state};
              // Each reflected Method is fetched from ReflectionCache by an int key. On a cache
              // miss it is obtained from ReflectionCache.resolve with the arguments given; the
              // same pattern repeats for the next three calls.
              Object method = ReflectionCache.lookup(1954374505);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ReflectionCache.resolve((char) (41585 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                    40 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, 1198961024, false, "",
                    new Class[]{Object.class});
              }
              // Method.invoke gets a null receiver, so the target must be static. Its Integer
              // result is unboxed into tableIndex.
              tableIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] nextArgs = {state};
              Object nextMethod = ReflectionCache.lookup(852409275);
              if (nextMethod == null) {
                char first = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                int second = 81 - ExpandableListView.getPackedPositionChild(0L);
                int third = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                byte lengthByte = (byte) 0;
                byte baseByte = (byte) lengthByte;
                nextMethod = ReflectionCache.resolve(first, second, third, 29714770, false,
                    decodeName(lengthByte, baseByte, (byte) (baseByte - 1)),
                    new Class[]{Object.class});
              }
              keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
            } catch (Throwable thrown) {
              error = thrown;
              // Leaving the labeled block skips the rest of this step and goes to the error
              // handling that follows the block.
              break failed;
            }
            // key is indexed modulo 4, so only its first four entries feed this value.
            int scaledKey = key[state.index % 4] * 32718;
            char tableChar = table[tableIndex];
            try {
              Object[] args = new Object[3];
              args[2] = (int) tableChar;
              args[1] = scaledKey;
              args[0] = state;
              Object method = ReflectionCache.lookup(-1895476707);
              if (method == null) {
                char first = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 94;
                int third = 5 - TextUtils.getOffsetAfter("", 0);
                byte lengthByte = (byte) 0;
                byte baseByte = (byte) (lengthByte + 1);
                method = ReflectionCache.resolve(first, second, third, -1139900172, false,
                    decodeName(lengthByte, baseByte, (byte) -baseByte),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            int scaledKeyAtIndex = key[keyIndex] * 32718;
            char currentTableChar = table[tableIndex];
            char mixedChar;
            try {
              Object[] args = new Object[2];
              args[1] = (int) currentTableChar;
              args[0] = scaledKeyAtIndex;
              Object method = ReflectionCache.lookup(-2005756997);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char first = (char) (38521
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int second = 199
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int third = 4 - TextUtils.lastIndexOf("", '0', 0);
                byte lengthByte = (byte) 0;
                byte baseByte = (byte) (lengthByte + 3);
                method = ReflectionCache.resolve(first, second, third, -1149681326, false,
                    decodeName(lengthByte, baseByte, (byte) (baseByte - 4)),
                    new Class[]{int.class, int.class});
              }
              mixedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            // Writes back into the local table and key, so later steps see values changed by
            // earlier ones. The output therefore depends on processing characters strictly in
            // order from index 0.
            table[keyIndex] = mixedChar;
            key[keyIndex] = (char) state.value;
            // Each output char is the input char XORed with the key entry just set and with the
            // three key fields; the char casts cut the result to 16 bits.
            decoded[state.index] = (char) (int) (encoded[state.index] ^ key[keyIndex]
                ^ (keyLong ^ 0x85912742d13fc933L) ^ (int) (keyInt ^ 0x85912742d13fc933L)
                ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
            // Advanced only after a step completes, so after an exception the index still points
            // at the character that failed.
            state.index++;
            int nextStep = decodeSeed + 113;
            decodeCounter = nextStep % 128;
            int nextStepParity = nextStep % 2;
            continue;
          }
          // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
          // The cause is therefore thrown when present, and the wrapper itself otherwise.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // Reached only when every character was produced without an exception.
        out[0] = new String(decoded);
      } catch (Throwable undeclared) {
        // rethrow lets checked Throwables pass out, although decode declares none.
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the three key fields that decode mixes into its output. The static initializer calls it
     * before decode.
     */
    static void initKeys() {
      keyLong = -8822227027110147789L;
      keyInt = -216690714;
      keyChar = '\uc933';
    }

    /**
     * Builds length*2+1 bytes. The first byte is 106 minus base, and each later byte adds the next
     * nameBytes entry, starting at position+5. new String(bytes, 0) uses 0 as the high byte of
     * every char. With length 0, as in each call here, size is 1 and the loop returns after one
     * byte.
     */
    private static String decodeName(short length, byte base, int position) {
      int index = position + 4;
      byte[] source = nameBytes;
      int size = length * 2 + 1;
      int current = 106 - base;
      byte[] bytes = new byte[size];
      int written;
      // A null source would restart the running value at size + index. nameBytes is a non-null
      // final array, so the else branch is the one that runs.
      if (source == null) {
        current = size + index;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) current;
        index++;
        // This check comes before the read of source, which is why a size of 1 never touches
        // nameBytes.
        if (next == size) {
          return new String(bytes, 0);
        }
        current += source[index];
        written = next;
      }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(x); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverses the keys of layoutIdsByCode, mapping root tag to layout resource id. It covers all
   * four layouts, including the two that getDataBinder builds no binding for.
   */
  static final class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(4);
      layoutIdsByTag.put("layout/activity_dome_goods_detail_0", ResourceIds9.LayoutIds.activity_dome_goods_detail);
      layoutIdsByTag.put("layout/activity_schoice_goods_detail_0", ResourceIds9.LayoutIds.activity_schoice_goods_detail);
      layoutIdsByTag.put("layout/activity_some_goods_detail_0", ResourceIds9.LayoutIds.activity_some_goods_detail);
      layoutIdsByTag.put("layout/dome_good_detail_option_price_item_0", ResourceIds9.LayoutIds.dome_good_detail_option_price_item);
    }
  }
}
