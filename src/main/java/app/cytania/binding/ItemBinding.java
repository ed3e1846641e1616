/*
 * View binding for a ConstraintLayout row holding one ImageView and one RecyclerView; the
 * constructor stores the three references and getRoot returns the root.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibTest;

  @NonNull
  public final RecyclerView rvAppSuggest;

  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibTest,
      @NonNull RecyclerView rvAppSuggest) {
    this.rootView = rootView;
    this.ibTest = ibTest;
    this.rvAppSuggest = rvAppSuggest;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
