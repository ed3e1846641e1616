package app.cytania.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;

/**
 * Base holding the single voice menu view for the voice tab layout.
 */
public abstract class FragmentTabVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ViewVoiceMenu voiceMenu;

  /**
   * The 0 passed up means no observed fields; voiceMenu is then fixed for the binding's lifetime.
   */
  public FragmentTabVoiceBinding(Object _bindingComponent, View _root,
      ViewVoiceMenu voiceMenu) {
    // Superclass first, then the view field.
    super(_bindingComponent, _root, 0);
    this.voiceMenu = voiceMenu;
  }
}
