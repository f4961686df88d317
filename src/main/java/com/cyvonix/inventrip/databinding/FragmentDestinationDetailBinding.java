/*
 * Inflates the fragment_destination_detail layout, or takes a tree that is already inflated, and
 * resolves forty child views by id into public final fields next to a private ScrollView root.
 * Control runs from inflate to bind to the constructor. inflate builds the tree and may add it to
 * a parent. bind looks up each id in a fixed order and stops at the first one that is absent. Only
 * when every lookup succeeds does bind call the constructor, which just stores the references. An
 * instance produced by bind therefore never holds a null field; a failed lookup ends in a
 * NullPointerException instead.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonix.inventrip.R;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. To reach different views, inflate or bind again to get a new instance.
 */
public final class FragmentDestinationDetailBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. It is the same object bind received, cast
     * to ScrollView.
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
     * Declared as a MaterialTextView, so text methods work on it directly. The img prefix in its
     * name does not match that type.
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

    @NonNull
    public final ComposeView myComposable;

    @NonNull
    public final ComposeView myComposable2;

    @NonNull
    public final View navigationBarBackground;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2. Its adapter and listener API
     * differ from the ViewPager2 used by FragmentDestinationsBinding.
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

    /**
     * ReadMoreTextView is a project class. bind hands it over only after the cast at its lookup
     * succeeds.
     */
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
        // Each parameter goes to the field of the same name. If a parameter is added or reordered,
        // the single call at the end of bind must be updated to match.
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
     * Narrows the View return type of ViewBinding to ScrollView, so callers can use scrolling
     * methods without a cast. It returns the same instance on every call and inflates nothing.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and drops
     * the layout_ attributes of the root element. A caller that adds the root somewhere later must
     * supply its own params.
     */
    @NonNull
    public static FragmentDestinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_destination_detail. When attachToParent is true the new root is added to
     * parent, which must then be non-null.
     */
    @NonNull
    public static FragmentDestinationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent then only supplies
        // LayoutParams, and inflate returns the new view itself. With true, inflate would return
        // the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_destination_detail, parent, false);
        // The view is added before bind runs. If bind then throws, the new view stays attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view therefore surfaces from inflate as the same NullPointerException that
        // bind throws.
        return bind(root);
    }

    /**
     * Looks up every bound view under rootView and throws NullPointerException naming the first id
     * that is missing.
     */
    @NonNull
    public static FragmentDestinationDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id that failed, and the
        // message below can name it.
        int id;
        // Labeled block: a lookup that returns null breaks out to the throw after the block.
        // Reaching the return inside means all forty lookups succeeded.
        missingId: {
            // Lookups run in this fixed order and the first null ends them. For example, if both
            // cl_weather and tv_feedback are absent, the message names only cl_weather;
            // tv_feedback is reported on the next run, once cl_weather exists.
            id = R.id.audio_guides_composable;
            // findChildViewById checks the children of rootView and their subtrees, so an id
            // placed on rootView itself would not be found here. It returns null when nothing
            // matches.
            ComposeView audioGuidesComposable = ViewBindings.findChildViewById(rootView, id);
            if (audioGuidesComposable == null) {
                break missingId;
            }

            id = R.id.cl_appreciation;
            ConstraintLayout clAppreciation = ViewBindings.findChildViewById(rootView, id);
            if (clAppreciation == null) {
                break missingId;
            }

            id = R.id.cl_audio_guides;
            ConstraintLayout clAudioGuides = ViewBindings.findChildViewById(rootView, id);
            if (clAudioGuides == null) {
                break missingId;
            }

            id = R.id.cl_categories;
            ConstraintLayout clCategories = ViewBindings.findChildViewById(rootView, id);
            if (clCategories == null) {
                break missingId;
            }

            id = R.id.cl_description;
            ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
            if (clDescription == null) {
                break missingId;
            }

            id = R.id.cl_details_map;
            ConstraintLayout clDetailsMap = ViewBindings.findChildViewById(rootView, id);
            if (clDetailsMap == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.cl_weather;
            ConstraintLayout clWeather = ViewBindings.findChildViewById(rootView, id);
            if (clWeather == null) {
                break missingId;
            }

            id = R.id.container_clap_count;
            ConstraintLayout containerClapCount = ViewBindings.findChildViewById(rootView, id);
            if (containerClapCount == null) {
                break missingId;
            }

            id = R.id.container_feedback;
            ConstraintLayout containerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (containerFeedback == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.img_transaction_details_logo;
            ImageView imgTransactionDetailsLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgTransactionDetailsLogo == null) {
                break missingId;
            }

            id = R.id.img_transaction_details_title;
            MaterialTextView imgTransactionDetailsTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (imgTransactionDetailsTitle == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_first_day_icon;
            ImageView ivFirstDayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstDayIcon == null) {
                break missingId;
            }

            id = R.id.iv_more_info;
            ImageButton ivMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreInfo == null) {
                break missingId;
            }

            id = R.id.iv_second_day_icon;
            ImageView ivSecondDayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondDayIcon == null) {
                break missingId;
            }

            id = R.id.iv_translate;
            ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
            if (ivTranslate == null) {
                break missingId;
            }

            id = R.id.materialTextView5;
            MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView5 == null) {
                break missingId;
            }

            id = R.id.materialTextView67;
            MaterialTextView materialTextView67 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView67 == null) {
                break missingId;
            }

            id = R.id.materialTextView68;
            MaterialTextView materialTextView68 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView68 == null) {
                break missingId;
            }

            id = R.id.my_composable;
            ComposeView myComposable = ViewBindings.findChildViewById(rootView, id);
            if (myComposable == null) {
                break missingId;
            }

            id = R.id.my_composable2;
            ComposeView myComposable2 = ViewBindings.findChildViewById(rootView, id);
            if (myComposable2 == null) {
                break missingId;
            }

            id = R.id.navigation_bar_background;
            View navigationBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarBackground == null) {
                break missingId;
            }

            id = R.id.pager_destination_details_slider;
            ViewPager pagerDestinationDetailsSlider = ViewBindings.findChildViewById(rootView, id);
            if (pagerDestinationDetailsSlider == null) {
                break missingId;
            }

            id = R.id.rv_destination_details_inner_category;
            RecyclerView rvDestinationDetailsInnerCategory =
                    ViewBindings.findChildViewById(rootView, id);
            if (rvDestinationDetailsInnerCategory == null) {
                break missingId;
            }

            id = R.id.rv_destination_details_inner_map;
            RecyclerView rvDestinationDetailsInnerMap =
                    ViewBindings.findChildViewById(rootView, id);
            if (rvDestinationDetailsInnerMap == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tv_appreciation_counter;
            MaterialTextView tvAppreciationCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvAppreciationCounter == null) {
                break missingId;
            }

            id = R.id.tv_description;
            // The generic lookup is cast to the declared type at this assignment. If the element
            // with this id is not a ReadMoreTextView, a ClassCastException is thrown here instead
            // of the missing-view exception. The same holds for every lookup in this block.
            ReadMoreTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_destination_name;
            MaterialTextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationName == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            MaterialTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_first_day;
            TextView tvFirstDay = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstDay == null) {
                break missingId;
            }

            id = R.id.tv_first_day_temp;
            TextView tvFirstDayTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstDayTemp == null) {
                break missingId;
            }

            id = R.id.tv_open_url;
            MaterialTextView tvOpenUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenUrl == null) {
                break missingId;
            }

            id = R.id.tv_second_day;
            TextView tvSecondDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondDay == null) {
                break missingId;
            }

            id = R.id.tv_second_day_temp;
            TextView tvSecondDayTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondDayTemp == null) {
                break missingId;
            }

            id = R.id.tv_translate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            MaterialTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Runs only after every lookup has succeeded. If the root is not a ScrollView, this
            // cast throws ClassCastException. Arguments are positional and must follow the
            // constructor's parameter order exactly.
            return new FragmentDestinationDetailBinding((ScrollView) rootView,
                    audioGuidesComposable, clAppreciation, clAudioGuides, clCategories,
                    clDescription, clDetailsMap, clTitle, clWeather, containerClapCount,
                    containerFeedback, guideline5, imgTransactionDetailsLogo,
                    imgTransactionDetailsTitle, indicator, ivFirstDayIcon, ivMoreInfo,
                    ivSecondDayIcon, ivTranslate, materialTextView5, materialTextView67,
                    materialTextView68, myComposable, myComposable2, navigationBarBackground,
                    pagerDestinationDetailsSlider, rvDestinationDetailsInnerCategory,
                    rvDestinationDetailsInnerMap, spacer, tvAppreciationCounter, tvDescription,
                    tvDestinationName, tvFeedback, tvFirstDay, tvFirstDayTemp, tvOpenUrl,
                    tvSecondDay, tvSecondDayTemp, tvTranslate, tvViewAll, view);
        }
        // Reached only through a break. getResourceName turns the int id into a package:type/entry
        // string, for a missing cl_weather one ending in ":id/cl_weather".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown as a NullPointerException. For the example above, the message
        // reads "Missing required view with ID: " followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
