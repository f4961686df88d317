/*
 * Binds item_view_settings_languages, a ConstraintLayout root with an AppCompatImageView and a
 * MaterialTextView. inflate builds the tree and passes the root to bind. bind looks up the two
 * children and uses the root itself as rootContainer, so both fields point to one view. The
 * constructor stores the references and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemViewSettingsLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialTextView tvLanguage;

  public ItemViewSettingsLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLanguage, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialTextView tvLanguage) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.rootContainer = rootContainer;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSettingsLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_settings_languages. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static ItemViewSettingsLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. With attachToRoot false the inflated root is returned,
    // and addView below may attach it.
    View root = inflater.inflate(R.layout.item_view_settings_languages, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ItemViewSettingsLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that could not be
      // found.
      id = R.id.img_language;
      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      // root_container is the id of the root element itself.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // root_container needs no lookup, since findChildViewById would skip the root that carries
      // it.
      id = R.id.tv_language;
      MaterialTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at the earlier cast with ClassCastException,
      // after img_language was found and before tv_language is checked.
      return new ItemViewSettingsLanguagesBinding((ConstraintLayout) rootView, imgLanguage,
          rootContainer, tvLanguage);
    }
    // getResourceName gives the id's package:id/name form, for example ending in id/img_language,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
