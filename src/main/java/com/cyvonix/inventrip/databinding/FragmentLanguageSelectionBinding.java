/*
 * Makes the views of fragment_language_selection available as five typed fields: a done button, a
 * guideline, a RecyclerView and two MaterialTextViews. inflate creates the tree and passes its
 * root to bind. bind resolves each id in order and builds the binding only when all are present;
 * otherwise it throws NullPointerException naming the first missing id. getRoot returns the root
 * only as View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class FragmentLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * A Guideline draws nothing, but its id is still required by bind.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound without an adapter; filling it is up to the caller.
   */
  @NonNull
  public final RecyclerView rvLanguageSelection;

  @NonNull
  public final MaterialTextView tvYourDefaultLanguageDescription;

  @NonNull
  public final MaterialTextView tvYourDefaultLanguageIsTemplate;

  /**
   * Stores the arguments without checks. The two MaterialTextView parameters share a type, so
   * swapping them compiles but binds the wrong views.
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

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_language_selection. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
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
  public static FragmentLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing.
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_language_selection;
      RecyclerView rvLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageSelection == null) {
        break missingId;
      }

      id = R.id.tv_your_default_language_description;
      // Cast to MaterialTextView; a plain TextView at this id would throw ClassCastException.
      MaterialTextView tvYourDefaultLanguageDescription =
          ViewBindings.findChildViewById(rootView, id);
      if (tvYourDefaultLanguageDescription == null) {
        break missingId;
      }

      id = R.id.tv_your_default_language_is_template;
      MaterialTextView tvYourDefaultLanguageIsTemplate =
          ViewBindings.findChildViewById(rootView, id);
      if (tvYourDefaultLanguageIsTemplate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentLanguageSelectionBinding((ConstraintLayout) rootView, btnDone, guideline,
          rvLanguageSelection, tvYourDefaultLanguageDescription, tvYourDefaultLanguageIsTemplate);
    }
    // Names the missing id by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
