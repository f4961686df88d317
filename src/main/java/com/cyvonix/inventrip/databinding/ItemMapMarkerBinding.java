/*
 * Binds item_map_marker: a LinearLayout root holding an icon ImageView and a title TextView.
 * inflate builds the tree and bind checks both children before constructing. The icon is looked up
 * first, so a tree missing both reports iv_maker_icon.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

public final class ItemMapMarkerBinding implements ViewBinding {

    /**
     * Final and private; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMakerIcon;

    @NonNull
    public final TextView tvMarkerTitle;

    public ItemMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMakerIcon,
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

    /**
     * No parent is given, so the root is created without parent-derived LayoutParams and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_map_marker. When attachToParent is true the new root is added to parent, which
     * must then be non-null.
     */
    @NonNull
    public static ItemMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the return value as the new root, which
        // bind needs. parent.addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.item_map_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapMarkerBinding bind(@NonNull View rootView) {
        // Keeps the id being tried, so the throw below can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_maker_icon;
            ImageView ivMakerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMakerIcon == null) {
                break missingId;
            }

            id = R.id.tv_marker_title;
            TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerTitle == null) {
                break missingId;
            }
            // Reached only when both children exist. The cast then requires the root to be a
            // LinearLayout.
            return new ItemMapMarkerBinding((LinearLayout) rootView, ivMakerIcon, tvMarkerTitle);
        }
        // The resource name has the form package:type/entry, for example ending in
        // id/tv_marker_title when the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
