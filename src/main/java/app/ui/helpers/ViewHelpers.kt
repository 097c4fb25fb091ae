/*
 * Kotlin extensions for visibility, typeface, a count-up number animation, filled shape
 * backgrounds, a vertical text gradient and grayscale rendering. Most return the receiver through
 * apply or return this, so calls can be chained. animateNumber and setGradientColor return Unit.
 * The gradient is applied in a posted runnable because it needs the measured height.
 */
package app.ui.helpers

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

fun View.setGone() = apply { visibility = View.GONE }
fun View.setInvisible() = apply { visibility = View.INVISIBLE }
fun View.setVisible() = apply { visibility = View.VISIBLE }

fun TextView.setItalic() = apply { setTypeface(null, Typeface.ITALIC) }

fun TextView.setBoldTypeface() = apply { typeface = Typeface.DEFAULT_BOLD }

/**
 * This is an extension on a nullable String, so null gives false just like an empty string.
 */
fun String?.isNotEmpty() : Boolean {
    return !this.isNullOrEmpty()
}

fun TextView.animateNumber(
    number: Number,
    duration: Long
) {
    ValueAnimator.ofFloat(0f, number.toFloat())
        .setDuration(duration)
        .apply {
            // A Float shows two decimals and any other Number shows none. Example: 3.5f uses
            // %1$01.2f; Int 42 uses %1$01.0f, so the intermediate floats are rounded.
            val format = "%1$01." + (if (number is Float) 2 else 0) + "f"
            interpolator = LinearInterpolator()
            // animatedValue is the current Float, which matches the %f conversion.
            addUpdateListener { text = String.format(format, it.animatedValue) }
            start()
        }
}

fun View.setRoundedBackground(color: Int, radius: Float = 0f): View {
    // One radius fills all eight entries, an x and a y per corner. The null inset and inner radii
    // give a solid shape.
    val shape = ShapeDrawable(
        RoundRectShape(
            FloatArray(8) { radius },
            null,
            null
        )
    )
    shape.paint.color = color
    shape.paint.style = Paint.Style.FILL
    background = shape
    return this
}

fun View.setOvalBackground(color: Int):View {
    val oval = ShapeDrawable(OvalShape())
    oval.paint.color = color
    oval.paint.style = Paint.Style.FILL
    background = oval
    return this
}

// 四个角独立圆角
fun View.setCornerBackground(
    color: Int,
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f
):View {
    // RoundRectShape reads radii clockwise from top-left, so bottomRight's pair goes in the third
    // slot, where bottom-right is drawn, and bottomLeft's in the fourth.
    val radii = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )
    val shape = ShapeDrawable(
        RoundRectShape(radii, null, null)
    )
    shape.paint.color = color
    shape.paint.style = Paint.Style.FILL
    background = shape
    return this
}

fun TextView.setGradientColor(
    colors: Array<String>,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    // 等待控件测量完成
    post {
        // The runnable runs after layout so measuredHeight is set. Before measurement it is 0 and
        // the gradient would have no height.
        applyGradient(colors, this, tile)
    }
}

private fun applyGradient(
    colors: Array<String>,
    view: TextView,
    tile: Shader.TileMode
) {
    // Color.parseColor throws IllegalArgumentException for an unrecognized string, and here it
    // throws inside the posted runnable.
    val colorInts = colors.map { Color.parseColor(it) }.toIntArray()
    // The gradient runs top to bottom over the measured height, and null positions spread the
    // colors evenly. LinearGradient needs at least two colors.
    val shader = LinearGradient(
        0f, 0f,
        0f, view.measuredHeight.toFloat(),
        colorInts, null,
        tile
    )
    view.paint.shader = shader
    view.invalidate()
}

fun View.setGrayscale() = apply {
    val paint = Paint()
    val cm = ColorMatrix()
    cm.setSaturation(0f)       // 0 = 灰度，1 = 原色
    paint.colorFilter = ColorMatrixColorFilter(cm)
    // The hardware layer draws the whole view, children included, through the zero-saturation
    // filter.
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}
