package com.cyvonix.inventrip.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Settings language row with an icon and a label.
 */
public final class ItemViewSettingsLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialTextView tvLanguage;

  /**
   * rootView and rootContainer are both ConstraintLayout, and nothing here checks whether they are
   * the same view.
   */
  public ItemViewSettingsLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLanguage, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialTextView tvLanguage) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.rootContainer = rootContainer;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Narrowed to ConstraintLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
