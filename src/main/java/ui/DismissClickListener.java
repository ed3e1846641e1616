/*
 * Closes an AlertDialog when the view it listens on is clicked.
 */
package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // Variant 0 and every other value take the same path, so the stored number does not change
        // the result.
        switch (variant) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
