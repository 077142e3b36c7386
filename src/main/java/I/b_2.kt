package I

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import i0.c_2

/** The back arrow icon. */
object b_2 {
    @JvmStatic fun a(): c_2 = c_2(Icons.AutoMirrored.Filled.ArrowBack)
}
