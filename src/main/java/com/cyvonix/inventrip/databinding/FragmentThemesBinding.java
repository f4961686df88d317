/*
 * Binds the views of the fragment_themes layout. inflate creates the tree and passes its root to
 * bind, which requires twelve child views by id, among them three radio buttons, a BlRadioGroup
 * and three click views. bind then builds the binding from those views and the root. The class
 * only stores references: it sets no listeners and selects no radio button, so linking the click
 * views to the radio buttons is left to callers.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.BlRadioGroup;

/**
 * Made only of constructor-set final fields; every instance reflects the one tree it was bound
 * from.
 */
public final class FragmentThemesBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting the root view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton radioDarkMode;

  /**
   * The one field of a project class; the view under radio_group must be a BlRadioGroup or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BlRadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radioLightMode;

  @NonNull
  public final MaterialRadioButton radioSystemDefault;

  @NonNull
  public final MaterialTextView tvDarkMode;

  @NonNull
  public final MaterialTextView tvLightMode;

  @NonNull
  public final MaterialTextView tvSystemDefault;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The three click views are typed as plain View, so any view class under their ids passes bind.
   */
  @NonNull
  public final View viewClickDarkMode;

  @NonNull
  public final View viewClickLightMode;

  @NonNull
  public final View viewClickSystemDefault;

  /**
   * Stores all thirteen arguments unchecked, so direct construction skips bind's null and type
   * checks.
   */
  public FragmentThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton radioDarkMode, @NonNull BlRadioGroup radioGroup,
      @NonNull MaterialRadioButton radioLightMode,
      @NonNull MaterialRadioButton radioSystemDefault, @NonNull MaterialTextView tvDarkMode,
      @NonNull MaterialTextView tvLightMode, @NonNull MaterialTextView tvSystemDefault,
      @NonNull View view1, @NonNull View view2, @NonNull View viewClickDarkMode,
      @NonNull View viewClickLightMode, @NonNull View viewClickSystemDefault) {
    this.rootView = rootView;
    this.radioDarkMode = radioDarkMode;
    this.radioGroup = radioGroup;
    this.radioLightMode = radioLightMode;
    this.radioSystemDefault = radioSystemDefault;
    this.tvDarkMode = tvDarkMode;
    this.tvLightMode = tvLightMode;
    this.tvSystemDefault = tvSystemDefault;
    this.view1 = view1;
    this.view2 = view2;
    this.viewClickDarkMode = viewClickDarkMode;
    this.viewClickLightMode = viewClickLightMode;
    this.viewClickSystemDefault = viewClickSystemDefault;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from a parent, and because attachToParent is false,
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_themes. When attachToParent is true the new root is added to parent, which
   * must then be non-null.
   */
  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned rather than parent; a given
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind throws, the root remains in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the missing child.
    int id;
    // A failed check breaks out of this block to the throw; only the return at its end exits
    // normally.
    missingId: {
      id = R.id.radio_dark_mode;
      MaterialRadioButton radioDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkMode == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The generic lookup result is cast to BlRadioGroup at this assignment, so a plain
      // RadioGroup or other view under radio_group throws ClassCastException.
      BlRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_light_mode;
      MaterialRadioButton radioLightMode = ViewBindings.findChildViewById(rootView, id);
      if (radioLightMode == null) {
        break missingId;
      }

      id = R.id.radio_system_default;
      MaterialRadioButton radioSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioSystemDefault == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode;
      MaterialTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_light_mode;
      MaterialTextView tvLightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMode == null) {
        break missingId;
      }

      id = R.id.tv_system_default;
      MaterialTextView tvSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDefault == null) {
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

      id = R.id.view_click_dark_mode;
      View viewClickDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (viewClickDarkMode == null) {
        break missingId;
      }

      id = R.id.view_click_light_mode;
      // Example: if view_click_light_mode is absent, the ten earlier lookups succeed, the break
      // leaves id equal to R.id.view_click_light_mode, and view_click_system_default is never
      // searched.
      View viewClickLightMode = ViewBindings.findChildViewById(rootView, id);
      if (viewClickLightMode == null) {
        break missingId;
      }

      id = R.id.view_click_system_default;
      View viewClickSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewClickSystemDefault == null) {
        break missingId;
      }

      // The root is cast only after all twelve children were found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentThemesBinding((ConstraintLayout) rootView, radioDarkMode, radioGroup,
          radioLightMode, radioSystemDefault, tvDarkMode, tvLightMode, tvSystemDefault, view1,
          view2, viewClickDarkMode, viewClickLightMode, viewClickSystemDefault);
    }
    // Converts the remaining id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
