/*
 * Binds the views of the fragment_profile layout. inflate builds the view tree from that layout
 * and hands its root to bind. bind finds 31 required child views by id and passes them, with the
 * root, to the constructor. Callers then read the public final fields, or call getRoot for the top
 * ConstraintLayout. Each field is set once in the constructor and no other state is kept, so one
 * instance stays tied to one inflated tree. A layout lacking any of the 31 ids makes bind throw
 * before a binding exists.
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
 * Final and made only of fields set at construction, so its view references never change after
 * construction; a new tree needs a new binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that class; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks the five image views up first, in field order, and never passes null for any of
   * them.
   */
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

  /**
   * These ConstraintLayout children are distinct from rootView; bind finds each by its own id
   * beneath the root.
   */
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

  /**
   * A view of another class under one of these container ids makes bind fail with
   * ClassCastException at its assignment, not with the missing-view message.
   */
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

  /**
   * Looked up after the containers and before the switch, so its absence is reported ahead of any
   * missing tv_ or view id.
   */
  @NonNull
  public final MaterialTextView materialTextView49;

  /**
   * The only SwitchCompat in the binding; this class holds the reference and never reads or sets
   * its checked state.
   */
  @NonNull
  public final SwitchCompat swDoNotLoadMedia;

  /**
   * The five text views are searched in field order, so tv_clear_data is the one named when
   * several of them are absent.
   */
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

  /**
   * view1 to view7 are typed as plain View, so a view of any class under those ids satisfies bind.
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

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Public and unchecked: it stores each argument as given, so building a binding directly skips
   * the null and type checks that bind performs.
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

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View, as ViewBinding requires; it is the same object bind cast
    // to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams for the root, and
    // because attachToParent is false, addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_profile. When attachToParent is true the new root is added to parent, which
   * must then be non-null.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the layout's own root, which bind needs. A non-null parent here only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root is left attached to
      // parent.
      parent.addView(root);
    }
    // bind searches only downward from root, so it works the same whether or not root was just
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed check breaks with it unchanged, and the
    // code after the block turns it into a resource name.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw, and only the return at its
    // end exits normally, so no path builds a binding with a null field.
    missingId: {
      // findChildViewById returns a generic type that is cast to the declared class at each
      // assignment, so a child of the wrong class throws ClassCastException here rather than
      // yielding null.
      id = R.id.appCompatImageView1;
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.cl_app_settings;
      ConstraintLayout clAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (clAppSettings == null) {
        break missingId;
      }

      id = R.id.cl_clear_data;
      ConstraintLayout clClearData = ViewBindings.findChildViewById(rootView, id);
      if (clClearData == null) {
        break missingId;
      }

      id = R.id.cl_clear_images;
      ConstraintLayout clClearImages = ViewBindings.findChildViewById(rootView, id);
      if (clClearImages == null) {
        break missingId;
      }

      id = R.id.cl_do_not_load_media;
      ConstraintLayout clDoNotLoadMedia = ViewBindings.findChildViewById(rootView, id);
      if (clDoNotLoadMedia == null) {
        break missingId;
      }

      id = R.id.cl_settings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.container_how_to_use_app;
      ConstraintLayout containerHowToUseApp = ViewBindings.findChildViewById(rootView, id);
      if (containerHowToUseApp == null) {
        break missingId;
      }

      id = R.id.container_privacy_policy;
      ConstraintLayout containerPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.container_settings;
      ConstraintLayout containerSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerSettings == null) {
        break missingId;
      }

      id = R.id.container_terms_of_service;
      ConstraintLayout containerTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (containerTermsOfService == null) {
        break missingId;
      }

      id = R.id.container_user_feedback;
      ConstraintLayout containerUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerUserFeedback == null) {
        break missingId;
      }

      id = R.id.materialTextView49;
      MaterialTextView materialTextView49 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView49 == null) {
        break missingId;
      }

      id = R.id.sw_do_not_load_media;
      SwitchCompat swDoNotLoadMedia = ViewBindings.findChildViewById(rootView, id);
      if (swDoNotLoadMedia == null) {
        break missingId;
      }

      id = R.id.tv_clear_data;
      MaterialTextView tvClearData = ViewBindings.findChildViewById(rootView, id);
      if (tvClearData == null) {
        break missingId;
      }

      id = R.id.tv_clear_images;
      MaterialTextView tvClearImages = ViewBindings.findChildViewById(rootView, id);
      if (tvClearImages == null) {
        break missingId;
      }

      id = R.id.tv_current_app_version;
      MaterialTextView tvCurrentAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_do_not_load_media;
      MaterialTextView tvDoNotLoadMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotLoadMedia == null) {
        break missingId;
      }

      // Example: if tv_version is absent but the 23 ids before it exist, the break leaves id equal
      // to R.id.tv_version, and view1 to view7 are never looked up.
      id = R.id.tv_version;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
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
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // This is the last of the 31 lookups; passing it means every constructor argument is
      // non-null.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast runs only after all 31 children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of a missing-view error.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appCompatImageView1,
          appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView8,
          clAppSettings, clClearData, clClearImages, clDoNotLoadMedia, clSettings, clVersion,
          constraintLayout8, containerHowToUseApp, containerPrivacyPolicy, containerSettings,
          containerTermsOfService, containerUserFeedback, materialTextView49, swDoNotLoadMedia,
          tvClearData, tvClearImages, tvCurrentAppVersion, tvDoNotLoadMedia, tvVersion, view1,
          view2, view3, view4, view5, view6, view7);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the absent child by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract; the exception reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
