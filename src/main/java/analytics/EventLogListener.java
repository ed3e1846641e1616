package analytics;

import android.os.Bundle;

import dispatch.EventDispatcher;
import events.AnalyticsHost;

public final class EventLogListener implements AnalyticsHost.HostListener {

    public final EventRelay owner;

    @Override
    public final void onEvent(long j, Bundle bundle, String sourceName, String eventName) {
        if (sourceName != null && !sourceName.equals("crash") && !EventFilter.excludedEvents.contains(eventName)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", eventName);
            eventBundle.putLong("timestampInMillis", j);
            eventBundle.putBundle("params", bundle);
            ((EventDispatcher)owner.sink).dispatch(3, eventBundle);
        }
    }

    public EventLogListener(EventRelay eventLogServiceProxy) {
        this.owner = eventLogServiceProxy;
    }
}
