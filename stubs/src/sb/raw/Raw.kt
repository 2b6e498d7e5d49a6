package sb.raw

/** Adapter: the raw (untyped) forms of sb.b_2 and sb.e_2, as decompiled Kotlin providers use them. */
typealias b_2 = sb.b_2<Any?>

typealias e_2 = sb.e_2<Any?>
