package app.cytania.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_text_suggest_creative: one category chip of the explore tab, a single
 * TextView that is also the root.
 */
public final class ItemTextSuggestCreativeBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  public ItemTextSuggestCreativeBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  /**
   * The root and textView are the same view, so padding, background or click handling set on one
   * applies to the other.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return textView;
  }
}
