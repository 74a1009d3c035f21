/*
 * Maps one image-search view holder layout to its data-binding class and lists the mappers of the
 * modules it depends on, so the binding library can search those too. getDataBinder turns a layout
 * resource id into a local constant through layoutIdArray and checks the root view's tag before
 * building the binding. getLayoutId goes the other way, from tag to id, through LayoutIds.
 * convertBrIdToString reads BrIdStrings, whose table is built once at class load by enc; enc fills
 * one of its entries through methods resolved by reflection.
 */
package net.dravonix.ssmarket.feature.some.imagesearch;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.imagesearch.databinding.ViewHolderSomeImageSearchTopBindingImpl;

import app.network.DecodeState5;
import app.network.ReflectionCache;
import app.network.SomeHomeItemResIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWHOLDERSOMEIMAGESEARCHTOP = 1;

  /**
   * SparseIntArray.get returns 0 for an unmapped key, so 0 means the layout is not from this
   * module and the local constants start at 1.
   */
  private static final SparseIntArray layoutIdArray = new SparseIntArray(1);

  static {
    layoutIdArray.put(SomeHomeItemResIds.SomeHomeLayoutIds.view_holder_some_image_search_top, LAYOUT_VIEWHOLDERSOMEIMAGESEARCHTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The image-search top layout id maps to 1; any other id gives 0 and falls through to null,
    // leaving it to other mappers.
    int localizedLayoutId = layoutIdArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMEIMAGESEARCHTOP: {
          // Only this exact tag is accepted; a view of this layout with any other tag raises
          // IllegalArgumentException instead of returning null.
          if ("layout/view_holder_some_image_search_top_0".equals(tag)) {
            return new ViewHolderSomeImageSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_some_image_search_top is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-found value the layout array uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table.
    String tmpVal = BrIdStrings.strings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 matches the 24 mappers added below, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static fields initialize in declaration order, so scrambleTable and key are set before strings
   * calls enc; moving strings above them would run enc while scrambleTable is still null.
   */
  static final class BrIdStrings {
    private static long key = -6607668302486132487L;
    private static final byte[] scrambleTable = {};
    private static final int scrambleSeed = 201;
    private static int cursorA = 0;
    private static int cursorB = 1 % 2;
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Built once by enc when the class is first used, holding ids 0 to 3.
     */
    static final SparseArray<String> strings = enc();

    static SparseArray<String> enc() {
      // Rewrites key, so decoding uses this value even if the field initializer has not run yet.
      initKey();
      SparseArray<String> result = new SparseArray<String>(4);
      result.put(0, "_all");
      result.put(1, "count");
      char[] encoded = {};
      // The shift by 16 gives 0 for any timeout under 65536 ms, leaving seed at 57173.
      int seed = 57173 - (ViewConfiguration.getLongPressTimeout() >> 16);
      Object[] decoded = new Object[1];
      // decode leaves its string in decoded[0], which is interned as entry 2.
      decode(encoded, seed, decoded);
      result.put(2, ((String) decoded[0]).intern());
      result.put(3, "");
      // With stepA at 0, next is 1 and odd, so the throw is skipped and stepB becomes 1.
      int next = stepA + 1;
      stepB = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      return result;
    }

    static void initKey() {
      key = -6607668302486132487L;
    }

    // Decodes the chars through reflectively resolved helpers; the result goes into objectArr[0].
    private static void decode(char[] string, int seed, Object[] objectArr) {
      // Any Throwable raised here, including checked ones from reflection, leaves through rethrow
      // at the end.
      try {
        DecodeState5 decodeState = new DecodeState5();
        decodeState.seed = seed;
        int length = string.length;
        // Pass one fills one mixed value per input char, and pass two narrows those values to
        // chars.
        long[] mixedValues = new long[length];
        decodeState.index = 0;
        int step = cursorA + 111;
        cursorB = step % 128;
        Throwable failure;
        // The loop never increments decodeState.index itself; it depends on the second reflected
        // call to advance it.
        while (true) {
          if (decodeState.index < string.length) {
            int position = decodeState.index;
            char encoded = string[decodeState.index];
            long mixed;
            try {
              Object[] args = new Object[3];
              args[2] = decodeState;
              args[1] = decodeState;
              args[0] = (int) encoded;
              // When lookup returns null for this id, the Method is resolved from the values
              // computed below.
              Object method = ReflectionCache.lookup(-425555394);
              if (method == null) {
                // Here keyChar is 21694, since getMode(0) is 0; offset is 178, since lastIndexOf
                // on an empty string is -1; count is 5, since Color.rgb(0,0,0) is -16777216.
                char keyChar = (char) (21694 - View.MeasureSpec.getMode(0));
                int offset = 177 - TextUtils.lastIndexOf("", '0');
                int count = Color.rgb(0, 0, 0) + 16777221;
                // 201 & 7 is 1, so second is -1 and the count passed to unscramble is 0.
                byte first = (byte) (scrambleSeed & 7);
                byte second = (byte) -first;
                method = ReflectionCache.resolve(keyChar, offset, count, -710321961, false,
                    unscramble(first, second, (byte) (second + 1)),
                    new Class[]{int.class, Object.class, Object.class});
              }
              // The method takes the char and the state twice and returns a boxed Long; exceptions
              // from it arrive wrapped and are unwrapped below.
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            // Each value is XORed with key and a fixed mask; only the low 16 bits survive the
            // later cast to char.
            mixedValues[position] = mixed ^ (key ^ 0x89740e5633840018L);
            try {
              Object[] args = {decodeState, decodeState};
              Object method = ReflectionCache.lookup(-820789072);
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Thread time is not negative, so the comparison gives 1 and keyChar is 48806;
                // offset is 240, since indexOf with an empty needle returns start 0; count is 5.
                char keyChar = (char) (48807 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int offset = TextUtils.indexOf("", "", 0, 0) + 240;
                long laterThreadTime = SystemClock.currentThreadTimeMillis();
                int count = 6 - (laterThreadTime < -1L ? -1 : laterThreadTime == -1L ? 0 : 1);
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                method = ReflectionCache.resolve(keyChar, offset, count, -65531303, false,
                    unscramble(first, second, (byte) (second + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            int nextStep = cursorB + 19;
            cursorA = nextStep % 128;
            continue;
          }
          // Pass two resets the index and steps through it again with the same reflected method as
          // pass one.
          char[] charArray = new char[length];
          decodeState.index = 0;
          while (true) {
            if (decodeState.index >= string.length) {
              objectArr[0] = new String(charArray);
              return;
            }
            // The cast through int to char keeps the low 16 bits of each value.
            charArray[decodeState.index] = (char) (int) mixedValues[decodeState.index];
            try {
              Object[] args = {decodeState, decodeState};
              Object method = ReflectionCache.lookup(-820789072);
              if (method == null) {
                // keyChar is again 48806, because indexOf of '0' in an empty string is -1. offset
                // is 240 for any touch slop under 256. count is 5 when elapsed CPU time is
                // positive and 6 when it is 0.
                char keyChar = (char) (TextUtils.indexOf("", '0') + 48807);
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 240;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int count = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                method = ReflectionCache.resolve(keyChar, offset, count, -65531303, false,
                    unscramble(first, second, (byte) (second + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          break;
        }
        // Reached only after a break; Method.invoke wraps errors in InvocationTargetException, so
        // the cause is thrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Builds count*2+1 bytes: the first is base*2+114, and each later one subtracts the next
     * scrambleTable entry, starting at offset+5. With count 0, as in every call here, one byte
     * results and the table is not read. String(byte[], int) puts 0 in each char's high byte.
     */
    private static String unscramble(short base, int offset, int count) {
      int value = base * 2 + 114;
      int lastIndex = count * 2;
      int tableIndex = offset + 4;
      byte[] table = scrambleTable;
      byte[] out = new byte[lastIndex + 1];
      int position;
      // scrambleTable is final and is set before strings is built, so the non-null branch runs.
      if (table == null) {
        value = -value + lastIndex;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        tableIndex++;
        out[position] = (byte) value;
        int nextPosition = position + 1;
        if (position == lastIndex) {
          return new String(out, 0);
        }
        value = -table[tableIndex] + value;
        position = nextPosition;
      }
    }

    /**
     * The generic throws clause lets any Throwable, checked or not, escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIds {
    /**
     * The reverse of layoutIdArray, from tag to layout resource id, read by getLayoutId.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

    static {
      layoutIdMap.put("layout/view_holder_some_image_search_top_0", SomeHomeItemResIds.SomeHomeLayoutIds.view_holder_some_image_search_top);
    }
  }
}
