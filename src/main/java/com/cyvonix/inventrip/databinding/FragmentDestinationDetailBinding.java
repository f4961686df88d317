package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds one typed reference per view of the destination detail screen, so callers reach views
 * through fields instead of looking them up by id. Every field is final and set once in the
 * constructor, so an instance never points at different views later.
 */
public final class FragmentDestinationDetailBinding implements ViewBinding {
    /**
     * The root is a ScrollView, so the whole screen scrolls as one column. getRoot hands it back
     * with that concrete type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ComposeView audioGuidesComposable;

    @NonNull
    public final ConstraintLayout clAppreciation;

    @NonNull
    public final ConstraintLayout clAudioGuides;

    @NonNull
    public final ConstraintLayout clCategories;

    @NonNull
    public final ConstraintLayout clDescription;

    @NonNull
    public final ConstraintLayout clDetailsMap;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ConstraintLayout clWeather;

    @NonNull
    public final ConstraintLayout containerClapCount;

    @NonNull
    public final ConstraintLayout containerFeedback;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView imgTransactionDetailsLogo;

    /**
     * Despite the img prefix, this is a MaterialTextView and not an image. Treat it as text.
     */
    @NonNull
    public final MaterialTextView imgTransactionDetailsTitle;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ImageView ivFirstDayIcon;

    @NonNull
    public final ImageButton ivMoreInfo;

    @NonNull
    public final ImageView ivSecondDayIcon;

    @NonNull
    public final ImageView ivTranslate;

    @NonNull
    public final MaterialTextView materialTextView5;

    @NonNull
    public final MaterialTextView materialTextView67;

    @NonNull
    public final MaterialTextView materialTextView68;

    /**
     * A ComposeView hosts Compose content inside this view hierarchy. What it shows depends on
     * whoever calls setContent on it, and nothing here does.
     */
    @NonNull
    public final ComposeView myComposable;

    @NonNull
    public final ComposeView myComposable2;

    @NonNull
    public final View navigationBarBackground;

    /**
     * This is the older ViewPager, paired with the CircleIndicator above. The destinations screen
     * uses ViewPager2 instead, so adapters are not interchangeable between them.
     */
    @NonNull
    public final ViewPager pagerDestinationDetailsSlider;

    @NonNull
    public final RecyclerView rvDestinationDetailsInnerCategory;

    @NonNull
    public final RecyclerView rvDestinationDetailsInnerMap;

    @NonNull
    public final View spacer;

    @NonNull
    public final MaterialTextView tvAppreciationCounter;

    @NonNull
    public final ReadMoreTextView tvDescription;

    @NonNull
    public final MaterialTextView tvDestinationName;

    @NonNull
    public final MaterialTextView tvFeedback;

    @NonNull
    public final TextView tvFirstDay;

    @NonNull
    public final TextView tvFirstDayTemp;

    @NonNull
    public final MaterialTextView tvOpenUrl;

    @NonNull
    public final TextView tvSecondDay;

    @NonNull
    public final TextView tvSecondDayTemp;

    @NonNull
    public final TextView tvTranslate;

    @NonNull
    public final MaterialTextView tvViewAll;

    @NonNull
    public final View view;

    public FragmentDestinationDetailBinding(@NonNull ScrollView rootView,
            @NonNull ComposeView audioGuidesComposable, @NonNull ConstraintLayout clAppreciation,
            @NonNull ConstraintLayout clAudioGuides, @NonNull ConstraintLayout clCategories,
            @NonNull ConstraintLayout clDescription, @NonNull ConstraintLayout clDetailsMap,
            @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clWeather,
            @NonNull ConstraintLayout containerClapCount,
            @NonNull ConstraintLayout containerFeedback, @NonNull Guideline guideline5,
            @NonNull ImageView imgTransactionDetailsLogo,
            @NonNull MaterialTextView imgTransactionDetailsTitle, @NonNull CircleIndicator indicator,
            @NonNull ImageView ivFirstDayIcon, @NonNull ImageButton ivMoreInfo,
            @NonNull ImageView ivSecondDayIcon, @NonNull ImageView ivTranslate,
            @NonNull MaterialTextView materialTextView5,
            @NonNull MaterialTextView materialTextView67,
            @NonNull MaterialTextView materialTextView68, @NonNull ComposeView myComposable,
            @NonNull ComposeView myComposable2, @NonNull View navigationBarBackground,
            @NonNull ViewPager pagerDestinationDetailsSlider,
            @NonNull RecyclerView rvDestinationDetailsInnerCategory,
            @NonNull RecyclerView rvDestinationDetailsInnerMap, @NonNull View spacer,
            @NonNull MaterialTextView tvAppreciationCounter,
            @NonNull ReadMoreTextView tvDescription,
            @NonNull MaterialTextView tvDestinationName, @NonNull MaterialTextView tvFeedback,
            @NonNull TextView tvFirstDay, @NonNull TextView tvFirstDayTemp,
            @NonNull MaterialTextView tvOpenUrl, @NonNull TextView tvSecondDay,
            @NonNull TextView tvSecondDayTemp, @NonNull TextView tvTranslate,
            @NonNull MaterialTextView tvViewAll, @NonNull View view) {
        // These are plain assignments only. No view is touched, measured or attached, so building
        // the binding has no effect on the hierarchy itself.
        this.rootView = rootView;
        this.audioGuidesComposable = audioGuidesComposable;
        this.clAppreciation = clAppreciation;
        this.clAudioGuides = clAudioGuides;
        this.clCategories = clCategories;
        this.clDescription = clDescription;
        this.clDetailsMap = clDetailsMap;
        this.clTitle = clTitle;
        this.clWeather = clWeather;
        this.containerClapCount = containerClapCount;
        this.containerFeedback = containerFeedback;
        this.guideline5 = guideline5;
        this.imgTransactionDetailsLogo = imgTransactionDetailsLogo;
        this.imgTransactionDetailsTitle = imgTransactionDetailsTitle;
        this.indicator = indicator;
        this.ivFirstDayIcon = ivFirstDayIcon;
        this.ivMoreInfo = ivMoreInfo;
        this.ivSecondDayIcon = ivSecondDayIcon;
        this.ivTranslate = ivTranslate;
        this.materialTextView5 = materialTextView5;
        this.materialTextView67 = materialTextView67;
        this.materialTextView68 = materialTextView68;
        this.myComposable = myComposable;
        this.myComposable2 = myComposable2;
        this.navigationBarBackground = navigationBarBackground;
        this.pagerDestinationDetailsSlider = pagerDestinationDetailsSlider;
        this.rvDestinationDetailsInnerCategory = rvDestinationDetailsInnerCategory;
        this.rvDestinationDetailsInnerMap = rvDestinationDetailsInnerMap;
        this.spacer = spacer;
        this.tvAppreciationCounter = tvAppreciationCounter;
        this.tvDescription = tvDescription;
        this.tvDestinationName = tvDestinationName;
        this.tvFeedback = tvFeedback;
        this.tvFirstDay = tvFirstDay;
        this.tvFirstDayTemp = tvFirstDayTemp;
        this.tvOpenUrl = tvOpenUrl;
        this.tvSecondDay = tvSecondDay;
        this.tvSecondDayTemp = tvSecondDayTemp;
        this.tvTranslate = tvTranslate;
        this.tvViewAll = tvViewAll;
        this.view = view;
    }

    /**
     * The return type narrows ViewBinding's View to ScrollView, which lets callers use scrolling
     * methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
