package Nd;

import kotlinx.coroutines.CoroutineScope;

/** Adapter: the obfuscated name of kotlinx.coroutines.CoroutineScope in decompiled code. */
public interface E_2 extends CoroutineScope {
}
