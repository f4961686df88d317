/*
 * setText stores what callers pass in fullText and bufferType, then gives the superclass the
 * result of displayedText. displayedText builds the shortened or full form from fullText and the
 * readMore flag. The label's ClickableSpan flips readMore and calls setText again with the stored
 * text, so each click rebuilds the display. LinkMovementMethod, set in init, is what delivers
 * those clicks. Styling attributes are read once at construction.
 */
package com.cyvonix.inventrip.ui.main.common

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cyvonix.inventrip.R

/**
 * A TextView that shows its text cut to trimLength characters followed by a clickable "read more"
 * label, which toggles to the whole text (and, with showTrimExpandedText, a "read less" label).
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var fullText: CharSequence? = null
    private var bufferType: BufferType = BufferType.NORMAL
    private var readMore = true
    private var trimLength = DEFAULT_TRIM_LENGTH
    private var collapsedLabel: CharSequence = "Read more"
    private var expandedLabel: CharSequence = "Read less"
    private var clickableColor = Color.BLUE
    private var showTrimExpandedText = true
    /**
     * ready is false while the superclass constructor runs, so any setText call made then passes
     * the text straight through before this class's fields are set up.
     */
    private var ready = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        trimLength = a.getInt(R.styleable.ReadMoreTextView_trimLength, DEFAULT_TRIM_LENGTH)
        a.getString(R.styleable.ReadMoreTextView_trimCollapsedText)?.let { collapsedLabel = it }
        a.getString(R.styleable.ReadMoreTextView_trimExpandedText)?.let { expandedLabel = it }
        clickableColor = a.getColor(R.styleable.ReadMoreTextView_colorClickableText, currentTextColor)
        showTrimExpandedText = a.getBoolean(R.styleable.ReadMoreTextView_showTrimExpandedText, true)
        // The TypedArray is recycled once all attributes are read and must not be used after this.
        a.recycle()
        movementMethod = LinkMovementMethod.getInstance()
        ready = true
        // Property initializers run after the superclass constructor and reset fullText to null.
        // This call stores the text the superclass already holds and applies trimming to it for
        // the first time.
        setText(text, bufferType)
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        fullText = text
        bufferType = type
        if (!ready) {
            super.setText(text, type)
            return
        }
        super.setText(displayedText(), type)
    }

    /** The whole text, as last set. */

    private fun displayedText(): CharSequence? {
        val text = fullText ?: return null
        // Text no longer than trimLength is shown whole with no label. With the default of 240, a
        // 240-character text gets no label, while a 300-character one is cut.
        if (text.length <= trimLength) return text
        return if (readMore) {
            // In the collapsed form, a 300-character text with trimLength 240 shows its first 240
            // characters, then "… ", then collapsedLabel. In the expanded form without
            // showTrimExpandedText, the plain text comes back, so no label remains to collapse it
            // again.
            withLabel(SpannableStringBuilder(text, 0, trimLength).append("… "), collapsedLabel)
        } else if (showTrimExpandedText) {
            withLabel(SpannableStringBuilder(text).append(" "), expandedLabel)
        } else {
            text
        }
    }

    private fun withLabel(builder: SpannableStringBuilder, label: CharSequence): CharSequence {
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // readMore is flipped before setText so that displayedText builds the other form
                // from the same stored fullText.
                readMore = !readMore
                setText(fullText, bufferType)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called here, so the label takes only this colour and gets none of
                // the default link styling such as an underline.
                ds.color = clickableColor
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private companion object {
        /**
         * This default is used when the trimLength attribute is absent.
         */
        const val DEFAULT_TRIM_LENGTH = 240
    }
}
