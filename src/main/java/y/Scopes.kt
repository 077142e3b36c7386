package y

/** RowScope, the receiver of a button's content. */
typealias B0_2 = androidx.compose.foundation.layout.RowScope
