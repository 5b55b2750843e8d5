/*
 * Image view for a compass. Only the constructor that takes an AttributeSet, the one that XML
 * inflation uses, runs initView.
 */
package cn.valritor.huangli.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView

import cn.valritor.huangli.R

class CompassImageView : AppCompatImageView {

    /**
     * Passes a null attribute set and does not call initView.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView()
    }

    private fun initView() {
        // Null root with attachToRoot false, so the inflated view is not attached here.
        LayoutInflater.from(context).inflate(R.layout.compass_imageview_layout, null, false)
    }

}
