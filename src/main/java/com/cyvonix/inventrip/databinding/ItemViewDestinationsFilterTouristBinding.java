/*
 * Holds a MaterialCheckBox, an ImageView and a MaterialTextView under a ConstraintLayout root. All
 * are stored as given, and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ItemViewDestinationsFilterTouristBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * The binding keeps the checkbox, not its state. isChecked is read from the view each time, so
   * the value lives only in the widget.
   */
  @NonNull
  public MaterialCheckBox checkboxIsApplied;

  @NonNull
  public ImageView imgFilterIcon;

  @NonNull
  public MaterialTextView tvFilterName;

  public ItemViewDestinationsFilterTouristBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxIsApplied, @NonNull ImageView imgFilterIcon,
      @NonNull MaterialTextView tvFilterName) {
    this.rootView = rootView;
    this.checkboxIsApplied = checkboxIsApplied;
    this.imgFilterIcon = imgFilterIcon;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
