/*
 * Lets code hold the views of two different row layouts through one ViewBinding type. Each
 * constructor fills the generic fields (container, contentView, iconView and the rest) and also
 * the id-named fields of its own layout, leaving the other layout's id fields null. layoutType
 * decides how getRoot casts container, so it must agree with the container's real class.
 */
package app.cytania.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteren.chatgpt.ui.customview.ButtonVoice;

import androidx.viewbinding.ViewBinding;

public final class FlexibleRootBinding implements ViewBinding {
  // 0 and 1 use a ConstraintLayout root, any other value a FrameLayout root
  public final int layoutType;

  /**
   * Root view handed to either constructor; getRoot and getConstraintLayout cast it at call time,
   * so a container of the wrong class throws ClassCastException there rather than in the
   * constructor.
   */
  public final ViewGroup container;

  @NonNull
  public final View footerView;
  @NonNull
  public final View labelView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View iconView;
  @NonNull
  public final View dividerView;

  @NonNull
  public final View contentView;

  // The same views under their ids: item_chat_client's (layoutType 0) are null for view_voice_menu,
  // and view_voice_menu's are null for item_chat_client.
  public final ConstraintLayout ctlContentContainer;
  public final ImageView imvClientImage;
  public final ImageView imvIconUser;
  public final TextView tvTimeClientMess;
  public final TextView tvUserChat;
  public final TextView tvUserImage;
  public final TextView btnSelectLanguage;
  public final TextView btnSelectName;
  public final ButtonVoice btnVoice;
  public final TextView tvFreeMessage;
  public final View view6;
  public final View viewIndicator;

  /**
   * Client-row constructor: layoutType is stored as passed, and the id fields typed more narrowly
   * than their arguments are set through instanceof checks. A view of another type leaves that id
   * field null instead of failing; for example, a plain View as dividerView gives imvIconUser ==
   * null.
   */
  public FlexibleRootBinding(
      @NonNull ViewGroup containerView,
      @NonNull ViewGroup contentView,
      @NonNull ImageView iconView,
      @NonNull View dividerView,
      @NonNull View labelView,
      @NonNull TextView titleView,
      @NonNull View footerView,
      int layoutType
  ) {
    this.layoutType = layoutType;
    this.container = containerView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.labelView = labelView;
    this.titleView = titleView;
    this.footerView = footerView;
    // A contentView that is not a ConstraintLayout leaves ctlContentContainer null, while
    // contentView still holds it.
    this.ctlContentContainer = contentView instanceof ConstraintLayout ? (ConstraintLayout) contentView : null;
    this.imvClientImage = iconView;
    this.imvIconUser = dividerView instanceof ImageView ? (ImageView) dividerView : null;
    this.tvTimeClientMess = labelView instanceof TextView ? (TextView) labelView : null;
    this.tvUserChat = titleView;
    this.tvUserImage = footerView instanceof TextView ? (TextView) footerView : null;
    this.btnSelectLanguage = null;
    this.btnSelectName = null;
    this.btnVoice = null;
    this.tvFreeMessage = null;
    this.view6 = null;
    this.viewIndicator = null;
  }

  /**
   * Voice-menu constructor: layoutType is fixed at 1, so getRoot always treats container as a
   * ConstraintLayout, which the parameter type guarantees. Each voice-menu id field mirrors one
   * generic field.
   */
  public FlexibleRootBinding(
      @NonNull ConstraintLayout containerView,
      @NonNull TextView labelView,
      @NonNull TextView titleView,
      @NonNull ButtonVoice contentView,
      @NonNull TextView footerView,
      @NonNull View iconView,
      @NonNull View dividerView
  ) {
    this.layoutType = 0x1;
    this.container = containerView;
    this.labelView = labelView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.ctlContentContainer = null;
    this.imvClientImage = null;
    this.imvIconUser = null;
    this.tvTimeClientMess = null;
    this.tvUserChat = null;
    this.tvUserImage = null;
    this.btnSelectLanguage = labelView;
    this.btnSelectName = titleView;
    this.btnVoice = contentView;
    this.tvFreeMessage = footerView;
    this.view6 = iconView;
    this.viewIndicator = dividerView;
  }
  

  @Override
  @NonNull
  public final View getRoot() {
      // Values 0 and 1 go through getConstraintLayout; any other value, for example 2, casts
      // container to FrameLayout, so a ConstraintLayout container with layoutType 2 throws
      // ClassCastException.
      switch(layoutType) {
          case 0x0: return this.getConstraintLayout();
          case 0x1: return this.getConstraintLayout();
          default:  return (FrameLayout) container;
      }
  }

    @NonNull
    public final ConstraintLayout getConstraintLayout() {
        // Both branches cast the same way, so the result does not depend on layoutType; a
        // FrameLayout container always throws ClassCastException here.
        switch (layoutType) {
            case 0x0: return (ConstraintLayout) container;
            default: return (ConstraintLayout) container;
        }
    }

}
