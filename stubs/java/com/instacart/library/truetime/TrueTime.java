// Stand-in for com.github.instacart:truetime-android, which no registry here serves: only the
// members the app calls. It asks an NTP server once (SNTP over UDP) and keeps the clock offset.
package com.instacart.library.truetime;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;

    private static volatile boolean initialized;
    private static volatile long offsetMs;

    private String ntpHost = "1.us.pool.ntp.org";
    private int timeoutMs = 30_000;

    public static TrueTime build() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The server's time, as the device clock corrected by the offset measured in initialize(). */
    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        return new Date(System.currentTimeMillis() + offsetMs);
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTime withConnectionTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public synchronized TrueTime withLoggingEnabled(boolean enabled) {
        return this;
    }

    /** Measures the offset of the device clock from the NTP server's (one SNTP exchange). */
    public synchronized void initialize() throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // version 3, client mode
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(ntpHost);
            long originate = System.currentTimeMillis();
            writeTimestamp(buffer, 40, originate);
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long destination = System.currentTimeMillis();
            long receive = readTimestamp(buffer, 32);
            long transmit = readTimestamp(buffer, 40);
            offsetMs = ((receive - originate) + (transmit - destination)) / 2;
            initialized = true;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return seconds * 1000L + fraction * 1000L / 0x100000000L - NTP_EPOCH_OFFSET_MS;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long timeMs) {
        long ntpMs = timeMs + NTP_EPOCH_OFFSET_MS;
        long seconds = ntpMs / 1000L;
        long fraction = (ntpMs % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) (seconds & 0xFF);
            buffer[offset + 4 + i] = (byte) (fraction & 0xFF);
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
