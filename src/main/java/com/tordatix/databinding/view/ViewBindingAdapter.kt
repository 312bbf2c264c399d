/*
 * Extension functions on View for data binding layouts, plus plain helpers to call from code. The
 * binding adapters map attributes to visibility, rounded outlines, GradientDrawable backgrounds
 * with corners, strokes or gradients, and click listeners handed to ThrottleClickHandler or
 * ViewAnimUtil. The animation helpers run ViewPropertyAnimator fades; the size variants rewrite
 * layout params width or height on every frame, then set the final visibility. String colors go
 * through Color.parseColor, and dp values go through dp2px.
 */
package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.tordatix.handler.ThrottleClickHandler
import com.tordatix.utils.ViewAnimUtil
import com.tordatix.utils.dp2px
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

object ViewBindingAdapter {

    /**
     * True hides the view without keeping its space (GONE). False sets VISIBLE, so the same
     * attribute also undoes an earlier hide.
     */
    @JvmStatic
    @BindingAdapter( value = ["gone"],requireAll =  false)
    fun View.gone(isGone :Boolean){

        visibility = if(isGone) View.GONE else View.VISIBLE

    }

    /**
     * Fades alpha to 0 over duration ms, then sets GONE in the end action. Alpha stays 0
     * afterwards; visibleAlphaAnimation resets it before fading back in.
     */
    fun View.goneAlphaAnimation(duration:Long = 500){
        this.animate().alpha(0f)
            .setDuration(duration)
            .withEndAction { this.visibility = View.GONE }.start()
    }

   /**
    * Width at call time is stored, and each frame sets width to (1 - fraction) times it. For
    * example, 200 px at fraction 0.25 gives 150. A view that is already GONE is left untouched.
    */
   fun View.goneAlphaWidthWidthAnimation(duration:Long = 500){

       if(visibility == View.GONE) return
       val baseLayoutWidth = width
       animate().setDuration(duration)
           .alpha(0f)
           .setUpdateListener {
               val fraction = it.animatedValue as Float
               val layoutParams = layoutParams
               layoutParams.width = ((1.toInt() - fraction) * baseLayoutWidth).toInt()
               setLayoutParams(layoutParams)
           }
           .withEndAction {
               visibility = View.GONE
           }
           .start()

    }

    /**
     * Height version of the shrinking fade-out. Stored height 120 px at fraction 0.5 gives 60 px.
     */
    fun View.goneAlphaWithHeightAnimation(duration:Long = 500){


        if(visibility == View.GONE) return



        val baseLayoutHeight = height
        animate().setDuration(duration)
            .alpha(0f)
            .setUpdateListener {
                val fraction = it.animatedValue as Float
                val layoutParams = layoutParams
                layoutParams.height = ((1 - fraction) * baseLayoutHeight).toInt()
                setLayoutParams(layoutParams)
            }
            .withEndAction {
               visibility = View.GONE
            }
            .start()

    }

    /**
     * Unlike gone, false maps to INVISIBLE, so the view keeps its layout space.
     */
    @JvmStatic
    @BindingAdapter( value = ["visible"])
    fun View.visible(isVisible :Boolean){

        visibility = if(isVisible) View.VISIBLE else View.INVISIBLE


    }

    fun View.invisibleAlphaAnimation(duration:Long = 500){
        this.animate().alpha(0f).setDuration(duration).withEndAction {
            this.visibility = View.INVISIBLE
        }.start()
    }


    /**
     * Alpha is reset to 0 before starting so the fade always begins transparent. VISIBLE is
     * applied in the start action.
     */
    fun View.visibleAlphaAnimation(duration:Long = 500){
        alpha = 0f
        this.animate().alpha(1f).setDuration(duration).withStartAction {
            this.visibility = View.VISIBLE
        }.start()
    }

    /**
     * Grows height from 0 to the given pixel target while fading in. For example, a target of 300
     * at fraction 0.5 gives 150. It returns early only when already VISIBLE, so GONE and INVISIBLE
     * views both animate.
     */
    fun View.visibleAlphaWithHeightAnimation(height:Int,duration:Long = 500){

        if(visibility == View.VISIBLE) return

        animate().setDuration(duration)
            .alpha(1f)
            .setUpdateListener {
                val fraction = it.animatedValue as Float
                val layoutParams = layoutParams
                layoutParams.height = (fraction * height).toInt()
                setLayoutParams(layoutParams)
            }
            .withStartAction {
                visibility = View.VISIBLE
                alpha = 0f
            }
            .start()

    }

    /**
     * Width version of the growing fade-in; the target is in pixels.
     */
    fun View.visibleAlphaWithWidthAnimation(width:Int,duration:Long = 500){

        if(visibility == View.VISIBLE) return

        animate().setDuration(duration)
            .alpha(1f)
            .setUpdateListener {
                val fraction = it.animatedValue as Float
                val layoutParams = layoutParams
                layoutParams.width = (fraction * width).toInt()
                setLayoutParams(layoutParams)
            }
            .withStartAction {
                visibility = View.VISIBLE
                alpha = 0f
            }
            .start()

    }


    /**
     * Clips the view to a rounded rectangle whose radius is given in dp. getOutline reads the
     * view's current size each time, so the corners follow later resizes. clipToOutline makes the
     * outline clip drawing, not just shape shadows.
     */
    @JvmStatic
    @BindingAdapter( value = ["radius"])
    fun View.radius(radius :Float){
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, view.width, view.height,
                    radius.dp2px()
                )
            }
        }
        clipToOutline = true

    }

    /**
     * Replaces the background with a new drawable that has per-corner dp radii.
     */
    @JvmStatic
    @BindingAdapter( value = ["radius_color","radius_tl","radius_tr","radius_bl","radius_br"],requireAll =  false)
    fun View.radiusAll(color: Any?,tl:Float = 0f,tr:Float = 0f,bl:Float = 0f,br:Float = 0f){
        val drawable = GradientDrawable()
        // cornerRadii takes an x,y pair per corner in the order top-left, top-right, bottom-right,
        // bottom-left, which is why bl comes last.
        drawable.cornerRadii = floatArrayOf(tl.dp2px(),tl.dp2px(),tr.dp2px(),tr.dp2px(),br.dp2px(),br.dp2px(),bl.dp2px(),bl.dp2px())
        // Only an Int or a String color is applied. Null or any other type leaves the drawable
        // without a fill, and a String that parseColor cannot read throws
        // IllegalArgumentException.
        if(color is Int){
            drawable.setColor(color)
        }else if(color is String){
            drawable.setColor(Color.parseColor(color))
        }
        background = drawable
    }

    /**
     * Handles android:background values: a String is parsed as a color, an Int is set as a color
     * value, and any other type is ignored.
     */
    @JvmStatic
    @BindingAdapter( value = ["android:background"],requireAll =  false)
    fun View.setBackGround(res: Any){

        if(res is String){
            setBackgroundColor(Color.parseColor(res))
        }else if( res is Int){
            setBackgroundColor(res)
        }

    }

    /**
     * The HIDDEN level stops Kotlin sources from calling this, while the bg_color attribute runs
     * the same String/Int logic as setBackGround.
     */
    @JvmStatic
    @BindingAdapter( value = ["bg_color"],requireAll =  false)
    @Deprecated(message = "use `android:background`",ReplaceWith("this.setBackGround(res:Any)"), DeprecationLevel.HIDDEN)
    fun View.setBgColor(res: Any){

        if(res is String){
            setBackgroundColor(Color.parseColor(res))
        }else if( res is Int){
            setBackgroundColor(res)
        }

    }

    @JvmStatic
    @BindingAdapter( value = ["bg_res"],requireAll =  false)
    fun View.setBgRes(@DrawableRes res: Int){

        setBackgroundResource(res)

    }


    /**
     * ViewAnimUtil.setupAnimation receives a block that calls the listener with this view.
     */
    @JvmStatic
    @BindingAdapter( value = ["android:onClickAnim"],requireAll = false)
    fun View.setOnClickAnim(callback: View.OnClickListener){

        ViewAnimUtil.setupAnimation(this){
            callback.onClick(this)
        }

    }

    /**
     * Builds a rounded background with an optional fill and a border whose width is converted from
     * dp. The border is drawn only when stroke_color is a String or an Int.
     */
    @JvmStatic
    @BindingAdapter( value = ["stroke_bg_color","stroke_radius","stroke_width","stroke_color"],requireAll =  false)
    fun View.stroke(
        bg_color: Any?=null,
        radius :Float,
        width :Int=1,
        stroke_color : Any?)
    {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius.dp2px()

        if(bg_color != null){
            if(bg_color is String ){
                drawable.setColor(Color.parseColor(bg_color))
            }else if(bg_color is Int){
                drawable.setColor(bg_color)
            }
        }

        if(stroke_color is String ){
            drawable.setStroke(width.dp2px(), Color.parseColor(stroke_color))
        }else if(stroke_color is Int ){
            drawable.setStroke(width.dp2px(), stroke_color)
        }

        background = drawable
    }

    /**
     * The listener and the interval, which may be null, are passed unchanged to
     * ThrottleClickHandler, which becomes the click listener.
     */
    @JvmStatic
    @BindingAdapter( value = ["android:onClick","interval"],requireAll =  false)
    fun View.throttleClick(callback: View.OnClickListener,interval:Int?){

       setOnClickListener(ThrottleClickHandler(interval,callback))

    }

    /**
     * Code-only helper: radius here is used as pixels, while the bound overload below converts dp,
     * so 8f here means 8 px.
     */
    fun View.setBgColors(colors: IntArray,orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,radius:Float = 0f){
        val gradientDrawable = GradientDrawable(orientation, colors)
        gradientDrawable.cornerRadius = radius
        background = gradientDrawable
    }

    /**
     * Builds a two-stop gradient from parsed color strings. A null orientation falls back to
     * TOP_BOTTOM, and the radius is in dp.
     */
    @JvmStatic
    @BindingAdapter( value = ["gradient_color_first","gradient_color_second","gradient_color_orientation","gradient_color_radius"],requireAll =  false)
    fun View.setBgColors(first:String,second:String,orientation: GradientDrawable.Orientation? = GradientDrawable.Orientation.TOP_BOTTOM,radius:Float = 0f){
        val gradientDrawable = GradientDrawable(orientation ?: GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(first), Color.parseColor(second)))

        gradientDrawable.cornerRadius = radius.dp2px()
        background = gradientDrawable
    }

}
