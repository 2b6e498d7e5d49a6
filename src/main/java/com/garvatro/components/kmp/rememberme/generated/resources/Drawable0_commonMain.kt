/*
 * Registers ten XML vector drawables in a map keyed by short name and declares each one as a
 * lazily built DrawableResource extension property on Res.drawable. The collector function reads
 * every property while filling the caller's map, which forces each lazy initializer the first time
 * it runs. Each resource has the id "drawable:" plus its name and a single item with no
 * qualifiers, so one file under this package's composeResources folder serves every locale,
 * density and theme. A new icon needs both a property and a map entry, or a lookup by name will
 * not find it.
 */
@file:OptIn(InternalResourceApi::class)
package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
      // Each key equals the resource file name and the part of the resource id after "drawable:",
      // so the three must be renamed together.
      map.put("cko_ic_check", Res.drawable.cko_ic_check)
  map.put("cko_ic_cross", Res.drawable.cko_ic_cross)
  map.put("cko_ic_info", Res.drawable.cko_ic_info)
  map.put("cko_ic_phone", Res.drawable.cko_ic_phone)
  map.put("cko_ic_shield", Res.drawable.cko_ic_shield)
  map.put("cko_ic_thunder", Res.drawable.cko_ic_thunder)
  map.put("cko_ic_whatsapp", Res.drawable.cko_ic_whatsapp)
  map.put("cko_logo", Res.drawable.cko_logo)
  map.put("cko_secured_text", Res.drawable.cko_secured_text)
  map.put("cko_where_the_world_checks_out", Res.drawable.cko_where_the_world_checks_out)
  }

/**
 * The lazy delegate builds the resource once, on first read, and returns that same instance on
 * every later read from any caller.
 */
internal val Res.drawable.cko_ic_check: DrawableResource by lazy {
    // The empty qualifier set makes this item the only variant for every configuration; the two -1
    // arguments fill the item's offset and size.
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_ic_check",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_ic_check.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_ic_cross: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_ic_cross",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_ic_cross.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_ic_info: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_ic_info",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_ic_info.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_ic_phone: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_ic_phone",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_ic_phone.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_ic_shield: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_ic_shield",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_ic_shield.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_ic_thunder: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_ic_thunder",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_ic_thunder.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_ic_whatsapp: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_ic_whatsapp",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_ic_whatsapp.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_logo: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_logo",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_logo.xml",
    -1, -1),
    )
)
}

internal val Res.drawable.cko_secured_text: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_secured_text",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_secured_text.xml",
    -1, -1),
    )
)
}

/**
 * This entry follows the same layout as the ones above; its id, file path and map key all use one
 * name.
 */
internal val Res.drawable.cko_where_the_world_checks_out: DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:cko_where_the_world_checks_out",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/drawable/cko_where_the_world_checks_out.xml",
    -1, -1),
    )
)
}
