// Stand-in for TrueTime (com.instacart.library.truetime.TrueTime, not served): network time by real
// SNTP through commons-net's NTPUDPClient. The host is ntpHost, "host" or "host:port" (port 123 by
// default). After initialize(), now() is the server's time carried forward by the device's
// elapsed-realtime clock; the result is also kept in the cache so a later process can use it.
package app.ntp;

import android.content.Context;
import android.os.SystemClock;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;

public final class NetworkClock {
    static final String KEY_BOOT_TIME = "com.instacart.library.truetime.cached_boot_time";
    static final String KEY_DEVICE_UPTIME = "com.instacart.library.truetime.cached_device_uptime";
    static final String KEY_SNTP_TIME = "com.instacart.library.truetime.cached_sntp_time";

    public static final NetworkClock INSTANCE = new NetworkClock();
    public static final CacheClient cacheClient = new CacheClient();

    public String ntpHost = "time.google.com";
    private int timeoutMillis = 30000;

    private static volatile boolean haveTime;
    private static volatile long sntpTime;
    private static volatile long deviceUptime;

    public static boolean isInitialized() {
        return haveTime || cacheClient.isCached();
    }

    /** The network time now; throws IllegalStateException before a successful initialize(). */
    public static Date now() {
        if (!haveTime) {
            if (!cacheClient.isCached()) {
                throw new IllegalStateException("You need to call init() on TrueTime at least once.");
            }
            return new Date(cacheClient.cache.get(KEY_SNTP_TIME, 0L)
                    + SystemClock.elapsedRealtime() - cacheClient.cache.get(KEY_DEVICE_UPTIME, 0L));
        }
        return new Date(sntpTime + SystemClock.elapsedRealtime() - deviceUptime);
    }

    public Builder builder() {
        return new Builder(this);
    }

    public static final class CacheClient {
        public TimeCache cache;

        boolean isCached() {
            TimeCache c = cache;
            if (c == null) return false;
            long bootTime = c.get(KEY_BOOT_TIME, 0L);
            if (bootTime == 0L) return false;
            // A reboot makes the cached uptime meaningless.
            return SystemClock.elapsedRealtime() >= c.get(KEY_DEVICE_UPTIME, Long.MAX_VALUE);
        }
    }

    public static final class Builder {
        private final NetworkClock clock;

        Builder(NetworkClock clock) {
            this.clock = clock;
        }

        public Builder withSharedPreferencesCache(Context context) {
            cacheClient.cache = new SharedPreferencesTimeCache(context);
            return this;
        }

        /** TrueTime's defaults: a 30 s timeout. */
        public Builder withDefaults() {
            clock.timeoutMillis = 30000;
            return this;
        }

        /** One SNTP request to the clock's host; throws IOException when it gets no answer. */
        public Date initialize() throws IOException {
            String host;
            synchronized (clock) {
                host = clock.ntpHost;
            }
            int port = NTPUDPClient.DEFAULT_PORT;
            // TrueTime always queries port 123. Taking a port from "host:port" is this class's own
            // behaviour. A host with more than one colon keeps port 123.
            int colon = host.lastIndexOf(':');
            if (colon > 0 && host.indexOf(':') == colon) {
                port = Integer.parseInt(host.substring(colon + 1));
                host = host.substring(0, colon);
            }
            NTPUDPClient client = new NTPUDPClient();
            client.setDefaultTimeout(java.time.Duration.ofMillis(clock.timeoutMillis));
            try {
                client.open();
                TimeInfo info = client.getTime(InetAddress.getByName(host), port);
                info.computeDetails();
                Long offset = info.getOffset();
                long uptime = SystemClock.elapsedRealtime();
                long time = info.getReturnTime() + (offset != null ? offset : 0L);
                sntpTime = time;
                deviceUptime = uptime;
                haveTime = true;
                TimeCache c = cacheClient.cache;
                if (c != null) {
                    c.put(KEY_BOOT_TIME, time - uptime);
                    c.put(KEY_DEVICE_UPTIME, uptime);
                    c.put(KEY_SNTP_TIME, time);
                }
                return new Date(time);
            } finally {
                client.close();
            }
        }
    }
}
