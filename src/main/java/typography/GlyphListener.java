/*
 * Callbacks for a change to a span and for a value bound to a ValueBinding.
 */
package typography;

import java.util.ArrayList;

import values.ValueBinding;

public interface GlyphListener {
    void onSpanChanged(Span span, int i, ArrayList arrayList, Span span2);

    void onValueBound(ValueBinding valueBinding, Object value);
}
