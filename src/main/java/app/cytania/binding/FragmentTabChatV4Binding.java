/*
 * Abstract base for the chat tab's data binding, holding the input box, progress bar, suggestion
 * list and no-internet text. A subclass constructor supplies all four views after mapping the
 * layout.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calteren.chatgpt.ui.customview.ViewInputBoxText;

public abstract class FragmentTabChatV4Binding extends ViewDataBinding {
  @NonNull
  public final ViewInputBoxText inputBox;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final TextView noInternetText;

  public FragmentTabChatV4Binding(Object _bindingComponent, View _root,
      ViewInputBoxText inputBox, ProgressBar progress, RecyclerView suggestList,
      TextView noInternetText) {
    // The 0 tells ViewDataBinding to track no observable fields, which matches the subclass's
    // onFieldChange that always returns false.
    super(_bindingComponent, _root, 0);
    this.inputBox = inputBox;
    this.progress = progress;
    this.suggestList = suggestList;
    this.noInternetText = noInternetText;
  }
}
