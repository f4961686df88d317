/*
 * Holds typed references to the views of the fragment_on_boarding_steps layout: a ConstraintLayout
 * root, one MaterialButton, two Guidelines, one AppCompatImageView and three MaterialTextViews.
 * Both inflate overloads end in bind, and callers can also call bind directly on a tree they
 * already have. bind looks up each id in a fixed order, then either builds the binding in one
 * constructor call or throws for the first id it cannot find. Once built, the binding only holds
 * the references, and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML get no parent LayoutParams, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_on_boarding_steps. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentOnBoardingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies the root's
    // LayoutParams and addView below does the attaching. This also means bind gets the inflated
    // root, not the parent that inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_on_boarding_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentOnBoardingStepsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id last tried is still set when a break
    // reaches the error path.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this id throws ClassCastException, not the NullPointerException below.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_step;
      AppCompatImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.tv_do_not_show_me_again;
      MaterialTextView tvDoNotShowMeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShowMeAgain == null) {
        break missingId;
      }

      id = R.id.tv_step_heading;
      MaterialTextView tvStepHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHeading == null) {
        break missingId;
      }

      id = R.id.tv_step_message;
      MaterialTextView tvStepMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMessage == null) {
        break missingId;
      }

      return new FragmentOnBoardingStepsBinding((ConstraintLayout) rootView, btnNext, guideline2,
          guideline3, imgStep, tvDoNotShowMeAgain, tvStepHeading, tvStepMessage);
    }
    // Reached only through a break. Example: btn_next and both guidelines resolve but img_step
    // does not. Then id still holds R.id.img_step, the message names it in package:id/img_step
    // form, and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
