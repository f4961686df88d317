package com.cyvonix.inventrip.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Language choice row. It uses a MaterialRadioButton, which suits a one-of-many choice.
 */
public final class ItemViewLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton radioLanguage;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialTextView tvLanguage;

  /**
   * rootView and rootContainer share the ConstraintLayout type, and the constructor does not check
   * whether they are the same view.
   */
  public ItemViewLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton radioLanguage, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialTextView tvLanguage) {
    this.rootView = rootView;
    this.radioLanguage = radioLanguage;
    this.rootContainer = rootContainer;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Narrowed to ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
