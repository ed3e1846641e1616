// Stand-in for the Firebase Analytics connector's internal event-name lists (obfuscated, in no
// served artifact under a usable name), as analytics/EventLogListener and FilteredEventListener
// read them. The library's list is not known here, so no event is excluded.
package analytics;

import java.util.HashSet;

public final class EventFilter {
    /** Event names that are not relayed to the connector listener. */
    public static final HashSet<String> excludedEvents = new HashSet<>();

    private EventFilter() {
    }
}
