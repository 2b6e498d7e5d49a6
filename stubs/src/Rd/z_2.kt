package Rd

import kotlinx.coroutines.flow.Flow

/** Adapter: a kotlinx.coroutines flow under its obfuscated name. */
interface z_2 : Flow<Any?>
