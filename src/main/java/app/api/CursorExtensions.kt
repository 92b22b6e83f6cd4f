package app.api

import android.database.Cursor

/** The Kotlin callers' form of CursorUtils.getStringOrNull. */
fun Cursor.getStringOrNull(columnName: String): String? = CursorUtils.getStringOrNull(this, columnName)
