/*
 * Weights of a Font; Custom families have a resource field for each.
 */
package com.garvatro.components.interfaces.uicustomisation.font

enum class FontWeight { Light, Normal, Medium, SemiBold, Bold, ExtraBold }
