/*
 * Gives the onboarding screen typed access to the views of fragment_on_boarding: a guideline, a
 * step-indicator image, a background View and a ViewPager2. inflate creates the tree and passes
 * its root to bind. bind resolves the four ids in order and either builds the binding or throws
 * NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvonix.inventrip.R;

@SuppressWarnings("all")
public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline, required by bind even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imgOnBoardingStepIndicator;

  @NonNull
  public final View navigationBarBackground;

  /**
   * ViewPager2, not the older ViewPager, so its adapter is a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 pagerOnBoarding;

  /**
   * Assigns the four views without checks; bind validates them beforehand.
   */
  public FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView imgOnBoardingStepIndicator,
      @NonNull View navigationBarBackground, @NonNull ViewPager2 pagerOnBoarding) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.imgOnBoardingStepIndicator = imgOnBoardingStepIndicator;
    this.navigationBarBackground = navigationBarBackground;
    this.pagerOnBoarding = pagerOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_on_boarding. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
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
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so with both guideline4 and pager_on_boarding absent,
      // guideline4 is reported.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_on_boarding_step_indicator;
      AppCompatImageView imgOnBoardingStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoardingStepIndicator == null) {
        break missingId;
      }

      id = R.id.navigation_bar_background;
      View navigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBackground == null) {
        break missingId;
      }

      id = R.id.pager_on_boarding;
      // The assignment casts to ViewPager2; an old ViewPager at this id would throw
      // ClassCastException.
      ViewPager2 pagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (pagerOnBoarding == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, guideline4,
          imgOnBoardingStepIndicator, navigationBarBackground, pagerOnBoarding);
    }
    // Names the failing id by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
