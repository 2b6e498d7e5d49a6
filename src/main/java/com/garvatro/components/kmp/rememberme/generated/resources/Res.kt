/*
 * Acts as the root object for this package's Compose resources: its nested objects receive
 * resource extension properties, such as the drawables, and two helpers turn a relative path into
 * a URI or into the file's bytes.
 */
package com.garvatro.components.kmp.rememberme.generated.resources

import androidx.compose.runtime.internal.StabilityInferred
import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class)
@StabilityInferred(parameters = 1)
internal object Res {
  @StabilityInferred(parameters = 1)
  public object drawable 
  @StabilityInferred(parameters = 1)
  public object string 
  @StabilityInferred(parameters = 1)
  public object plurals 
  @StabilityInferred(parameters = 1)
  public object array 
  @StabilityInferred(parameters = 1)
  public object font 
  public fun getUri(path: String): String =
      org.jetbrains.compose.resources.getResourceUri("composeResources/com.garvatro.components.kmp.rememberme.generated.resources/$path")

  /**
   * Suspends while the bytes are read; the path goes after a slash, so pass it without a leading
   * one.
   */
  public suspend fun readBytes(path: String): ByteArray =
      org.jetbrains.compose.resources.readResourceBytes("composeResources/com.garvatro.components.kmp.rememberme.generated.resources/$path")
}
