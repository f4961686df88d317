package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per view of the profile screen. Every field is final and set once in the
 * constructor, so callers read them directly without null checks.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout clAppSettings;

  @NonNull
  public final ConstraintLayout clClearData;

  @NonNull
  public final ConstraintLayout clClearImages;

  @NonNull
  public final ConstraintLayout clDoNotLoadMedia;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout containerHowToUseApp;

  @NonNull
  public final ConstraintLayout containerPrivacyPolicy;

  @NonNull
  public final ConstraintLayout containerSettings;

  @NonNull
  public final ConstraintLayout containerTermsOfService;

  @NonNull
  public final ConstraintLayout containerUserFeedback;

  @NonNull
  public final MaterialTextView materialTextView49;

  /**
   * This is the only SwitchCompat on the screen. The class holds the widget but never reads or
   * stores its checked state.
   */
  @NonNull
  public final SwitchCompat swDoNotLoadMedia;

  @NonNull
  public final MaterialTextView tvClearData;

  @NonNull
  public final MaterialTextView tvClearImages;

  @NonNull
  public final MaterialTextView tvCurrentAppVersion;

  @NonNull
  public final MaterialTextView tvDoNotLoadMedia;

  @NonNull
  public final MaterialTextView tvVersion;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Each argument is stored exactly as given, with no lookup or validation. Whoever builds this
   * must pass views from the same hierarchy as rootView. After rootView come 31 views, including a
   * run of twelve ConstraintLayouts and seven plain Views. Two arguments swapped inside such a run
   * still compile but bind the wrong widget.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView1,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull ConstraintLayout clAppSettings,
      @NonNull ConstraintLayout clClearData, @NonNull ConstraintLayout clClearImages,
      @NonNull ConstraintLayout clDoNotLoadMedia, @NonNull ConstraintLayout clSettings,
      @NonNull ConstraintLayout clVersion, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout containerHowToUseApp,
      @NonNull ConstraintLayout containerPrivacyPolicy, @NonNull ConstraintLayout containerSettings,
      @NonNull ConstraintLayout containerTermsOfService,
      @NonNull ConstraintLayout containerUserFeedback,
      @NonNull MaterialTextView materialTextView49, @NonNull SwitchCompat swDoNotLoadMedia,
      @NonNull MaterialTextView tvClearData, @NonNull MaterialTextView tvClearImages,
      @NonNull MaterialTextView tvCurrentAppVersion, @NonNull MaterialTextView tvDoNotLoadMedia,
      @NonNull MaterialTextView tvVersion, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView8 = appCompatImageView8;
    this.clAppSettings = clAppSettings;
    this.clClearData = clClearData;
    this.clClearImages = clClearImages;
    this.clDoNotLoadMedia = clDoNotLoadMedia;
    this.clSettings = clSettings;
    this.clVersion = clVersion;
    this.constraintLayout8 = constraintLayout8;
    this.containerHowToUseApp = containerHowToUseApp;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.containerSettings = containerSettings;
    this.containerTermsOfService = containerTermsOfService;
    this.containerUserFeedback = containerUserFeedback;
    this.materialTextView49 = materialTextView49;
    this.swDoNotLoadMedia = swDoNotLoadMedia;
    this.tvClearData = tvClearData;
    this.tvClearImages = tvClearImages;
    this.tvCurrentAppVersion = tvCurrentAppVersion;
    this.tvDoNotLoadMedia = tvDoNotLoadMedia;
    this.tvVersion = tvVersion;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor. The field itself is private and final,
   * so the root cannot be replaced after creation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
