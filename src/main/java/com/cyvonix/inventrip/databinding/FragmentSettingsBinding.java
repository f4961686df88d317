package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per view of the settings screen, all final and set once in the constructor.
 * There are three section layouts (general, display, beacons), each row has its own container, and
 * five plain divider-style Views are bound separately.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout clSettingsBeacons;

  @NonNull
  public final ConstraintLayout clSettingsDisplay;

  @NonNull
  public final ConstraintLayout clSettingsGeneral;

  @NonNull
  public final ConstraintLayout containerAboutInventrip;

  @NonNull
  public final ConstraintLayout containerAccessibility;

  @NonNull
  public final ConstraintLayout containerLanguage;

  @NonNull
  public final ConstraintLayout containerMeasurementUnits;

  @NonNull
  public final ConstraintLayout containerShowTutorialOnAppStart;

  @NonNull
  public final ConstraintLayout containerTheme;

  @NonNull
  public final ConstraintLayout containerVersion;

  @NonNull
  public final MaterialTextView materialTextView49;

  @NonNull
  public final SwitchCompat swShowOnboarding;

  @NonNull
  public final MaterialTextView tvAllowNotifications;

  @NonNull
  public final MaterialTextView tvCurrentLanguage;

  @NonNull
  public final MaterialTextView tvCurrentUnits;

  @NonNull
  public final MaterialTextView tvCurrentVersion;

  @NonNull
  public final MaterialTextView tvDisplay;

  @NonNull
  public final MaterialTextView tvGeneral;

  @NonNull
  public final MaterialTextView tvShowTutorialOnAppStart;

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

  /**
   * After rootView come 27 views, passed by position. Ten ConstraintLayouts and seven
   * MaterialTextViews sit in same-type runs. A reordered argument inside a run still compiles but
   * binds the wrong view.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView1,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull ConstraintLayout clSettingsBeacons,
      @NonNull ConstraintLayout clSettingsDisplay,
      @NonNull ConstraintLayout clSettingsGeneral,
      @NonNull ConstraintLayout containerAboutInventrip,
      @NonNull ConstraintLayout containerAccessibility,
      @NonNull ConstraintLayout containerLanguage,
      @NonNull ConstraintLayout containerMeasurementUnits,
      @NonNull ConstraintLayout containerShowTutorialOnAppStart,
      @NonNull ConstraintLayout containerTheme, @NonNull ConstraintLayout containerVersion,
      @NonNull MaterialTextView materialTextView49, @NonNull SwitchCompat swShowOnboarding,
      @NonNull MaterialTextView tvAllowNotifications,
      @NonNull MaterialTextView tvCurrentLanguage, @NonNull MaterialTextView tvCurrentUnits,
      @NonNull MaterialTextView tvCurrentVersion, @NonNull MaterialTextView tvDisplay,
      @NonNull MaterialTextView tvGeneral, @NonNull MaterialTextView tvShowTutorialOnAppStart,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.clSettingsBeacons = clSettingsBeacons;
    this.clSettingsDisplay = clSettingsDisplay;
    this.clSettingsGeneral = clSettingsGeneral;
    this.containerAboutInventrip = containerAboutInventrip;
    this.containerAccessibility = containerAccessibility;
    this.containerLanguage = containerLanguage;
    this.containerMeasurementUnits = containerMeasurementUnits;
    this.containerShowTutorialOnAppStart = containerShowTutorialOnAppStart;
    this.containerTheme = containerTheme;
    this.containerVersion = containerVersion;
    this.materialTextView49 = materialTextView49;
    this.swShowOnboarding = swShowOnboarding;
    this.tvAllowNotifications = tvAllowNotifications;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvCurrentUnits = tvCurrentUnits;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDisplay = tvDisplay;
    this.tvGeneral = tvGeneral;
    this.tvShowTutorialOnAppStart = tvShowTutorialOnAppStart;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor. The field is private and final, so it
   * cannot be replaced.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
