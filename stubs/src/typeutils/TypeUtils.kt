// Stand-in for kotlin-reflect's type helpers (renamed internal).
package typeutils

import types.KotlinType
import types.TypeProjection

object TypeUtils {
    @JvmStatic
    fun asTypeProjection(type: KotlinType): TypeProjection = TypeProjection(type)
}
