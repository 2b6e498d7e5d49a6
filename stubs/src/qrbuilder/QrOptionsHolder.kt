// Stand-in for the custom QR code generator's options builder, which is not served: the options that the styling lambdas set.
package qrbuilder

import qrstyle.ColorProfile
import qrstyle.FillPaint
import qrstyle.OutlineStyle
import qrstyle.ShadowStyle

class QrOptions {
    @JvmField
    var scale: Float = 1f

    @JvmField
    var shadow: ShadowStyle = ShadowStyle(null, 1f, 0)

    @JvmField
    var outline: OutlineStyle = OutlineStyle()

    @JvmField
    var colorProfile: ColorProfile = ColorProfile()

    @JvmField
    var fillPaint: FillPaint = FillPaint()
}

class QrOptionsHolder {
    @JvmField
    val options = QrOptions()
}
