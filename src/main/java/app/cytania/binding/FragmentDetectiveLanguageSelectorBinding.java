package app.cytania.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_detective_language_selector (LanguageSelectorFragment's sheet):
 * the title is only checked for, the language list is kept. The fragment inflates the layout and
 * looks the views up itself.
 */
public final class FragmentDetectiveLanguageSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvLanguage;

  /**
   * Only the root and the list are kept. The caller passes both non-null.
   */
  public FragmentDetectiveLanguageSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvLanguage) {
    this.rootView = rootView;
    this.rcvLanguage = rcvLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The return type is View while the field is a LinearLayout. Callers that need the
    // LinearLayout read rootView.
    return rootView;
  }
}
