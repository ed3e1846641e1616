/*
 * Parses an HTML string into styled text and puts it on a TextView, choosing the parser by Android
 * API level.
 */
package ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public final class HtmlUtils {
    public static final void setHtmlText(TextView textView, String html) {
        Spanned fromHtml;
        // API 26 and above use HtmlCompat in legacy mode; older releases use the one-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fromHtml = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            fromHtml = Html.fromHtml(html);
        }
        textView.setText(fromHtml);
    }
}
