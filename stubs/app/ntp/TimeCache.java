// Stand-in for TrueTime's CacheInterface (com.instacart.library.truetime; TrueTime is not served):
// where the network time of the last successful request is kept.
package app.ntp;

public interface TimeCache {
    void put(String key, long value);

    long get(String key, long defaultValue);
}
