package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  /**
   * Arguments follow the field names in alphabetical order. tvErrorMessage and tvErrorTitle share
   * a type, so swapping them compiles and puts each text in the other's view.
   */
  public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull FrameLayout flImageContainer, @NonNull MaterialTextView tvErrorMessage,
      @NonNull MaterialTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flImageContainer = flImageContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * Returns the root typed as View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
