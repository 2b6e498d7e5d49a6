package com.garvatro.components.interfaces.uicustomisation.font

/** The text roles of the components that a merchant may give a font. */
enum class FontName { Subheading, Input, Button, Label, Footnote }
