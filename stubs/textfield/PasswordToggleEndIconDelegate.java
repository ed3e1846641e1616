// Stand-in for Material Components' package-private
// com.google.android.material.textfield.PasswordToggleEndIconDelegate, as the copied Material click
// lambda in app/chat/listeners/ClickDispatcher (default kind) uses it: the field's EditText and the
// refresh of its end icon.
package textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    /** Material redraws its end icon here; the copy draws no icon, so there is nothing to redraw. */
    public void refreshState() {
    }
}
