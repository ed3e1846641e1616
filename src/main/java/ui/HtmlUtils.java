package ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public final class HtmlUtils {
    public static final void setHtmlText(TextView textView, String str) {
        Spanned fromHtml;
        // API 26 and above go through HtmlCompat. Older versions use the platform one-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 26) {
            fromHtml = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            fromHtml = Html.fromHtml(str);
        }
        textView.setText(fromHtml);
    }
}
