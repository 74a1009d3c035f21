/*
 * Holds the alarm screen's root layout, floating button, tab area, pager and tab strip. inflate
 * inflates the layout with no parent and passes its root to bind, which looks up the four child
 * views by ID in a fixed order and hands them with the root to the private constructor. If a
 * lookup returns null, bind turns that view's ID into its resource name and throws a
 * NullPointerException whose message is a prefix built by $decodeCore followed by that name.
 * $decodeCore builds its string one char at a time through static methods fetched from
 * ReflectionCache. getRoot, getRootLayout, inflate, inflateLayout, bind and $decodeCore all
 * rewrite shared static counters, each kept in 0..127 by % 128.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.DecodeState7;
import app.network.ReflectionCache;
import app.network.ResourceIds5;

/**
 * 알림 액티비티의 레이아웃을 바인딩하는 클래스입니다.
 * ViewBinding을 사용하여 XML 레이아웃과 코드를 연결합니다.
 * ViewPager2와 탭 레이아웃을 포함한 알림 화면의 뷰를 보관합니다.
 */
public final class ActivityCommonAlarmBinding implements ViewBinding {
  // 이름 문자열 복원에 사용되는 바이트 데이터
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;

  // 문자열 복원 루프의 흐름 카운터
  private static int decodeCounterA;
  private static int decodeCounterB;

  // 메소드 흐름 카운터 (일부 분기는 의도적으로 예외를 발생시킵니다)
  private static int flowCounterA;
  private static int flowCounterB;

  // 문자열 복원용 XOR 키
  private static long xorKeyLong;
  private static int xorKeyInt;
  private static char xorKeyChar;

  /**
   * Comes from the root view passed to bind, cast there to RelativeLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  private final RelativeLayout rootLayout;

  /**
   * 플로팅 액션 버튼
   */
  private CommonFloatingActionButton fabButton;

  /**
   * 탭 영역 레이아웃
   */
  private LinearLayout contentLayout;

  /**
   * 알림 데이터를 표시하기 위한 ViewPager2
   */
  public final ViewPager2 pager;

  /**
   * 알림 분류를 위한 CommonTabLayout
   */
  public final CommonTabLayout tabs;

  static {
    // These starting values fix the first branch each counter-driven method takes; the worked
    // examples in getRoot and inflate start from them.
    NAME_SEED = 132;
    decodeCounterA = 0;
    decodeCounterB = 1;
    flowCounterA = 0;
    flowCounterB = 1;
    xorKeyLong = -8822227027110147789L;
    xorKeyInt = -784348877;
    xorKeyChar = '\u0e94';
  }

  /**
   * 기본 생성자
   *
   * @param rootView       레이아웃의 루트 뷰
   * @param fabButton      플로팅 액션 버튼
   * @param contentLayout  탭 영역 레이아웃
   * @param pager          알림을 표시하는 ViewPager2
   * @param tabs           알림 분류를 위한 탭 레이아웃
   */
  private ActivityCommonAlarmBinding(
      RelativeLayout rootView,
      CommonFloatingActionButton fabButton,
      LinearLayout contentLayout,
      ViewPager2 pager,
      CommonTabLayout tabs) {
    // The constructor is private, so every instance comes from bind after all four lookups have
    // succeeded.
    this.rootLayout = rootView;
    this.fabButton = fabButton;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.tabs = tabs;
  }

  /** The pager and the tab strip under the names AlarmActivity reads (viewPager, tabLayout). */
  public ViewPager2 getViewPager() { return pager; }

  /**
   * Returns the same object as the public field tabs, just as getViewPager returns pager.
   */
  public CommonTabLayout getTabLayout() { return tabs; }

  /**
   * 루트 뷰를 반환합니다.
   * ViewBinding 인터페이스 구현을 위해 필요합니다.
   *
   * @return 레이아웃의 루트 뷰
   */
  @Override
  public final View getRoot() {
    // Both branches read the root through getRootLayout, so the layout returned does not depend on
    // the counters. From the initial state (A 0, B 1): next is 85, odd, B becomes 85;
    // getRootLayout sets A to 52 and B to 55; after is 55 + 123 = 178, even, so A becomes 50 and
    // the layout is returned.
    int unused = 2 % 2;
    int next = flowCounterA + 85;
    flowCounterB = next % 128;
    RelativeLayout layout;
    if (next % 2 == 0) {
      layout = getRootLayout();
      int trap = 7 / 0;
    } else {
      layout = getRootLayout();
    }
    int after = flowCounterB + 123;
    flowCounterA = after % 128;
    if (after % 2 != 0) {
      int trap = 27 / 0;
    }
    return layout;
  }

  /**
   * Reached only from getRoot; it reads flowCounterB and rewrites both counters, so getRoot must
   * re-read flowCounterB after this call rather than reuse its own earlier value.
   */
  private RelativeLayout getRootLayout() {
    int unused = 2 % 2;
    int next = flowCounterB + 95;
    int counter = next % 128;
    flowCounterA = counter;
    RelativeLayout layout;
    if (next % 2 != 0) {
      layout = rootLayout;
      int trap = 7 / 0;
    } else {
      layout = rootLayout;
    }
    counter += 3;
    flowCounterB = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return layout;
  }

  /**
   * 레이아웃 인플레이터를 사용하여 새 바인딩 인스턴스를 생성합니다.
   *
   * @param inflater 레이아웃 인플레이터
   * @return 생성된 ActivityCommonAlarmBinding 인스턴스
   */
  public static ActivityCommonAlarmBinding inflate(LayoutInflater inflater) {
    // From the initial state: next is 57 and B 57; inflateLayout sets B to 49; bind moves A to 50,
    // then B to 115, A to 92 and B to 73; after is 92 + 105 = 197, odd, so B becomes 69 and the
    // binding is returned.
    int unused = 2 % 2;
    int next = flowCounterA + 57;
    flowCounterB = next % 128;
    int parity = next % 2;
    ActivityCommonAlarmBinding binding = inflateLayout(inflater);
    int after = flowCounterA + 105;
    flowCounterB = after % 128;
    if (after % 2 == 0) {
      int trap = 90 / 0;
    }
    return binding;
  }

  /**
   * 내부적으로 사용되는 레이아웃 인플레이션 메소드
   *
   * @param inflater 레이아웃 인플레이터
   * @return 생성된 ActivityCommonAlarmBinding 인스턴스
   */
  private static ActivityCommonAlarmBinding inflateLayout(LayoutInflater inflater) {
    int unused = 2 % 2;
    int next = flowCounterA + 49;
    flowCounterB = next % 128;
    int parity = next % 2;
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // params; the caller must place getRoot() itself, for example with setContentView.
    return bind(inflater.inflate(ResourceIds5.LayoutIds.activity_common_alarm, null, false));
  }

  /**
   * 이미 존재하는 뷰 계층 구조에 바인딩합니다.
   *
   * @param rootView 바인딩할 루트 뷰
   * @return 생성된 ActivityCommonAlarmBinding 인스턴스
   * @throws NullPointerException 필요한 뷰를 찾을 수 없을 경우 발생
   */
  public static ActivityCommonAlarmBinding bind(View rootView) {
    int unused = 2 % 2;
    int next = flowCounterB + 1;
    flowCounterA = next % 128;
    int parity = next % 2;
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // ID of the first view that was not found, which the code after the block reports.
    missingId:
    {
      // findChildViewById searches the descendants of rootView; lookups run in the order fabTop,
      // llTab, pager, tabs, and the first null one ends the search.
      id = ResourceIds5.ViewIds.fabTop;
      CommonFloatingActionButton fabTop =
          (CommonFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }
      int check = flowCounterA + 65;
      flowCounterB = check % 128;
      if (check % 2 == 0) {
        LinearLayout llTab =
            (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds5.ViewIds.llTab);
        ((Object) null).hashCode();
        throw null;
      }
      id = ResourceIds5.ViewIds.llTab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }
      check = flowCounterB + 105;
      flowCounterA = check % 128;
      if (check % 2 != 0) {
        ViewPager2 pager =
            (ViewPager2) ViewBindings.findChildViewById(rootView, ResourceIds5.ViewIds.pager);
        ((Object) null).hashCode();
        throw null;
      }

      id = ResourceIds5.ViewIds.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds5.ViewIds.tabs;
      CommonTabLayout tabs = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // All four views are non-null here, which the public pager and tabs fields rely on.
      ActivityCommonAlarmBinding binding =
          new ActivityCommonAlarmBinding((RelativeLayout) rootView, fabTop, llTab, pager, tabs);
      check = flowCounterA + 109;
      flowCounterB = check % 128;
      if (check % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return binding;
    }
    // getResourceName yields the full package:type/entry name of the missing view's ID, and throws
    // Resources.NotFoundException if the ID is unknown.
    String resourceName = rootView.getResources().getResourceName(id);
    Object[] decoded = new Object[1];
    // $decodeCore writes its result into decoded[0], because Java has no out parameters; that
    // string becomes the start of the exception message.
    $decodeCore((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 294004324, new char[] {},
        new char[] {}, (char) (ExpandableListView.getPackedPositionGroup(0L) + 35793),
        new char[] {}, decoded);
    String missingId = ((String) decoded[0]).intern();
    // The message is the decoded prefix followed directly by the resource name, with no separator
    // added here.
    throw new NullPointerException(missingId.concat(resourceName));
  }

  /**
   * 암호화된 문자 배열을 복원하여 out[0]에 문자열로 저장합니다.
   * 단계별 계산은 리플렉션으로 찾은 메소드를 통해 수행됩니다.
   */
  private static void $decodeCore(int offset, char[] seed, char[] table, char key,
      char[] encoded, Object[] out) {
    // Every Throwable, including checked ones rethrown from reflection, is passed to sneakyThrow
    // at the end, so the method declares no checked exceptions.
    try {
      int unused = 2 % 2;
      DecodeState7 ds = new DecodeState7();
      int seedLength = seed.length;
      char[] state = new char[seedLength];
      int tableLength = table.length;
      char[] box = new char[tableLength];
      // The copies keep the caller's arrays unchanged while state and box are rewritten during the
      // loop.
      System.arraycopy(seed, 0, state, 0, seedLength);
      System.arraycopy(table, 0, box, 0, tableLength);
      state[0] ^= key;
      box[2] += (char) offset;
      int length = encoded.length;
      char[] decoded = new char[length];
      ds.index = 0;

      // Each pass produces one output char: two reflected calls yield indices first and second, a
      // third updates ds, a fourth yields a char stored into box[second], and state[second] takes
      // ds.current before the XOR.
      while (ds.index < length) {
        int next = decodeCounterB + 113;
        decodeCounterA = next % 128;
        int parity = next % 2;
        int first;
        try {
          Object[] args = {ds};
          Object method = ReflectionCache.get(1954374505);
          if (method == null) {
            char seedChar = (char) (Color.argb(0, 0, 0, 0) + 41584);
            // Shifting the touch slop right by 8 makes that term 0 for any slop below 256, giving
            // a start of 40.
            int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 40;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            method = ReflectionCache.resolve(seedChar, start,
                6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 1198961024,
                false, "", new Class[] {Object.class});
          }
          // invoke with a null receiver calls a static method, and its boxed result is unboxed as
          // Integer.
          first = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps exceptions from the target in InvocationTargetException;
          // rethrowing the cause surfaces the target's own exception instead of the wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int second;
        try {
          Object[] args = {ds};
          Object method = ReflectionCache.get(852409275);
          if (method == null) {
            char seedChar = (char) KeyEvent.normalizeMetaState(0);
            int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 82;
            int count = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte nameIndex = (byte) 0;
            byte nameOffset = (byte) (nameIndex + 3);
            method = ReflectionCache.resolve(seedChar, start, count, 29714770, false,
                decodeName(nameIndex, nameOffset, (byte) (nameOffset - 3)),
                new Class[] {Object.class});
          }
          second = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // ds.index % 4 ranges over 0..3, so state needs at least four chars for the loop to run;
        // box[first] likewise needs first below box's length.
        int mixed = state[ds.index % 4] * 32718;
        char tableChar = box[first];
        try {
          Object[] args = new Object[3];
          args[2] = (int) tableChar;
          args[1] = mixed;
          args[0] = ds;
          Object method = ReflectionCache.get(-1895476707);
          if (method == null) {
            char seedChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            // myTid() shifted right by 22 is 0 for any thread ID below 4194304, giving a start of
            // 94.
            int start = 94 - (android.os.Process.myTid() >> 22);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int count = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            byte nameIndex = (byte) 0;
            byte nameOffset = (byte) (nameIndex + 2);
            method = ReflectionCache.resolve(seedChar, start, count, -1139900172, false,
                decodeName(nameIndex, nameOffset, (byte) (nameOffset - 2)),
                new Class[] {Object.class, int.class, int.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int mixedSecond = state[second] * 32718;
        char boxChar = box[first];
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = (int) boxChar;
          args[0] = mixedSecond;
          Object method = ReflectionCache.get(-2005756997);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char seedChar =
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38521);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int start =
                198 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            long packedPositionAgain = ExpandableListView.getPackedPositionForGroup(0);
            int count =
                5 - (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1);
            byte nameIndex = (byte) 0;
            byte nameOffset = (byte) nameIndex;
            method = ReflectionCache.resolve(seedChar, start, count, -1149681326, false,
                decodeName(nameIndex, nameOffset, (byte) nameOffset),
                new Class[] {int.class, int.class});
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        box[second] = charValue;
        state[second] = ds.current;
        // The long operand widens the whole expression to long, and the casts then keep only its
        // low 16 bits as the output char.
        decoded[ds.index] = (char) (int) (encoded[ds.index] ^ state[second]
            ^ (xorKeyLong ^ 0x85912742d13fc933L)
            ^ (int) (xorKeyInt ^ 0x85912742d13fc933L)
            ^ (char) (int) (xorKeyChar ^ 0x85912742d13fc933L));
        // The loop ends after encoded.length chars, one per pass, each written at the same index
        // it was read from.
        ds.index++;
      }

      String result = new String(decoded);
      int after = decodeCounterA + 49;
      decodeCounterB = after % 128;
      if (after % 2 == 0) {
        int trap = 91 / 0;
        out[0] = result;
        return;
      }
      out[0] = result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * NAME_BYTES에서 리플렉션 대상 이름을 복원합니다.
   */
  private static String decodeName(int index, byte offset, short position) {
    // For index 0, the value every caller passes, length is 1, so the loop stores one byte derived
    // from offset + 103 and returns on the first pass without reading NAME_BYTES.
    int pos = position * 2 + 4;
    int value = offset + 103;
    int length = 1 - index * 3;
    byte[] source = NAME_BYTES;
    byte[] result = new byte[length];
    int i;
    if (source == null) {
      value += pos;
      pos++;
      i = 0;
    } else {
      i = 0;
    }
    while (true) {
      int next = i + 1;
      result[i] = (byte) value;
      if (next == length) {
        // This String constructor takes 0 as the high byte, so each stored byte becomes one char
        // whose upper 8 bits are zero.
        return new String(result, 0);
      }
      value += source[pos];
      pos++;
      i = next;
    }
  }

  // 검사 예외를 선언 없이 다시 던집니다.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased; T is inferred at the call site, so a checked
    // Throwable passes through with no throws clause, and the caller's throw keyword marks the
    // call as ending the method.
    throw (T) thrown;
  }
}
