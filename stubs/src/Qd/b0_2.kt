package Qd

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: the obfuscated name of kotlinx.coroutines.flow.MutableStateFlow in decompiled code. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface b0_2<T> : MutableStateFlow<T>
