package com.zennotor.vcc.shared.media.screen

/**
 * What a touch on the shared screen does: nothing, show a cursor, place an arrow, highlight, or
 * erase the client's own annotations.
 */
enum class ToolMode {
    None,
    Cursor,
    Arrow,
    Highlighter,
    Eraser
}
