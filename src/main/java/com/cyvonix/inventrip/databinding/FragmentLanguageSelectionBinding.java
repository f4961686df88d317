package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the language selection screen. All references are final and passed in through
 * the constructor.
 */
@SuppressWarnings("all")
public final class FragmentLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing. It is
   * exposed here like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvLanguageSelection;

  @NonNull
  public final MaterialTextView tvYourDefaultLanguageDescription;

  @NonNull
  public final MaterialTextView tvYourDefaultLanguageIsTemplate;

  /**
   * The two MaterialTextView arguments are adjacent and share a type, so their order must match
   * the fields.
   */
  public FragmentLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull Guideline guideline,
      @NonNull RecyclerView rvLanguageSelection,
      @NonNull MaterialTextView tvYourDefaultLanguageDescription,
      @NonNull MaterialTextView tvYourDefaultLanguageIsTemplate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.guideline = guideline;
    this.rvLanguageSelection = rvLanguageSelection;
    this.tvYourDefaultLanguageDescription = tvYourDefaultLanguageDescription;
    this.tvYourDefaultLanguageIsTemplate = tvYourDefaultLanguageIsTemplate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
