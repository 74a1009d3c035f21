/*
 * Produces decodedName when the class loads, by running decode over static tables. Decode first
 * maps every character of chars through a reflected one-argument method and takes a slice of the
 * result. It then rewrites each character with one of two reflected two-argument methods, each fed
 * the previous output character. Optional rotation, reversal and subtraction steps follow.
 * Reflected methods are fetched from MethodCache by numeric id, and MethodCache.resolve is called
 * when the lookup returns null. Any failure is rethrown unchecked.
 */
package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartViewModel;

public final class StringDecoder17 {
	private static int kh;
	private static int step;
	private static char[] chars;
	static SomeSinsangDeliveryCartViewModel keepFieldType;
	private static final byte[] emptyBytes = {};
	private static int writeIndex = 1;
	private static int readIndex = 0;
	private static final int keyLength = 0xd0;
	
	public static String decodedName;
	
	static {
		kh = 0;
		step = 1;
		
		// This must run before decode, because decode reads chars as its source.
		initChars();
		
		byte[] data = {};
		int[] ints = {};
		
		Object[] result = new Object[1];
		decode(data, ints, true, result);
		// Interning means equal decoded text shares a single String instance.
		decodedName = ((String) result[0]).intern();
		
		// With kh at 0, m is 1, so step becomes 1 and the odd branch is taken, and nothing is
		// thrown.
		int m = kh + 1;
		step = m % 128;
		if (m % 2 == 0) {
			throw null;
		}
	}
	
	/**
	 * Builds pos + 1 bytes, where pos is baseOffset * 4. The first byte is a key derived from
	 * keyOffset, and each later byte subtracts the next raw byte from the running key, starting at
	 * index shift * 2 + 4. When baseOffset is 0, as in both calls below, the loop stops after one
	 * byte and raw is never read.
	 */
	private static String decodeString(
		byte baseOffset, int shift,
		short keyOffset) {
		byte[] raw = emptyBytes;
		int pos = baseOffset * 4;
		int j = shift * 2 + 4;
		int key = keyOffset * 3 + 107;
		
		byte[] result = new byte[pos + 1];
		int i = -1;
		
		if (raw == null) {
			key = -j + key;
			++j;
		}
		
		do {
			++i;
			result[i] = (byte) key;
			if (i == pos)
				break;
			
			key = -raw[j++] + key;
		} while (true);
		
		// The two-argument constructor sets the high byte of each char to 0 and takes the low byte
		// from the array.
		return new String(result, 0);
	}
	
	/**
	 * ints holds four values: offset, length, subtraction amount and rotation count, in that
	 * order. The decoded string is written to out[0] instead of being returned.
	 */
	private static void decode(
		byte[] arr,
		int[] ints,
		boolean flag,
		Object[] out
	) {
		try {
			IndexHolder2 holder = new IndexHolder2();
			
			int offset = ints[0];
			int length = ints[1];
			int shift  = ints[2];
			int rotate = ints[3];
			char[] source = chars;
			
			if (source != null) {
				int len = source.length;
				char[] tmp = new char[len];
				
				for (int i = 0; i < len; ++i) {
					// writeIndex and readIndex are updated modulo 128 across the whole method, and
					// their parity later picks the start index for the reversal.
					writeIndex = (readIndex + 31) % 128;
					
					char value;
					try {
						Object[] args = {(int) source[i]};
						Object method = MethodCache.lookup(468139777);
						if (method == null) {
							byte b = (byte) 0;
							method = MethodCache.resolve(
								(char) View.MeasureSpec.getSize(0),
								193 - (ViewConfiguration.getFadingEdgeLength() >> 16),
								5 - TextUtils.indexOf("", "", 0, 0),
								686616040,
								false,
								decodeString(b, b, (byte) (b + 1)),
								new Class[]{int.class}
							);
						}
						value = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					
					tmp[i] = value;
				}
				
				source = tmp;
			}
			
			char[] data = new char[length];
			// Only length characters starting at offset go on, so offset + length must not exceed
			// the source length.
			System.arraycopy(source, offset, data, 0, length);
			
			if (arr != null) {
				char aux = 0;
				char[] tmp = new char[length];
				
				holder.index = 0;
				while (holder.index < length) {
					int idx = holder.index;
					char key;
					
					// A flag byte of 1 at this index selects the first transform; any other value
					// selects the second.
					if (arr[idx] == 1) {
						try {
							Object[] args = new Object[2];
							args[1] = (int) aux;
							args[0] = (int) data[idx];
							Object method = MethodCache.lookup(213176364);
							if (method == null) {
								method = MethodCache.resolve(
									(char) (ViewConfiguration.getTouchSlop() >> 8),
									225 - Gravity.getAbsoluteGravity(0, 0),
									5 - View.resolveSizeAndState(0, 0, 0),
									1069482693,
									false,
									"",
									new Class[]{int.class, int.class}
								);
							}
							key = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						try {
							Object[] args = new Object[2];
							args[1] = (int) aux;
							args[0] = (int) data[idx];
							Object method = MethodCache.lookup(-281300307);
							if (method == null) {
								byte b = (byte) 0;
								method = MethodCache.resolve(
									(char) (ViewConfiguration.getTapTimeout() >> 16),
									Color.argb(0, 0, 0, 0) + 77,
									(ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
									-600809404,
									false,
									decodeString(b, b, (byte) b),
									new Class[]{int.class, int.class}
								);
							}
							key = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					
					tmp[idx] = key;
					// The character just produced becomes aux, so each transform depends on the
					// one before it.
					aux = tmp[holder.index];
					
					try {
						// The loop body never increments holder.index itself, so this reflected
						// call, which is given the holder, has to advance it for the loop to end.
						Object[] args = {holder, holder};
						Object method = MethodCache.lookup(-2065653792);
						if (method == null) {
							char first = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
							float complexToFloat = TypedValue.complexToFloat(0);
							method = MethodCache.resolve(
								first,
								(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25,
								TextUtils.indexOf("", '0', 0, 0) + 6,
								-1209316087,
								false,
								"",
								new Class[]{Object.class, Object.class}
							);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				
				readIndex = (writeIndex + 75) % 128;
				data = tmp;
			}
			
			if (rotate > 0) {
				char[] copy = new char[length];
				System.arraycopy(data, 0, copy, 0, length);
				
				// This is a left rotation by rotate places. For example, abcde with rotate 2 has
				// cde moved to the front, giving cdeab. Rotate must not exceed length.
				int firstLen = length - rotate;
				
				System.arraycopy(copy,   0, data, firstLen, rotate);
				
				System.arraycopy(copy, rotate, data,        0, firstLen);
			}
			
			if (flag) {
				int next = readIndex + 113;
				writeIndex = next % 128;
				
				char[] reversed;
				int start;
				if (next % 2 == 0) {
					reversed = new char[length];
					start   = 1;
				} else {
					reversed = new char[length];
					start   = 0;
				}
				
				// When the parity test gives start 1, position 0 of reversed is never written and
				// keeps the zero char.
				holder.index = start;
				while (holder.index < length) {
					readIndex = (writeIndex + 89) % 128;
					reversed[holder.index] = data[length - holder.index - 1];
					holder.index++;
				}
				
				data = reversed;
			}
			
			if (shift > 0) {
				holder.index = 0;
				while (holder.index < length) {
					// The subtraction uses ints[2], the same value as shift. For example, a char
					// of 100 with shift 3 becomes 97.
					data[holder.index] = (char)
						(data[holder.index] - ints[2]);
					
					holder.index++;
				}
			}
			
			out[0] = new String(data);
		} catch (Throwable throwable) {
			// This lets checked exceptions from the reflected calls leave the method without being
			// declared.
			throw sneakyThrow(throwable);
		}
	}
	
	static void initChars() {
		chars = new char[]{};
	}
	
	/**
	 * Because of erasure, the cast to T is unchecked, so any Throwable is thrown as-is. The
	 * RuntimeException return type only lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
