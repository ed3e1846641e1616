/*
 * Loads a drawable by resource id. It tries AppCompat resources first, applying the given theme
 * over themedContext. It falls back to ResourcesCompat with an explicit theme.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.res.ResourcesCompat;

public final class ThemedDrawableLoader {
    /**
     * The flag is volatile because one thread may turn it off while others read it. Once false,
     * every later call goes straight to the framework lookup.
     */
    public static volatile boolean useAppCompatResources = true;

    public static Drawable loadDrawable(Context context, Context themedContext, int id,
                                        Resources.Theme theme) {
        try {
            if (useAppCompatResources) {
                // A non-null theme is applied by wrapping themedContext; a null theme uses
                // themedContext as it is.
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(themedContext, theme) : themedContext, id);
            }
        } catch (NoClassDefFoundError e) {
            // The AppCompat path is unavailable; skip it from now on.
            useAppCompatResources = false;
        } catch (IllegalStateException e) {
            // For the app's own package the error is rethrown. For another package, ContextCompat
            // is used with no theme applied.
            if (context.getPackageName().equals(themedContext.getPackageName())) {
                throw e;
            } else {
                // Drawables of another package are loaded without the AppCompat path.
                return ContextCompat.getDrawable(themedContext, id);
            }
        } catch (Resources.NotFoundException e) {
            // Falls back to the framework lookup below.
        }
        // This fallback is reached in three cases: when the AppCompat path is disabled, after a
        // NoClassDefFoundError in the same call, or after NotFoundException. A null theme becomes
        // themedContext's own theme.
        if (theme == null) {
            theme = themedContext.getTheme();
        }
        return ResourcesCompat.getDrawable(themedContext.getResources(), id, theme);
    }
}
