// Stand-in for Material Components' package-private
// com.google.android.material.textfield.DropdownMenuEndIconDelegate, as the copied Material click
// lambda in app/chat/listeners/ClickDispatcher (kind 12) uses it: the dropdown toggle.
package textfield;

public class DropdownMenuEndIconDelegate {
    /** Material opens or closes its dropdown here; no dropdown exists behind this copy. */
    public void toggle() {
    }
}
