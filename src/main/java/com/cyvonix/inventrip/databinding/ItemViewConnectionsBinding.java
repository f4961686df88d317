package com.cyvonix.inventrip.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.swipeview.HideContentHolder;
import com.cyvonix.inventrip.ui.main.common.swipeview.SwipeHolder;

/**
 * Holds direct references to the views of one connection row whose root is a SwipeHolder. Every
 * field is final, so a binding stays tied to the views it was built with and cannot be pointed at
 * another row.
 */
public final class ItemViewConnectionsBinding implements ViewBinding {
  @NonNull
  private final SwipeHolder rootView;

  /**
   * The edit and delete buttons are bare references; listeners are attached by whoever holds the
   * binding.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialCheckBox checkboxMultiSelection;

  @NonNull
  public final HideContentHolder hideContentHolder;

  @NonNull
  public final AppCompatImageView icConnectionIcon;

  @NonNull
  public final AppCompatImageView icConnectionVisitedFalse;

  @NonNull
  public final AppCompatImageView ivConnectionImage;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout rootContainerButtons;

  @NonNull
  public final MaterialTextView tvConnectionDescription;

  @NonNull
  public final MaterialTextView tvConnectionName;

  @NonNull
  public final MaterialTextView tvConnectionTime;

  public ItemViewConnectionsBinding(@NonNull SwipeHolder rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull MaterialCheckBox checkboxMultiSelection,
      @NonNull HideContentHolder hideContentHolder,
      @NonNull AppCompatImageView icConnectionIcon,
      @NonNull AppCompatImageView icConnectionVisitedFalse,
      @NonNull AppCompatImageView ivConnectionImage,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout rootContainerButtons,
      @NonNull MaterialTextView tvConnectionDescription,
      @NonNull MaterialTextView tvConnectionName, @NonNull MaterialTextView tvConnectionTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.checkboxMultiSelection = checkboxMultiSelection;
    this.hideContentHolder = hideContentHolder;
    this.icConnectionIcon = icConnectionIcon;
    this.icConnectionVisitedFalse = icConnectionVisitedFalse;
    this.ivConnectionImage = ivConnectionImage;
    this.rootContainer = rootContainer;
    this.rootContainerButtons = rootContainerButtons;
    this.tvConnectionDescription = tvConnectionDescription;
    this.tvConnectionName = tvConnectionName;
    this.tvConnectionTime = tvConnectionTime;
  }

  /**
   * Narrows the return type to SwipeHolder so swipe handling can use the root without a cast.
   */
  @Override
  @NonNull
  public SwipeHolder getRoot() {
    return rootView;
  }

}
