@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

/** Converts this [Duration] instance into an instance of platform class [java.time.Duration]. */
@SinceKotlin("1.3")
@ExperimentalTime
@kotlin.internal.InlineOnly
inline fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/** Converts this [java.time.Duration] instance into an instance of [Duration] class. */
@SinceKotlin("1.3")
@ExperimentalTime
@kotlin.internal.InlineOnly
inline fun java.time.Duration.toKotlinDuration(): Duration = this.seconds.seconds + this.nano.nanoseconds
