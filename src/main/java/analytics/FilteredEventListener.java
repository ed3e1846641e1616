/*
 * Forwards only events whose names are in the bridge's allowedEvents, sending the downstream
 * listener a payload that holds just the event name, possibly renamed through a lookup.
 */
package analytics;

import android.os.Bundle;

import app.encoding.za_2;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsBridge forwarder;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        AnalyticsBridge bridge = this.forwarder;
        if (bridge.allowedEvents.contains(name)) {
            Bundle payload = new Bundle();
            // The lookup uses the raw name and two za_2 tables as inputs.
            String mappedName = v5.a_2.C0(name, za_2.A, za_2.y_2);
            // If C0 returns null, the payload carries the unchanged event name.
            if (mappedName == null) {
                mappedName = name;
            }
            payload.putString("events", mappedName);

            // Type 2 marks this name-only payload; the origin, params and timestamp are dropped.
            bridge.listener.onMessageTriggered(2, payload);
        }
    }

    public FilteredEventListener(AnalyticsBridge bridge) {
        this.forwarder = bridge;
    }
}
