/*
 * Holds an inflated language row and its single label so callers reach the TextView without their
 * own lookup. inflate is the only factory, and it fails at once when the layout lacks that label.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;

/**
 * View binding of layout item_detective_language: one row of LanguageSelectorFragment's list.
 */
public final class ItemDetectiveLanguageBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView tvLanguage;

  public ItemDetectiveLanguageBinding(@NonNull View root, @NonNull TextView tvLanguage) {
    this.root = root;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetectiveLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the returned view is
    // the row itself, left unattached.
    View view = inflater.inflate(R.layout.item_detective_language, parent, false);
    TextView tvLanguage = ViewBindings.findChildViewById(view, R.id.tvLanguage);
    // findChildViewById searches the row's children and returns null when none has the id. A row
    // without tvLanguage throws here rather than leaving a null label for later.
    if (tvLanguage == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvLanguage));
    }
    return new ItemDetectiveLanguageBinding(view, tvLanguage);
  }
}
