/*
 * Immutable event carrying a text; this constructor always leaves payload null.
 */
package app.utils;

public final class ActionEvent {
    public final Object payload;
    public final String text;

    public ActionEvent(String text) {
        this.text = text;
        this.payload = null;
    }
}
