/*
 * Binds item_view_language_selection, a ConstraintLayout root with a MaterialRadioButton and a
 * MaterialTextView. inflate creates the tree and hands the root to bind. bind looks up the two
 * children and reuses the root as rootContainer, so rootView and rootContainer refer to the same
 * object. The constructor stores the references.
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

public final class ItemViewLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton radioLanguage;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialTextView tvLanguage;

  public ItemViewLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton radioLanguage, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialTextView tvLanguage) {
    this.rootView = rootView;
    this.radioLanguage = radioLanguage;
    this.rootContainer = rootContainer;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_language_selection. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static ItemViewLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams. With attachToRoot false the inflated root is returned,
    // and addView below may attach it.
    View root = inflater.inflate(R.layout.item_view_language_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ItemViewLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break out of the block leaves it naming the view that
      // was absent.
      id = R.id.radio_language;
      MaterialRadioButton radioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguage == null) {
        break missingId;
      }

      // root_container is the id of the root element itself.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // findChildViewById would not match the root, which is why root_container is not looked up
      // like the other ids.
      id = R.id.tv_language;
      MaterialTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // rootContainer and the root are the same view. If the root is not a ConstraintLayout,
      // ClassCastException comes from the earlier cast, after radio_language was found but before
      // tv_language is checked.
      return new ItemViewLanguageSelectionBinding((ConstraintLayout) rootView, radioLanguage,
          rootContainer, tvLanguage);
    }
    // getResourceName gives the package:id/name form, for example ending in id/tv_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
