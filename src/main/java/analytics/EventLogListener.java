/*
 * Turns each measurement event into a bundle of name, timestamp and params and hands it to the
 * owning EventRelay's sink, unless the origin is null or "crash" or the name is excluded.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventLogListener implements AppMeasurementSdk.OnEventListener {

    public final EventRelay owner;

    @Override
    public final void onEvent(String sourceName, String eventName, Bundle bundle, long timestampMillis) {
        if (sourceName != null && !sourceName.equals("crash") && !EventFilter.excludedEvents.contains(eventName)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", eventName);
            eventBundle.putLong("timestampInMillis", timestampMillis);
            eventBundle.putBundle("params", bundle);
            // Message type 3 carries full events; FilteredEventListener sends its name-only
            // payloads as type 2.
            owner.sink.onMessageTriggered(3, eventBundle);
        }
    }

    public EventLogListener(EventRelay owner) {
        this.owner = owner;
    }
}
