// Stand-in for Material Components' package-private
// com.google.android.material.textfield.EndIconDelegate (the end-icon helper of TextInputLayout),
// as the copied Material fade lambda in app/ui/listeners/TextAnimationListener uses it: only the
// end-icon view whose alpha that lambda sets.
package widgets;

import android.view.View;

public class EndIconDelegate {
    public View view;
}
