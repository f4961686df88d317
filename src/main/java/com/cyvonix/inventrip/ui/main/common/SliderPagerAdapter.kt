/*
 * Builds one ViewPager page per string in imageList. Each page is an inflated slider layout with
 * an ImageView loaded through Glide and a ComposeView that may hold link buttons. Taps leave
 * through two callbacks: an image tap passes the page position, and a link button passes its link
 * paired with the first image.
 */
package com.cyvonix.inventrip.ui.main.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.ui.theme.AppTheme

/**
 * doNotLoadMedia keeps every URL away from Glide, isSmallSlider changes only the image scale type,
 * and extras supplies the viewpoint and virtual visit link lists.
 */
class SliderPagerAdapter(
    private val context: Context,
    internal var imageList: List<String>,
    private val doNotLoadMedia: Boolean,
    private var isSmallSlider: Boolean,
    private var extras: PoisEntity.ExtrasLocal? = null,
    private var onImageClick: (Int) -> Unit = {},
    private var onVirtualViewClick: (Pair<String, String>) -> Unit = {}
) : PagerAdapter() {

    override fun getCount() = imageList.size

    // This match works because instantiateItem returns the page view itself as the key object.
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent because addView attaches it at the end of this
        // method.
        val view = layoutInflater.inflate(R.layout.fragment_destination_details_slider, null)

        val imageView = view.findViewById<ImageView>(R.id.img_slider)
        // The listener captures this page's position, so the callback gets the index into
        // imageList of the tapped page.
        imageView.setOnClickListener {
            onImageClick(position)
        }

        val virtualViewComposable = view.findViewById<ComposeView>(R.id.virtual_view_composable)
        // This is true only when both lists are null or empty. For example, one viewpoint URL and
        // a null virtual visit list give false, so the button row is built.
        val areLinksEmpty = extras?.urlViewpoint.isNullOrEmpty() && extras?.urlVirtualVisit.isNullOrEmpty()
        // With doNotLoadMedia set, Glide gets a null model and the page shows the placeholder or
        // error drawable instead of a fetched image.
        val imageUrl: String? = if (!doNotLoadMedia) imageList[position] else null


        // When both lists are empty, setContent is never called and the ComposeView stays without
        // content.
        if (!areLinksEmpty) {
            virtualViewComposable.setContent {
                AppTheme {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the first URL of each list is used, and each button appears only
                        // when its list yields one.
                        val viewPointerUrl: String? = extras?.urlViewpoint?.firstOrNull()
                        if (viewPointerUrl != null) {
                            Button(
                                onClick = { onVirtualViewClick(Pair(viewPointerUrl, imageList.first())) },
                                modifier = Modifier.defaultMinSize(minWidth= ButtonDefaults.MinWidth, minHeight = 10.dp),
                                colors =  ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Text(text = stringResource(id = R.string.see_360), style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                        val urlVirtualVisit: String? = extras?.urlVirtualVisit?.firstOrNull()
                        if (urlVirtualVisit != null) {
                            Button(
                                onClick = { onVirtualViewClick(Pair(urlVirtualVisit, imageList.first())) },
                                modifier = Modifier.defaultMinSize(minWidth= ButtonDefaults.MinWidth, minHeight = 10.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(id = R.color.white),
                                    contentColor = colorResource(id = R.color.black)
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Text(text = stringResource(id = R.string.virtual_visit), style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }

                }
            }
        }
        // Otherwise the scale type set by the inflated layout stays.
        if (isSmallSlider) {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // One drawable serves as both placeholder and error image, so loading, failed and null-URL
        // pages look alike.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder_or_error_no_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.img_placeholder_or_error_no_image)
            .into(imageView)

        (container as ViewPager).addView(view, 0)
        // The view goes in at child index 0 and is returned as the key that destroyItem later
        // removes.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    // Returns the same list the adapter reads, not a copy.
    fun getImages(): List<String> = imageList

}
