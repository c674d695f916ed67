/*
 * A compound row view that inflates a label and an editable field into itself, fills both from the
 * LineShowText XML attributes, and then lets callers replace either text, reach the field
 * directly, or switch whether it can be edited.
 */
package com.selroria.mine.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.selroria.mine.R
import com.selroria.mine.databinding.ViewLineshowtextBinding

class LineShowText : ConstraintLayout {
    private lateinit var binding: ViewLineshowtextBinding
    /**
     * Both constructors need a non-null AttributeSet, and the shorter one passes 0 as the default
     * style attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }
    private fun initView(context: Context, attrs: AttributeSet){
        // This runs from the constructor, so the lateinit binding is set before any accessor can
        // be called.
        binding = com.selroria.mine.databinding.ViewLineshowtextBinding.inflate(LayoutInflater.from(context), this, true)

        val mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.LineShowText)
        val leftText: String? = mTypeArray.getString(R.styleable.LineShowText_leftText)
        val rightText: String? = mTypeArray.getString(R.styleable.LineShowText_rightText)

        // An attribute that is absent, empty or exactly the text "null" leaves the layout's own
        // text in place.
        if (!TextUtils.isEmpty(leftText) && leftText != "null") {
            binding.leftTextView.text = leftText
        }
        if (!TextUtils.isEmpty(rightText) && rightText != "null") {
            binding.rightTextView.setText(rightText)
        }
        // The typed array is recycled only after both strings have been read.
        mTypeArray.recycle()

    }

    val edit: AppCompatEditText
        get() = binding.rightTextView
    /**
     * A null argument is ignored and does not clear the label.
     */
    fun setLeftText(text: String?) {
       if (text!=null){
           binding.leftTextView.text  = text
       }
    }

    /**
     * As with the left text, null keeps the current field content.
     */
    fun setRightText(text: String?) {
       if (text!=null){
           binding.rightTextView.setText(text)
       }
    }

    /**
     * Disabling the field also turns its background white, and enabling it restores the editable
     * highlight colour from resources.
     */
    fun setRightFocus(isCan:Boolean){
        binding.rightTextView.isEnabled = isCan
        binding.rightTextView.setBackgroundColor(if (isCan) context.getColor(R.color.common_item_editable_color) else Color.WHITE)
    }

}
