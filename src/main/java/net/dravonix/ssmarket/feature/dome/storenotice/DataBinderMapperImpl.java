/*
 * Routes data-binding lookups for this module's two notice layouts. A static table turns each
 * layout resource id into a local constant, and getDataBinder checks the view's tag against the
 * expected tag before building the matching binding. getLayoutId goes the other way, from tag to
 * resource id, through LayoutIds. collectDependencies lists other modules' mappers for the
 * framework to search as well, and convertBrIdToString reads names that BrIdNames fills at class
 * load.
 */
package net.dravonix.ssmarket.feature.dome.storenotice;

import android.graphics.drawable.Drawable;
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

import net.dravonix.ssmarket.feature.dome.storenotice.databinding.NoticeListChildRowBindingImpl;
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.NoticeListRowBindingImpl;

import app.network.DecodeState6;
import app.network.ReflectionCache;
import app.network.DomeNoticeResources;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NOTICELISTCHILDROW = 1;

  private static final int LAYOUT_NOTICELISTROW = 2;

  /**
   * SparseIntArray returns 0 for a missing key, so the local constants start at 1 and 0 means this
   * mapper does not own the layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(DomeNoticeResources.Layouts.notice_list_child_row, LAYOUT_NOTICELISTCHILDROW);
    layoutIds.put(DomeNoticeResources.Layouts.notice_list_row, LAYOUT_NOTICELISTROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the notice_list_row resource id gives 2, while an id from another module gives
    // 0 and falls through to null, leaving other mappers to answer.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTICELISTCHILDROW: {
          // Only this exact tag is accepted for the layout; any other tag raises
          // IllegalArgumentException instead of binding views that may not match.
          if("layout/notice_list_child_row_0".equals(tag)) {
            return new NoticeListChildRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_list_child_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICELISTROW: {
          if("layout/notice_list_row_0".equals(tag)) {
            return new NoticeListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_list_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: for either notice layout it checks the first view's tag and then returns
    // null, and it returns null directly for any other layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 and 2, the only keys BrIdNames fills.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.announcements.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class BrIdNames {
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameBytesSeed;
    private static int decodeState;
    private static int decodeStep;
    private static int initState;
    private static int initStep;
    static final SparseArray<String> names;

    static {
      nameBytesSeed = 199;
      decodeState = 0;
      decodeStep = 1;
      initState = 0;
      initStep = 1;
      // initKey must run before decode, since decode uses decodeKey both to prepare its buffer and
      // as an argument for every character it computes.
      initKey();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      // The name for id 1 is stored encoded and decoded at class load.
      char[] encoded = {};
      // The process id is shifted right by 22 bits and 1 is added; for any pid below 4194304 the
      // shift gives 0, so the variant is 1.
      int variant = (android.os.Process.myPid() >> 22) + 1;
      Object[] result = new Object[1];
      decode(encoded, variant, result);
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      // initStep is 1, so step is 58 and initState becomes 58; step is even, so the branch below
      // is skipped.
      int step = initStep + 57;
      initState = step % 128;
      if (step % 2 != 0) {
        int unreachable = 1 / 0;
      }
    }

    /**
     * Puts into result[0] a string built from encoded. DecodeState6.prepareBuffer returns a
     * working buffer whose first four chars act as a header, and each later char is replaced by
     * the return value of a method looked up through ReflectionCache. A second resolved method is
     * then called on the state object, and it must move state.position forward for the loop to
     * end.
     */
    private static void decode(char[] encoded, int variant, Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeState6 state = new DecodeState6();
        char[] chars = DecodeState6.prepareBuffer(BrIdNames.decodeKey ^ 0xd76f80549a1406a4L, encoded, variant);
        state.position = 4;
        while (state.position < chars.length) {
          int step = decodeStep + 107;
          decodeState = step % 128;
          int parity = step % 2;
          // offset is the char's distance past the four-char header; at position 4 it is 0.
          state.offset = state.position - 4;
          int index = state.position;
          // Each char is XORed with a header char chosen by position modulo 4; for example,
          // position 6 uses chars[2].
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long offset = state.offset;
          long key = BrIdNames.decodeKey;
          try {
            Object[] charArgs = new Object[3];
            charArgs[2] = key;
            charArgs[1] = offset;
            charArgs[0] = mixed;
            Object charMethod = ReflectionCache.lookup(-32949161);
            // With no cached entry, the method is resolved from a name produced by buildName and a
            // signature of three long parameters, then invoked statically with mixed, offset and
            // key.
            if (charMethod == null) {
              // lastIndexOf on an empty string gives -1, so lookupChar is 0; resolveOpacity(0, 0)
              // gives 0, so lookupBase is 158.
              char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
              int lookupBase = Drawable.resolveOpacity(0, 0) + 158;
              long uptimeMillis = SystemClock.uptimeMillis();
              int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
              byte first = nameBytes[1];
              byte second = (byte) first;
              charMethod = ReflectionCache.resolve(lookupChar, lookupBase, lookupLength, -855445826, false,
                  buildName((byte) -first, second, (byte) (second - 1)),
                  new Class[]{long.class, long.class, long.class});
            }
            // The result is unboxed from Character and written back at the current position.
            char decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
            chars[index] = decodedChar;
            Object[] advanceArgs = {state, state};
            Object advanceMethod = ReflectionCache.lookup(-275014553);
            if (advanceMethod == null) {
              char lookupChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
              int lookupBase = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 77;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int lookupLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
              byte first = (byte) -nameBytes[1];
              byte second = (byte) (first + 1);
              advanceMethod = ReflectionCache.resolve(lookupChar, lookupBase, lookupLength, -594522482, false,
                  buildName(first, second, (byte) second),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable e) {
            // Method.invoke wraps failures of the target in InvocationTargetException, so the
            // cause is rethrown to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Drops the four header chars, so the string has chars.length - 4 characters.
        String decoded = new String(chars, 4, chars.length - 4);
        int step = decodeState + 113;
        decodeStep = step % 128;
        int parity = step % 2;
        result[0] = decoded;
      } catch (Throwable undeclared) {
        // rethrow lets any Throwable, checked or not, leave this method without a throws clause.
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the fixed key that decode XORs with a second constant before preparing its buffer.
     */
    static void initKey() {
      decodeKey = 1980461319319720889L;
    }

    /**
     * Produces count * 4 + 1 bytes as a running sum. The first byte is 101 - base * 4, and each
     * following byte adds the next nameBytes entry, starting at index start + 5. For example,
     * count 1 yields five bytes, and the hibyte-0 String constructor maps each byte to one char.
     */
    private static String buildName(int start, int base, short count) {
      int last = count * 4;
      byte[] source = nameBytes;
      int sourceIndex = start + 4;
      int value = 101 - base * 4;
      byte[] out = new byte[last + 1];
      int outIndex;
      if (source == null) {
        outIndex = 0;
        value = sourceIndex + value;
      } else {
        outIndex = 0;
      }
      while (true) {
        sourceIndex++;
        out[outIndex] = (byte) value;
        if (outIndex == last) {
          return new String(out, 0);
        }
        outIndex++;
        value += source[sourceIndex];
      }
    }

    /**
     * The unchecked cast to T lets the compiler treat any Throwable as throwable here; the
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse of layoutIds: maps each layout tag string to its resource id for getLayoutId.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

    static {
      layoutIdMap.put("layout/notice_list_child_row_0", DomeNoticeResources.Layouts.notice_list_child_row);
      layoutIdMap.put("layout/notice_list_row_0", DomeNoticeResources.Layouts.notice_list_row);
    }
  }
}
