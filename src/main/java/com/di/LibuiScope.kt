package com.di

import com.ailleron.javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Objects of this scope live as long as the UI component (LibuiComponent) that created them.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LibuiScope
