package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds every view of the point-of-interest screen as a typed field; it mixes classic views with
 * ComposeView hosts for Compose content.
 */
public final class ActivityPoiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * Each ComposeView field shows nothing until content is set on it; the field only gives access
   * to the host view.
   */
  @NonNull
  public final ComposeView audioGuidesComposable;

  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnBookNow;

  @NonNull
  public final MaterialButton btnBookThePlace;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View cardViewSpacer;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clPoiDescription;

  @NonNull
  public final ConstraintLayout clPoiHeader;

  @NonNull
  public final ConstraintLayout clPoiInfo;

  @NonNull
  public final ComposeView composableAudioBottomSheet;

  @NonNull
  public final ComposeView composableFeedbackDialog;

  @NonNull
  public final RelativeLayout containerCall;

  @NonNull
  public final RelativeLayout containerEmail;

  @NonNull
  public final ConstraintLayout containerFeedback;

  @NonNull
  public final ConstraintLayout containerReportIssue;

  @NonNull
  public final RelativeLayout containerWebsite;

  @NonNull
  public final TextView destinationToolbarTitle;

  @NonNull
  public final View divider3;

  /**
   * A Guideline only positions other views in its ConstraintLayout and draws nothing, so changing
   * its visibility has no visible effect.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgWebsite;

  /**
   * A CircleIndicator from the circleindicator library draws no dots until it is attached to a
   * ViewPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ComposeView myComposableAdditionalInformation;

  /**
   * navBackground and navigationBarBackground are separate views; setting one does not affect the
   * other.
   */
  @NonNull
  public final View navBackground;

  @NonNull
  public final View navigationBarBackground;

  @NonNull
  public final ViewPager pagerSlider;

  @NonNull
  public final ScrollView poiScrollView;

  @NonNull
  public final ComposeView tagsComposable;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ConstraintLayout toolbarRootContainer;

  @NonNull
  public final MaterialTextView tvEventAddress;

  @NonNull
  public final MaterialTextView tvEventCoordinates;

  @NonNull
  public final MaterialTextView tvFeedback;

  @NonNull
  public final MaterialTextView tvGetDirection;

  /**
   * This is the only network status text view in this layout.
   */
  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final MaterialTextView tvPoiName;

  /**
   * ReadMoreTextView is this project's own text view type; its collapsing behaviour is defined in
   * that class, not here.
   */
  @NonNull
  public final ReadMoreTextView tvTextMore;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final ComposeView webViewComposable;

  /**
   * The constructor takes 49 views by position, and many share a type such as ComposeView, View or
   * ConstraintLayout; a reordered argument list still compiles but binds views to the wrong
   * fields, so parameter and assignment order must stay aligned.
   */
  public ActivityPoiBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull ComposeView audioGuidesComposable,
      @NonNull FrameLayout audioPlayerContainer, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialButton btnBookNow, @NonNull MaterialButton btnBookThePlace,
      @NonNull AppCompatImageView btnShare, @NonNull CardView cardView,
      @NonNull View cardViewSpacer, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clPoiDescription, @NonNull ConstraintLayout clPoiHeader,
      @NonNull ConstraintLayout clPoiInfo, @NonNull ComposeView composableAudioBottomSheet,
      @NonNull ComposeView composableFeedbackDialog, @NonNull RelativeLayout containerCall,
      @NonNull RelativeLayout containerEmail, @NonNull ConstraintLayout containerFeedback,
      @NonNull ConstraintLayout containerReportIssue, @NonNull RelativeLayout containerWebsite,
      @NonNull TextView destinationToolbarTitle, @NonNull View divider3,
      @NonNull Guideline guideline6, @NonNull AppCompatImageView imgCall,
      @NonNull AppCompatImageView imgEmail, @NonNull AppCompatImageView imgWebsite,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivTranslate,
      @NonNull ComposeView myComposableAdditionalInformation, @NonNull View navBackground,
      @NonNull View navigationBarBackground, @NonNull ViewPager pagerSlider,
      @NonNull ScrollView poiScrollView, @NonNull ComposeView tagsComposable,
      @NonNull View toolbarDivider, @NonNull ConstraintLayout toolbarRootContainer,
      @NonNull MaterialTextView tvEventAddress, @NonNull MaterialTextView tvEventCoordinates,
      @NonNull MaterialTextView tvFeedback, @NonNull MaterialTextView tvGetDirection,
      @NonNull TextView tvNetworkStatus, @NonNull MaterialTextView tvPoiName,
      @NonNull ReadMoreTextView tvTextMore, @NonNull TextView tvTranslate, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull ComposeView webViewComposable) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.audioGuidesComposable = audioGuidesComposable;
    this.audioPlayerContainer = audioPlayerContainer;
    this.btnBack = btnBack;
    this.btnBookNow = btnBookNow;
    this.btnBookThePlace = btnBookThePlace;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.cardViewSpacer = cardViewSpacer;
    this.clContact = clContact;
    this.clPoiDescription = clPoiDescription;
    this.clPoiHeader = clPoiHeader;
    this.clPoiInfo = clPoiInfo;
    this.composableAudioBottomSheet = composableAudioBottomSheet;
    this.composableFeedbackDialog = composableFeedbackDialog;
    this.containerCall = containerCall;
    this.containerEmail = containerEmail;
    this.containerFeedback = containerFeedback;
    this.containerReportIssue = containerReportIssue;
    this.containerWebsite = containerWebsite;
    this.destinationToolbarTitle = destinationToolbarTitle;
    this.divider3 = divider3;
    this.guideline6 = guideline6;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgWebsite = imgWebsite;
    this.indicator = indicator;
    this.ivTranslate = ivTranslate;
    this.myComposableAdditionalInformation = myComposableAdditionalInformation;
    this.navBackground = navBackground;
    this.navigationBarBackground = navigationBarBackground;
    this.pagerSlider = pagerSlider;
    this.poiScrollView = poiScrollView;
    this.tagsComposable = tagsComposable;
    this.toolbarDivider = toolbarDivider;
    this.toolbarRootContainer = toolbarRootContainer;
    this.tvEventAddress = tvEventAddress;
    this.tvEventCoordinates = tvEventCoordinates;
    this.tvFeedback = tvFeedback;
    this.tvGetDirection = tvGetDirection;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvPoiName = tvPoiName;
    this.tvTextMore = tvTextMore;
    this.tvTranslate = tvTranslate;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.webViewComposable = webViewComposable;
  }

  /**
   * Returns the outermost FrameLayout, the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
