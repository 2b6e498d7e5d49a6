/*
 * Groups stateless helpers in the companion object of an abstract class, each callable from Java
 * as a static method through @JvmStatic. They cover float interpolation and easing, tinting and
 * accessibility wiring for a TextInputLayout end icon, drawable-to-bitmap conversion, small int
 * and nullable-boolean encodings, Firebase Analytics events built from Bundles, a JSON lookup, a
 * trigger-name builder and log forwarding. The helpers keep no state of their own. The analytics
 * helpers read the current language from LocaleManager, and currency or payment type from
 * AppPrefs, each time they are called.
 */
package app.analytics.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.logging.EventLogger
import app.telemetry.LogLevel2

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem


import org.json.JSONObject

abstract class ConversionUtils {


  companion object {

    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
      // Fraction 0 gives start and 1 gives stop. Fractions outside 0..1 are not clamped, so they
      // extrapolate: lerp(10, 20, 1.5) = 25.
      return (1 - fraction) * start + fraction * stop
    }

    // Cubic ease-in/out starting at zero: `change` is the total change, `duration` the total time.
    @JvmStatic
    fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
      // t counts half-durations, so t below 1 is the accelerating half and t from 1 to 2 is the
      // decelerating half. With duration 2, change 10 and time 0.5, t = 0.5 and c = 5, giving
      // 0.625. With time 1.5, t becomes -0.5 after the shift, giving (-0.125 + 2) * 5 = 9.375.
      // With time 2, t becomes 0, giving the full change of 10.
      var t = time / (duration / 2f)
      val c = change / 2f
      if (t < 1f) return c * t * t * t + 0f
      t -= 2f
      return (t * t * t + 2f) * c + 0f
    }

    @JvmStatic
    fun TextInputLayout.tintEndIcon(
      iconView: CheckableImageButton,
      colorStateList: ColorStateList?
    ) {
      val endIconDrawable = iconView.drawable
      val endIconItemView: TextInputLayout = this
      // Does nothing unless the icon has a drawable and the list is stateful; a non-stateful list
      // leaves the current tint as it is.
      if (iconView.drawable != null && colorStateList != null) {
        if (colorStateList.isStateful) {
          // Merging the layout's state with the button's lets a color keyed on either one, such as
          // focused or checked, be picked.
          val states =
            endIconItemView.drawableState.plus(elements = iconView.drawableState)
          val endIconColor = colorStateList.getColorForState(
            states,
            colorStateList.defaultColor
          )
          // mutate gives this drawable its own state, so the tint does not spread to other
          // drawables loaded from the same resource.
          val tintedDrawable = DrawableCompat.wrap(endIconDrawable).mutate()
          // Collapses the list to one fixed color, so the tint will not follow later state changes
          // until this is called again.
          tintedDrawable.setTintList(ColorStateList.valueOf(endIconColor))
          iconView.setImageDrawable(tintedDrawable)
        }
      }
    }

    @JvmStatic
    fun TextInputLayout.setEndIconTint(
      iconView: CheckableImageButton,
      endIconColorStateList: ColorStateList?, mode: PorterDuff.Mode?
    ) {
      var endIconDrawable = iconView.drawable
      if (endIconDrawable != null) {
        endIconDrawable = DrawableCompat.wrap(endIconDrawable).mutate()
        // Unlike tintEndIcon, a non-stateful list is applied as-is, and a null list clears any
        // tint.
        if (endIconColorStateList != null && endIconColorStateList.isStateful) {
          val states =
            drawableState.plus(elements = iconView.drawableState)
          val endIconColor = endIconColorStateList.getColorForState(
            states,
            endIconColorStateList.defaultColor
          )
          endIconDrawable.setTintList(ColorStateList.valueOf(endIconColor))
        } else {
          endIconDrawable.setTintList(endIconColorStateList)
        }

        if (mode != null)
          endIconDrawable.setTintMode(mode)
      }

      // Resets the image only when wrapping produced a new object. A null drawable stays null on
      // both sides, so nothing is set.
      if (iconView.drawable !== endIconDrawable) {
        iconView.setImageDrawable(endIconDrawable)
      }
    }

    @JvmStatic
    fun CheckableImageButton.setupClickableIcon(onLongClickListener: View.OnLongClickListener?) {
      // Reads listeners already attached, so call this after setting the click listener. The
      // long-click listener is only checked for null here and is not attached.
      val onClickListener = hasOnClickListeners()
      val onLongClickListener1 = onLongClickListener != null
      val shouldBeFocusable = onClickListener || onLongClickListener1
      isFocusable = shouldBeFocusable
      isClickable = onClickListener
      setPressable(onClickListener)
      isLongClickable = onLongClickListener1
      importantForAccessibility = if (shouldBeFocusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES
      else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    @JvmStatic
    fun Drawable.applyTint(color: Int?) {
      // A null color leaves the drawable untouched.
      color?.let {
        DrawableCompat.setTintList(DrawableCompat.wrap(this), ColorStateList.valueOf(it))
      }
    }

    @JvmStatic
    fun Drawable.toBitmapDrawable(context: Context, width: Int?, height: Int?): Drawable {
      // Rasterizes at the given pixel size. If either dimension is null, the same drawable is
      // returned unchanged.
      return if (width != null && height != null) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This changes the bounds of the receiver itself, and they remain changed after the call
        // returns.
        setBounds(0, 0, width, height)
        draw(canvas)

        BitmapDrawable(context.resources, bitmap)
      } else this
    }

    @JvmStatic
    fun toScaleType(intValue: Int): ImageView.ScaleType {
      return when (intValue) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
      }
    }

    @JvmStatic
    fun Boolean?.toByte(): Byte = when (this) {
      // Pairs with Byte.toBoolean, so true, false and null each round-trip through 1, 0 and -1.
      true -> 1
      false -> 0
      null -> -1
    }

    @JvmStatic
    fun Byte.toBoolean(): Boolean? = when (this.toInt()) {
      // Any byte other than 1 or 0 decodes to null, not only -1.
      1 -> true
      0 -> false
      else -> null
    }

    @JvmStatic
    fun String.containsLetters(): Boolean {
      for (char in this.toCharArray()) {
        // Any char with code 128 or above counts, even if it is not a letter, so "12 €" returns
        // true; an empty string returns false.
        if (char.code >= 128 || char.isLetter()) return true
      }
      return false
    }

    @JvmStatic
    fun logAddPaymentInfo(context: Context, menuItems: List<MenuItem>, subtotal: Double) {
      val menuItemsBundle = ArrayList<Bundle>()
      // Builds one Bundle per item, taking price and quantity from the item's own attributes.
      menuItems.forEach { menuItem ->
        val menuItemBundle = Bundle()
        menuItemBundle.putString("item_id", menuItem.id)
        menuItemBundle.putString("item_name", menuItem.getName(LocaleManager.getInstance().language))
        menuItemBundle.putDouble("price", menuItem.attributes.price)
        menuItemBundle.putLong("quantity", menuItem.attributes.quantity.toLong())
        menuItemsBundle.add(menuItemBundle)
      }

      val bundle = Bundle()
      bundle.putString("currency", AppPrefs.getInstance().concept.currencyCode)
      // The value is the subtotal passed in; it is not recomputed from the item prices.
      bundle.putDouble("value", subtotal)
      bundle.putString("payment_type", AppPrefs.getInstance().orderPayment.value)
      bundle.putParcelableArrayList("items", menuItemsBundle)
      FirebaseAnalytics.getInstance(context).logEvent("add_payment_info", bundle)
    }

    @JvmStatic
    fun logAddToCart(context: Context?, menuItem: MenuItem, subCategory: MenuCategory?, price: Double, currentQuantity: Int) {
      // A null context skips the event without logging anything.
      context?.let {
        val menuItemBundle = Bundle()
        val bundle = Bundle()
        menuItemBundle.putString("item_id", menuItem.id)
        menuItemBundle.putString("item_name", menuItem.getName(LocaleManager.getInstance().language))
        menuItemBundle.putString("item_category", subCategory?.getName(LocaleManager.getInstance().language))
        menuItemBundle.putDouble("price", price)
        // Quantity is put on the event bundle, not on the item bundle.
        bundle.putLong("quantity", currentQuantity.toLong())
        bundle.putString("currency", AppPrefs.getInstance().concept.currencyCode)
        bundle.putDouble("value", price)
        bundle.putParcelableArray("items", arrayOf<Parcelable>(menuItemBundle))
        FirebaseAnalytics.getInstance(it).logEvent("add_to_cart", bundle)
      }
    }

    @JvmStatic
    fun logSelectItem(context: Context?, menuItem: MenuItem, itemCategory: MenuCategory?, price: Double) {
      context?.let {
        val itemBundle = Bundle()
        val bundle = Bundle()
        itemBundle.putString("item_id", menuItem.id)
        itemBundle.putString("item_name", menuItem.getName(LocaleManager.getInstance().language))
        itemBundle.putString("item_category", itemCategory?.getName(LocaleManager.getInstance().language))
        itemBundle.putDouble("price", price)
        // A null category puts null for the list id, list name and item category.
        bundle.putString("item_list_id", itemCategory?.id)
        bundle.putString("item_list_name", itemCategory?.getName(LocaleManager.getInstance().language))
        bundle.putParcelableArray("items", arrayOf<Parcelable>(itemBundle))
        FirebaseAnalytics.getInstance(it).logEvent("select_item", bundle)
      }
    }

    @JvmStatic
    fun getStringOrNull(jsonObject: JSONObject, key: String): String? {
      // Checking has() first avoids the exception getString throws for a missing key.
      return if (jsonObject.has(key)) {
        jsonObject.getString(key)
      } else null
    }

    @JvmStatic
    fun getTriggerName(tableName: String, triggerType: String) =
      "`room_table_modification_trigger_${tableName}_$triggerType`"

    @JvmStatic
    fun logInfo(info: String) {
      // Forwards the text to EventLogger at the Info level.
      EventLogger.log(info, LogLevel2.Info)
    }

    @JvmStatic
    fun logError(error: String) {
      // Forwards the text to EventLogger at the Error level.
      EventLogger.log(error, LogLevel2.Error)
    }

  }
}
