// Stand-in for AndroidX emoji2's font request config (renamed internal): the context the font is requested in.
package fonts

import android.content.Context

class FontRequestHolder(@JvmField val context: Context)
