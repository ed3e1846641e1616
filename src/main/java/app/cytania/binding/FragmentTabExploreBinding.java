/*
 * Abstract data-binding base for the Explore tab. It holds the progress bar, the three lists (app
 * suggestions, categories, category details), their labels and the no-internet notice. Instances
 * come from the static inflate and bind, which ask ViewDataBinding for the concrete binding of
 * fragment_tab_explore; the protected constructor serves that subclass.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatai.aigpt.cytania.R;

/**
 * Data-binding base for layout fragment_tab_explore: the Explore tab's lists, labels and progress.
 */
public abstract class FragmentTabExploreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAppSuggest;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  @NonNull
  public final TextView tvAppSuggestLabel;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvNoInternetNotify;

  protected FragmentTabExploreBinding(Object _bindingComponent, View _root,
      ProgressBar progress,
      RecyclerView rvAppSuggest,
      RecyclerView rvCategory,
      RecyclerView rvCategoryDetail,
      TextView tvAppSuggestLabel,
      TextView tvCategoryLabel,
      TextView tvNoInternetNotify) {
    // Zero is the count of observed local fields passed to ViewDataBinding, so none are tracked.
    super(_bindingComponent, _root, 0);
    this.progress = progress;
    this.rvAppSuggest = rvAppSuggest;
    this.rvCategory = rvCategory;
    this.rvCategoryDetail = rvCategoryDetail;
    this.tvAppSuggestLabel = tvAppSuggestLabel;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvNoInternetNotify = tvNoInternetNotify;
  }

  @NonNull
  public static FragmentTabExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout ID selects the binding the library builds; a null component is handed through,
    // and attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_explore, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTabExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view unattached, so the caller
    // adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentTabExploreBinding bind(@NonNull View view) {
    // The null component and this layout's ID go to the library, which builds the matching
    // binding; the result is cast to this base type.
    return (FragmentTabExploreBinding) ViewDataBinding.bind(null, view, R.layout.fragment_tab_explore);
  }
}
