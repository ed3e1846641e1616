package analytics;

import android.os.Bundle;

import app.encoding.za_2;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsBridge forwarder;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        AnalyticsBridge b = this.forwarder;
        if (b.allowedEvents.contains(name)) {
            Bundle payload = new Bundle();
            HashSet excludedEvents = EventFilter.excludedEvents;
            String mappedName = v5.a_2.C0(name, za_2.A, za_2.y_2);
            if (mappedName == null) {
                mappedName = name;
            }
            payload.putString("events", mappedName);

            b.listener.onMessageTriggered(2, payload);
        }
    }

    public FilteredEventListener(AnalyticsBridge bridge) {
        this.forwarder = bridge;
    }
}
