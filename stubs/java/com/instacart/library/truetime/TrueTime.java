// Stand-in for com.github.instacart:truetime-android, which no registry here serves: only the
// members the app calls. It asks an NTP server once (commons-net's SNTP client) and keeps the clock offset.
package com.instacart.library.truetime;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Date;
import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();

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
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(Duration.ofMillis(timeoutMs));
        try {
            client.open();
            TimeInfo info = client.getTime(InetAddress.getByName(ntpHost));
            info.computeDetails();
            offsetMs = info.getOffset();
            initialized = true;
        } finally {
            client.close();
        }
    }
}
