/*
 * Holds the same pair as ItemMapMarkerBinding, a LinearLayout root with an ImageView and a
 * TextView, but only through its constructor. The two children are public and not final, so a
 * holder can reassign them, while the root stays private.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMapPoiMarkerBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView ivMakerIcon;

    @NonNull
    public TextView tvMarkerTitle;

    public ItemMapPoiMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMakerIcon,
            @NonNull TextView tvMarkerTitle) {
        this.rootView = rootView;
        this.ivMakerIcon = ivMakerIcon;
        this.tvMarkerTitle = tvMarkerTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
