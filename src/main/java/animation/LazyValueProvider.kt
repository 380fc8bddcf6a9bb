/*
 * Produces a value chosen by an integer kind each time it is invoked as a no-argument function,
 * and the companion holds one shared instance per kind. Kinds 4 and 5 build an oval drawable, 9
 * and 10 read the screen size, and 14 creates a main-thread Handler. Kinds 3, 6 and 7 return the
 * named objects, and several kinds return Unit.
 */
package animation

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper

import app.empty.EmptyValue
import app.network.ConnectivityHolder
import app.purchase.PurchaseState
import search.SearchViewModelFactory

class LazyValueProvider(private val kind: Int) : () -> Any {

    /**
     * Both branches build the same oval, filled and stroked 1 pixel wide in one gray color. The
     * all-zero corner radii have no effect, because GradientDrawable applies them only to
     * rectangles.
     */
    fun createCircleDrawable(): GradientDrawable = when (kind) {
        4 -> {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            val color = Color.parseColor("#C8C9D6")
            drawable.setColor(color)
            drawable.setStroke(1, color)
            drawable
        }

        else -> {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            val color = Color.parseColor("#C8C9D6")
            drawable.setColor(color)
            drawable.setStroke(1, color)
            drawable
        }
    }

    /**
     * Kind 9 yields the screen height and every other kind yields the width, both in pixels. The
     * values come from system resources, so no Context is needed.
     */
    fun screenDimension(): Int = when (kind) {
        9 -> Resources.getSystem().displayMetrics.heightPixels
        else -> Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Each call builds a new drawable, factory or Handler, or reads the current display size.
     * Kinds 0, 1, 11, 12 and 13 give Unit, and any unlisted kind, such as 15, returns the Class
     * object of Any.
     */
    override fun invoke(): Any = when (kind) {
        0, 1 -> Unit
        2 -> true
        3 -> PurchaseState
        4 -> createCircleDrawable()
        5 -> createCircleDrawable()
        6 -> EmptyValue
        7 -> ConnectivityHolder
        8 -> SearchViewModelFactory()
        9 -> screenDimension()
        10 -> screenDimension()
        14 -> Handler(
            Looper.getMainLooper()
        )

        11, 12, 13 -> Unit
        else -> Any::class.java
    }


    companion object {
        val ZERO = LazyValueProvider(0)
        val THREE = LazyValueProvider(3)
        val FOUR = LazyValueProvider(4)
        val FIVE = LazyValueProvider(5)
        val SIX = LazyValueProvider(6)
        @JvmField
        val SEVEN = LazyValueProvider(7)
        val EIGHT = LazyValueProvider( 8)
        val NINE = LazyValueProvider(9)
        val TEN = LazyValueProvider(10)
        val ELEVEN = LazyValueProvider(11)
        val TWELVE = LazyValueProvider(12)
        val THIRTEEN = LazyValueProvider(13)
        val FOURTEEN = LazyValueProvider(14)
        val FIFTEEN = LazyValueProvider(15)

        /** The placeholder circles of the app lists (kinds 4 and 5). */
        @JvmField
        val ALL_APPS_PLACEHOLDER = FOUR

        /**
         * This is the same instance as FIVE, so invoking either one builds the kind-5 drawable.
         */
        @JvmField
        val RECENT_APPS_PLACEHOLDER = FIVE
    }
}
