/*
 * Exposes the 37 views of the dialog_weather_info layout, under a ConstraintLayout root, as final
 * fields. The views form four numbered series (clDayN, ivDayN, tvDayN and tvTempDayN for N from 1
 * to 7), an unnumbered ivDay, tvDay and tvTempDay, and single views such as clCloseDialog,
 * ivCloseDialog, llDay1 and spacer. inflate builds the tree and calls bind. bind looks up every id
 * in the order the fields are declared and fails on the first absent one.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogWeatherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCloseDialog;

  /**
   * Field clDayN is bound from id cl_day_N for N from 1 to 7. Renaming either side means editing
   * the matching lookup in bind, or bind throws for that id.
   */
  @NonNull
  public final ConstraintLayout clDay1;

  @NonNull
  public final ConstraintLayout clDay2;

  @NonNull
  public final ConstraintLayout clDay3;

  @NonNull
  public final ConstraintLayout clDay4;

  @NonNull
  public final ConstraintLayout clDay5;

  @NonNull
  public final ConstraintLayout clDay6;

  @NonNull
  public final ConstraintLayout clDay7;

  /**
   * ivCloseDialog and clCloseDialog are separate views bound from different ids, iv_close_dialog
   * and cl_close_dialog, and bind requires both.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * ivDay has no number and is bound from iv_day, separately from iv_day_1 through iv_day_7.
   */
  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivDay1;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final ImageView ivDay3;

  @NonNull
  public final ImageView ivDay4;

  @NonNull
  public final ImageView ivDay5;

  @NonNull
  public final ImageView ivDay6;

  @NonNull
  public final ImageView ivDay7;

  /**
   * llDay1 is the only LinearLayout here and the only numbered view with no counterparts numbered
   * 2 to 7.
   */
  @NonNull
  public final LinearLayout llDay1;

  /**
   * materialTextView3 and materialTextView4 are the only MaterialTextViews in this binding; every
   * other text field is a plain TextView.
   */
  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  /**
   * Typed as plain View, so bind accepts any view class under the spacer id and cannot fail with
   * ClassCastException for it.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * tvTempDay through tvTempDay7 are typed as TextView, so the layout may use TextView or any
   * subclass of it under those ids.
   */
  @NonNull
  public final TextView tvTempDay;

  @NonNull
  public final TextView tvTempDay1;

  @NonNull
  public final TextView tvTempDay2;

  @NonNull
  public final TextView tvTempDay3;

  @NonNull
  public final TextView tvTempDay4;

  @NonNull
  public final TextView tvTempDay5;

  @NonNull
  public final TextView tvTempDay6;

  @NonNull
  public final TextView tvTempDay7;

  /**
   * The constructor takes 38 arguments: the root, then all 37 views in declaration order. Counting
   * the root, nine ConstraintLayouts come in a row, then nine ImageViews, and later sixteen
   * TextViews in an unbroken run. A misordered argument within any of these runs compiles and
   * silently binds the wrong view.
   */
  public DialogWeatherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCloseDialog, @NonNull ConstraintLayout clDay1,
      @NonNull ConstraintLayout clDay2, @NonNull ConstraintLayout clDay3,
      @NonNull ConstraintLayout clDay4, @NonNull ConstraintLayout clDay5,
      @NonNull ConstraintLayout clDay6, @NonNull ConstraintLayout clDay7,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivDay, @NonNull ImageView ivDay1,
      @NonNull ImageView ivDay2, @NonNull ImageView ivDay3, @NonNull ImageView ivDay4,
      @NonNull ImageView ivDay5, @NonNull ImageView ivDay6, @NonNull ImageView ivDay7,
      @NonNull LinearLayout llDay1, @NonNull MaterialTextView materialTextView3,
      @NonNull MaterialTextView materialTextView4, @NonNull View spacer, @NonNull TextView tvDay,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
      @NonNull TextView tvDay7, @NonNull TextView tvTempDay, @NonNull TextView tvTempDay1,
      @NonNull TextView tvTempDay2, @NonNull TextView tvTempDay3, @NonNull TextView tvTempDay4,
      @NonNull TextView tvTempDay5, @NonNull TextView tvTempDay6, @NonNull TextView tvTempDay7) {
    this.rootView = rootView;
    this.clCloseDialog = clCloseDialog;
    this.clDay1 = clDay1;
    this.clDay2 = clDay2;
    this.clDay3 = clDay3;
    this.clDay4 = clDay4;
    this.clDay5 = clDay5;
    this.clDay6 = clDay6;
    this.clDay7 = clDay7;
    this.ivCloseDialog = ivCloseDialog;
    this.ivDay = ivDay;
    this.ivDay1 = ivDay1;
    this.ivDay2 = ivDay2;
    this.ivDay3 = ivDay3;
    this.ivDay4 = ivDay4;
    this.ivDay5 = ivDay5;
    this.ivDay6 = ivDay6;
    this.ivDay7 = ivDay7;
    this.llDay1 = llDay1;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
    this.spacer = spacer;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvTempDay = tvTempDay;
    this.tvTempDay1 = tvTempDay1;
    this.tvTempDay2 = tvTempDay2;
    this.tvTempDay3 = tvTempDay3;
    this.tvTempDay4 = tvTempDay4;
    this.tvTempDay5 = tvTempDay5;
    this.tvTempDay6 = tvTempDay6;
    this.tvTempDay7 = tvTempDay7;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_weather_info. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static DialogWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the only attach. If the inflater
    // attached as well, addView would receive a view that already has a parent and throw.
    View root = inflater.inflate(R.layout.dialog_weather_info, parent, false);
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
  public static DialogWeatherInfoBinding bind(@NonNull View rootView) {
    int id;
    // With 37 sequential checks, only the first absent id is ever reported. If both cl_day_5 and
    // tv_temp_day_2 are missing, the message names cl_day_5, and the second gap shows up only
    // after the first is fixed.
    missingId: {
      id = R.id.cl_close_dialog;
      ConstraintLayout clCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCloseDialog == null) {
        break missingId;
      }

      id = R.id.cl_day_1;
      ConstraintLayout clDay1 = ViewBindings.findChildViewById(rootView, id);
      if (clDay1 == null) {
        break missingId;
      }

      id = R.id.cl_day_2;
      ConstraintLayout clDay2 = ViewBindings.findChildViewById(rootView, id);
      if (clDay2 == null) {
        break missingId;
      }

      id = R.id.cl_day_3;
      ConstraintLayout clDay3 = ViewBindings.findChildViewById(rootView, id);
      if (clDay3 == null) {
        break missingId;
      }

      id = R.id.cl_day_4;
      ConstraintLayout clDay4 = ViewBindings.findChildViewById(rootView, id);
      if (clDay4 == null) {
        break missingId;
      }

      id = R.id.cl_day_5;
      ConstraintLayout clDay5 = ViewBindings.findChildViewById(rootView, id);
      if (clDay5 == null) {
        break missingId;
      }

      id = R.id.cl_day_6;
      ConstraintLayout clDay6 = ViewBindings.findChildViewById(rootView, id);
      if (clDay6 == null) {
        break missingId;
      }

      id = R.id.cl_day_7;
      ConstraintLayout clDay7 = ViewBindings.findChildViewById(rootView, id);
      if (clDay7 == null) {
        break missingId;
      }

      // iv_close_dialog is checked only after all eight ConstraintLayout lookups succeed, so a
      // layout missing both cl_day_7 and iv_close_dialog reports cl_day_7.
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // iv_day is looked up between iv_close_dialog and iv_day_1, matching its place in the field
      // list and the constructor.
      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_day_1;
      ImageView ivDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay1 == null) {
        break missingId;
      }

      id = R.id.iv_day_2;
      ImageView ivDay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay2 == null) {
        break missingId;
      }

      id = R.id.iv_day_3;
      ImageView ivDay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay3 == null) {
        break missingId;
      }

      id = R.id.iv_day_4;
      ImageView ivDay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay4 == null) {
        break missingId;
      }

      id = R.id.iv_day_5;
      ImageView ivDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay5 == null) {
        break missingId;
      }

      id = R.id.iv_day_6;
      ImageView ivDay6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay6 == null) {
        break missingId;
      }

      id = R.id.iv_day_7;
      ImageView ivDay7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay7 == null) {
        break missingId;
      }

      // ll_day_1 must resolve to a LinearLayout; a view of another class under that id throws
      // ClassCastException at this assignment instead of taking the break.
      id = R.id.ll_day_1;
      LinearLayout llDay1 = ViewBindings.findChildViewById(rootView, id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      // Any view class satisfies this lookup because the target type is View; only a missing id
      // stops it.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // tv_day_1 through tv_day_7 follow the unnumbered tv_day. Each must be a TextView or a
      // subclass of it, such as MaterialTextView, for the assignment to succeed.
      id = R.id.tv_day_1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day_5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day_6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day_7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day;
      TextView tvTempDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay == null) {
        break missingId;
      }

      id = R.id.tv_temp_day_1;
      TextView tvTempDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day_2;
      TextView tvTempDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day_3;
      TextView tvTempDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day_4;
      TextView tvTempDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay4 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day_5;
      TextView tvTempDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay5 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day_6;
      TextView tvTempDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay6 == null) {
        break missingId;
      }

      // tv_temp_day_7 is the 37th and last lookup; the binding is constructed only after it
      // succeeds.
      id = R.id.tv_temp_day_7;
      TextView tvTempDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay7 == null) {
        break missingId;
      }

      // Argument order here must mirror the constructor's parameter order exactly. The root cast
      // throws ClassCastException if dialog_weather_info's root is not a ConstraintLayout.
      return new DialogWeatherInfoBinding((ConstraintLayout) rootView, clCloseDialog, clDay1,
          clDay2, clDay3, clDay4, clDay5, clDay6, clDay7, ivCloseDialog, ivDay, ivDay1, ivDay2,
          ivDay3, ivDay4, ivDay5, ivDay6, ivDay7, llDay1, materialTextView3, materialTextView4,
          spacer, tvDay, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvTempDay,
          tvTempDay1, tvTempDay2, tvTempDay3, tvTempDay4, tvTempDay5, tvTempDay6, tvTempDay7);
    }
    // id still holds the last value set before the break, so getResourceName yields that view's
    // name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
