/*
 * Keeps one prompt suggestion's text and indicator view with its LinearLayout root, for an adapter
 * that builds it from views it has already found. No lookup or check happens here.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_suggest_v4: one prompt suggestion of the input box.
 */
public final class ItemSuggestV4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewIndicator;

  public ItemSuggestV4Binding(@NonNull LinearLayout root,
      @NonNull TextView tvContent,
      @NonNull View viewIndicator) {
    this.root = root;
    this.tvContent = tvContent;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
