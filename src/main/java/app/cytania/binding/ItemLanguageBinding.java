/*
 * Wraps one inflated language row and its name label. The two shorter inflate overloads pass false
 * for attachToParent and forward to the full one. That one inflates unattached, optionally adds
 * the row to parent, then hands it to bind, which also accepts a row inflated elsewhere.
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
 * View binding for layout item_language: one row of the start screen's language list.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView tvName;

  public ItemLanguageBinding(@NonNull View root, @NonNull TextView tvName) {
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the returned view is the row itself, not parent; any attaching is
    // done by hand below.
    View view = inflater.inflate(R.layout.item_language, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    // A row lacking tvName throws at once; getResourceName gives the full package:id/name form for
    // the message.
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
    }
    return new ItemLanguageBinding(rootView, tvName);
  }
}
