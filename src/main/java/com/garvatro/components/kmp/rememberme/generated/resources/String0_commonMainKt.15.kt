package com.garvatro.components.kmp.rememberme.generated.resources

import kotlin.lazy
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.StringResource

// Each remember-me string resource is created lazily on first access.

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_change: org.jetbrains.compose.resources.StringResource by
        lazy { StringResource("string:cko_remember_me_change", "cko_remember_me_change", setOf()) }

/**
 * Default lazy is synchronized, so even when several threads read this first, they all get one
 * shared StringResource instance.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_continue_without_saved_details:
        org.jetbrains.compose.resources.StringResource by
        lazy {
            // The id is the key prefixed with "string:". Keep the id and the key in step when
            // renaming the resource.
            StringResource(
                "string:cko_remember_me_continue_without_saved_details",
                "cko_remember_me_continue_without_saved_details",
                setOf()
            )
        }

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_close_cta:
        org.jetbrains.compose.resources.StringResource by
        lazy { StringResource("string:cko_remember_me_modal_close_cta", "cko_remember_me_modal_close_cta", setOf()) }

/**
 * An extension property on Res.string cannot have a backing field, so the value is held in the
 * lazy delegate rather than an initializer.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_cta: org.jetbrains.compose.resources.StringResource
        by lazy { StringResource("string:cko_remember_me_modal_cta", "cko_remember_me_modal_cta", setOf()) }

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line1_body:
        org.jetbrains.compose.resources.StringResource by
        lazy { StringResource("string:cko_remember_me_modal_line1_body", "cko_remember_me_modal_line1_body", setOf()) }

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line1_subtitle:
        org.jetbrains.compose.resources.StringResource by
        lazy {
            // The third argument is an empty set, so this resource is built with no items of its
            // own.
            StringResource(
                "string:cko_remember_me_modal_line1_subtitle",
                "cko_remember_me_modal_line1_subtitle",
                setOf()
            )
        }

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line2_body:
        org.jetbrains.compose.resources.StringResource by
        lazy { StringResource("string:cko_remember_me_modal_line2_body", "cko_remember_me_modal_line2_body", setOf()) }

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line2_subtitle:
        org.jetbrains.compose.resources.StringResource by
        lazy {
            StringResource(
                "string:cko_remember_me_modal_line2_subtitle",
                "cko_remember_me_modal_line2_subtitle",
                setOf()
            )
        }

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line3_body:
        org.jetbrains.compose.resources.StringResource by
        lazy { StringResource("string:cko_remember_me_modal_line3_body", "cko_remember_me_modal_line3_body", setOf()) }

@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line3_subtitle:
        org.jetbrains.compose.resources.StringResource by
        lazy {
            StringResource(
                "string:cko_remember_me_modal_line3_subtitle",
                "cko_remember_me_modal_line3_subtitle",
                setOf()
            )
        }

/**
 * Every property here follows the same pattern: id "string:" plus key, key equal to the property
 * name, and an empty item set.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.string.cko_remember_me_use_saved_details:
        org.jetbrains.compose.resources.StringResource by
        lazy {
            StringResource(
                "string:cko_remember_me_use_saved_details",
                "cko_remember_me_use_saved_details",
                setOf()
            )
        }
