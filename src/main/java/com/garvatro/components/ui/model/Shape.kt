/*
 * Button shapes; only RoundCorner takes its radius from the button style.
 */
package com.garvatro.components.ui.model

enum class Shape { Rectangle, RoundCorner, Circle }
