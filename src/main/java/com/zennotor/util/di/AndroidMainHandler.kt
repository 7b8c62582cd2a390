/*
 * Qualifier that separates same-type injected bindings; runtime retention keeps it visible to
 * reflection.
 */
package com.zennotor.util.di

import com.ailleron.javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidMainHandler
