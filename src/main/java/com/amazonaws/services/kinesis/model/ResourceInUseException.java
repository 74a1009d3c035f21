package com.amazonaws.services.kinesis.model;

import com.amazonaws.AmazonServiceException;

import java.lang.reflect.Method;

import x.FlagStore;
import x.FlagSwitch;

public class ResourceInUseException
extends AmazonServiceException {

    private static final long serialVersionUID = 1L;

	private static final byte[] encodedData = {};
	private static final int decodeKey = 253;

    protected ResourceInUseException() {
        super(null);
    }

	// Builds a method name from encodedData, starting at an index derived from the arguments.
	private static void decodeString(byte look0, byte look1, byte look2, Object output[]) {
		byte[] cipher = encodedData;
	    int look4 = 11 - look2 * 7;
		int decodeVal = look0 * 3 + 97;
		int look5 = look1 * 3;
		byte[] outBuf = new byte[look5 + 8];
		int lastIndex = look5 + 7;
		int i = -1;
		if (cipher == null)
		{
			decodeVal = lastIndex + decodeVal - 5;
			look4++;
		}

		while (true)
		{
			i++;
			outBuf[i] = (byte) decodeVal;
			if (i == lastIndex) {
				output[0] = new String(outBuf, 0);
				return;
			}
			decodeVal = decodeVal + cipher[look4] - 5;
			look4++;
		}
	}

	private static void applyHiddenFlags(final long l, final long highBits) {
		try {
			long realValue = l ^ highBits << 32;
			Object instance = FlagStore.class.getField("asInterface").get(null);
			try {
				Object[] params = new Object[]{true};
				byte[] cipher = encodedData;
				byte b = cipher[18];
				Object[] name = new Object[1];
				decodeString(b, b, (byte) (b + 1), name);
				Method method = FlagStore.Flags.class.getMethod((String) name[0], boolean.class);
				method.setAccessible(true);
				method.invoke(instance, params);

				params = new Object[]{realValue};
				b = cipher[18];
				name = new Object[1];
				decodeString(b, (byte) (b + 1), b, name);
				method = FlagStore.Flags.class.getMethod((String) name[0], long.class);
				method.setAccessible(true);
				method.invoke(instance, params);

				params = new Object[]{1};
				b = cipher[18];
				name = new Object[1];
				decodeString(b, (byte) (b + 1), b, name);
				method = FlagStore.Flags.class.getMethod((String) name[0], int.class);
				method.setAccessible(true);
				method.invoke(instance, params);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				throw cause != null ? cause : t;
			}

			Object switchInstance = FlagSwitch.class.getField("asInterface").get(null);
			try {
				Object[] params = new Object[]{true};
				Method method = FlagSwitch.class.getMethod("RemoteActionCompatParcelizer", boolean.class);
				method.setAccessible(true);
				method.invoke(switchInstance, params);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				throw cause != null ? cause : t;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
