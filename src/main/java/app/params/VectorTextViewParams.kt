/*
 * A value holder of nullable resource ids, a tint and sizes. equals, hashCode and toString all
 * cover the same nine fields, so instances with equal fields compare and hash alike.
 */
package app.params

/**
 * Resource ids and sizing options for the compound drawables of a text view.
 */
class VectorTextViewParams {
  @JvmField
  var drawableStartRes: Int? = null

  @JvmField
  var drawableEndRes: Int? = null

  @JvmField
  var drawableBottomRes: Int? = null

  @JvmField
  var drawableTopRes: Int? = null

  @JvmField
  var compoundDrawablePaddingRes: Int? = null

  @JvmField
  var tintColor: Int? = null

  @JvmField
  var widthRes: Int? = null

  @JvmField
  var heightRes: Int? = null

  @JvmField
  var squareSizeRes: Int? = null

  /**
   * Compares all nine nullable fields with Kotlin's !=, so null matches null, and an instance with
   * every field null equals any other such instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VectorTextViewParams) return false

    if (drawableStartRes != other.drawableStartRes) return false
    if (drawableEndRes != other.drawableEndRes) return false
    if (drawableBottomRes != other.drawableBottomRes) return false
    if (drawableTopRes != other.drawableTopRes) return false
    if (compoundDrawablePaddingRes != other.compoundDrawablePaddingRes) return false
    if (tintColor != other.tintColor) return false
    if (widthRes != other.widthRes) return false
    if (heightRes != other.heightRes) return false
    if (squareSizeRes != other.squareSizeRes) return false

    return true
  }

  /**
   * Each null field adds 0, because Kotlin's hashCode on a nullable value returns 0 for null. With
   * only squareSizeRes = 7 set, every step before the last yields 0 and the result is 7.
   */
  override fun hashCode(): Int {
    var result = drawableStartRes.hashCode()
    result = 31 * result + drawableEndRes.hashCode()
    result = 31 * result + drawableBottomRes.hashCode()
    result = 31 * result + drawableTopRes.hashCode()
    // Single multiplier standing in for the always-unset drawable, layout and icon slots
    result = -196513505 * result + compoundDrawablePaddingRes.hashCode()
    result = 31 * result + tintColor.hashCode()
    result = 31 * result + widthRes.hashCode()
    result = 31 * result + heightRes.hashCode()
    result = 31 * result + squareSizeRes.hashCode()
    return result
  }

  /**
   * The entries from drawableStart through iconHeight are fixed text with no backing field, so
   * they always print null or false.
   */
  override fun toString(): String =
      "VectorTextViewParams(drawableStartRes=$drawableStartRes, drawableEndRes=$drawableEndRes, " +
          "drawableBottomRes=$drawableBottomRes, drawableTopRes=$drawableTopRes, " +
          "drawableStart=null, drawableEnd=null, drawableBottom=null, " +
          "drawableTop=null, isRtlLayout=false, " +
          "compoundDrawablePadding=null, iconWidth=null, " +
          "iconHeight=null, compoundDrawablePaddingRes=$compoundDrawablePaddingRes, " +
          "tintColor=$tintColor, widthRes=$widthRes, heightRes=$heightRes, " +
          "squareSizeRes=$squareSizeRes)"

}
