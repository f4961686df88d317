package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one onboarding-step layout. Every field is final and set only in the
 * constructor, so a binding never points at a different view later.
 */
public final class FragmentOnBoardingStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imgStep;

  @NonNull
  public final MaterialTextView tvDoNotShowMeAgain;

  @NonNull
  public final MaterialTextView tvStepHeading;

  @NonNull
  public final MaterialTextView tvStepMessage;

  public FragmentOnBoardingStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView imgStep, @NonNull MaterialTextView tvDoNotShowMeAgain,
      @NonNull MaterialTextView tvStepHeading, @NonNull MaterialTextView tvStepMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgStep = imgStep;
    this.tvDoNotShowMeAgain = tvDoNotShowMeAgain;
    this.tvStepHeading = tvStepHeading;
    this.tvStepMessage = tvStepMessage;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
