package co.dorrevia.core.util

/** The Kotlin callers' form of CurrencyFormatter.toTitleCase. */
fun String?.toTitleCase(): String? = CurrencyFormatter.toTitleCase(this)?.toString()
