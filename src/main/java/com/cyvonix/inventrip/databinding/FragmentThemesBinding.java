package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.BlRadioGroup;

/**
 * Each theme option has three views: a MaterialRadioButton, a MaterialTextView label and a
 * separate viewClick view. A tap on the viewClick view does not check the radio button unless code
 * does it, so each option's three views must be handled together.
 */
public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton radioDarkMode;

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

  @NonNull
  public final View viewClickDarkMode;

  @NonNull
  public final View viewClickLightMode;

  @NonNull
  public final View viewClickSystemDefault;

  /**
   * After rootView come twelve views. radioGroup sits between radioDarkMode and the other two
   * radio buttons. The five plain Views come last: view1, view2, then the dark, light and
   * system-default click views, and any swap among them still compiles.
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

}
