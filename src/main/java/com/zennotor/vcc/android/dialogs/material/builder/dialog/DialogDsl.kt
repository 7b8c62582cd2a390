package com.zennotor.vcc.android.dialogs.material.builder.dialog

/**
 * Marks the dialog builder DSL, so an inner block cannot call the builders of an outer one
 * implicitly.
 */
@DslMarker
@Target(AnnotationTarget.CLASS)
annotation class DialogDsl
