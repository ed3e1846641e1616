/*
 * Offers two prompts: a short toast for a message, and a dialog asking for camera access. The
 * dialog is inflated from a layout, bound, sized to 70% of the screen width and given rounded
 * corners. Its cancel button only dismisses it, while the confirm button hands the dialog and
 * context to a ClickDispatcher.
 */
package ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cytania.binding.DialogRequestPermissionCameraBinding;

import app.clicks.ClickDispatcher;

import com.chatai.aigpt.cytania.R;


public final class ToastUtils {
    public static final void showToast(Context context, String message) {
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static final void showCameraPermissionDialog(ContextWrapper context) {
        // No parent is given because the AlertDialog supplies the container once setView is
        // called.
        final View dialogView = LayoutInflater.from(context)
                .inflate(
                        R.layout.dialog_request_permission_camera,
                        null, false
                );
        final DialogRequestPermissionCameraBinding bind = DialogRequestPermissionCameraBinding.bind(dialogView);
        // Example: a 1080-pixel-wide screen gives 756 pixels; the fraction is cut off by the int
        // cast.
        final int targetWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the 20 dp rounded corners of the content show
            // instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ConstraintLayout contentLayout = bind.contentLayout;
        ViewUtils.setRoundedCorners(contentLayout, 20);
        TextView tvContent = bind.tvContent;
        HtmlUtils.setHtmlText(
                tvContent, "Allow <font color='#141416'>AI Chatbot</font> to take pictures and record video ?"
        );
        // Variant 1 only dismisses the dialog.
        bind.cancelButton.setOnClickListener(new DismissClickListener(dialog, 1));

        bind.confirmButton.setOnClickListener(new ClickDispatcher(dialog,12,context));
        dialog.show();
    }
}
