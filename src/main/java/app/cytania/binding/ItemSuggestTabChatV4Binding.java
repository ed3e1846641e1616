/*
 * Holds one suggestion chip's icon and dot beside a text inside a nested container, under a
 * LinearLayout root. It only stores what the constructor receives and offers no inflate or bind.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_suggest_tab_chat_v4: one suggestion chip of the Chat AI tab.
 */
public final class ItemSuggestTabChatV4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentContainerView;

  @NonNull
  public final ImageView imvDotView;

  @NonNull
  public final ImageView imvTopIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * root and contentContainerView share a type, so passing them swapped compiles, and getRoot
   * would then return the inner container.
   */
  public ItemSuggestTabChatV4Binding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentContainerView,
      @NonNull ImageView imvDotView,
      @NonNull ImageView imvTopIcon,
      @NonNull TextView tvContent) {
    this.root = root;
    this.contentContainerView = contentContainerView;
    this.imvDotView = imvDotView;
    this.imvTopIcon = imvTopIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
