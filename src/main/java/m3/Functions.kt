package m3

/** Function3: a composable lambda with a receiver scope. */
typealias l_2<A, B, C, R> = (A, B, C) -> R
