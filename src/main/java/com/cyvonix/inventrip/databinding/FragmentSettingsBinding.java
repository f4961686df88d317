/*
 * Binds the views of the fragment_settings layout. inflate creates the tree and passes its root to
 * bind, which requires 27 child views by id and passes them, with the root, to the constructor.
 * Callers read the public final fields, or getRoot for the top ConstraintLayout. Fields are set
 * once and nothing else is stored, so this class does not hold the switch state or any displayed
 * text.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Made only of constructor-set fields; a new inflated tree needs a new binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type matches the cast bind applies to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image views are searched first, so any of them missing is reported before the
   * containers.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * These ConstraintLayout children are distinct from rootView; each is found by its own id
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout clSettingsBeacons;

  @NonNull
  public final ConstraintLayout clSettingsDisplay;

  @NonNull
  public final ConstraintLayout clSettingsGeneral;

  /**
   * A view of another class under any of these seven container ids makes bind throw
   * ClassCastException at the assignment, not the missing-view message.
   */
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

  /**
   * The only SwitchCompat in the binding; its checked state is never read or set by this class.
   */
  @NonNull
  public final SwitchCompat swShowOnboarding;

  /**
   * The seven text views are searched in field order, starting at tv_allow_notifications.
   */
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

  /**
   * view1 to view5 are typed as plain View, so any view class under those ids passes bind.
   */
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
   * Public and unchecked: direct construction stores each argument as given and skips bind's null
   * and type checks.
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

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as the ViewBinding View type; it is the same object bind cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent, and because attachToParent is
    // false, addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_settings. When attachToParent is true the new root is added to parent, which
   * must then be non-null.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, not parent; a
    // given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the root is left attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a failed check breaks with it unchanged for the error
    // message.
    int id;
    // Labeled block: a failed lookup breaks out to the throw, and only the return at its end exits
    // normally, so no binding is built with a null field.
    missingId: {
      id = R.id.appCompatImageView1;
      // The generic result of findChildViewById is cast to the declared class here, so a child of
      // the wrong type throws ClassCastException instead of yielding null.
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.cl_settings_beacons;
      ConstraintLayout clSettingsBeacons = ViewBindings.findChildViewById(rootView, id);
      if (clSettingsBeacons == null) {
        break missingId;
      }

      id = R.id.cl_settings_display;
      ConstraintLayout clSettingsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (clSettingsDisplay == null) {
        break missingId;
      }

      id = R.id.cl_settings_general;
      ConstraintLayout clSettingsGeneral = ViewBindings.findChildViewById(rootView, id);
      if (clSettingsGeneral == null) {
        break missingId;
      }

      id = R.id.container_about_inventrip;
      ConstraintLayout containerAboutInventrip = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutInventrip == null) {
        break missingId;
      }

      id = R.id.container_accessibility;
      ConstraintLayout containerAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (containerAccessibility == null) {
        break missingId;
      }

      id = R.id.container_language;
      ConstraintLayout containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      id = R.id.container_measurement_units;
      ConstraintLayout containerMeasurementUnits = ViewBindings.findChildViewById(rootView, id);
      if (containerMeasurementUnits == null) {
        break missingId;
      }

      id = R.id.container_show_tutorial_on_app_start;
      ConstraintLayout containerShowTutorialOnAppStart =
          ViewBindings.findChildViewById(rootView, id);
      if (containerShowTutorialOnAppStart == null) {
        break missingId;
      }

      id = R.id.container_theme;
      ConstraintLayout containerTheme = ViewBindings.findChildViewById(rootView, id);
      if (containerTheme == null) {
        break missingId;
      }

      id = R.id.container_version;
      ConstraintLayout containerVersion = ViewBindings.findChildViewById(rootView, id);
      if (containerVersion == null) {
        break missingId;
      }

      id = R.id.materialTextView49;
      MaterialTextView materialTextView49 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView49 == null) {
        break missingId;
      }

      id = R.id.sw_show_onboarding;
      SwitchCompat swShowOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (swShowOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_allow_notifications;
      MaterialTextView tvAllowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotifications == null) {
        break missingId;
      }

      id = R.id.tv_current_language;
      MaterialTextView tvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.tv_current_units;
      // Example: if tv_current_units is absent while the 17 ids before it exist, the break leaves
      // id equal to R.id.tv_current_units, and the nine lookups after it are skipped.
      MaterialTextView tvCurrentUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUnits == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      MaterialTextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_display;
      MaterialTextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_general;
      MaterialTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_show_tutorial_on_app_start;
      MaterialTextView tvShowTutorialOnAppStart = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTutorialOnAppStart == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      // The last of the 27 lookups; passing it means every constructor argument is non-null.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 27 children were found; any other root
      // class fails here with ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appCompatImageView1,
          appCompatImageView2, appCompatImageView3, clSettingsBeacons, clSettingsDisplay,
          clSettingsGeneral, containerAboutInventrip, containerAccessibility, containerLanguage,
          containerMeasurementUnits, containerShowTutorialOnAppStart, containerTheme,
          containerVersion, materialTextView49, swShowOnboarding, tvAllowNotifications,
          tvCurrentLanguage, tvCurrentUnits, tvCurrentVersion, tvDisplay, tvGeneral,
          tvShowTutorialOnAppStart, view1, view2, view3, view4, view5);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, keeping the @NonNull return; the exception reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
