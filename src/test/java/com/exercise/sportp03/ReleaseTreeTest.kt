/*
 * Calls each Timber level once on a bare ReleaseTree and reads back from ShadowLog which levels
 * reached the Android log, in call order.
 */
package com.exercise.sportp03

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReleaseTreeTest {
    /** Only INFO, WARN and ERROR reach the log; VERBOSE, DEBUG and ASSERT are dropped. */
    @Test
    fun keepsInfoWarnAndErrorOnly() {
        val tree = ReleaseTree()
        tree.v("tree-check"); tree.d("tree-check"); tree.i("tree-check")
        tree.w("tree-check"); tree.e("tree-check"); tree.wtf("tree-check")
        // Filtering by the message leaves out other log lines, such as those written at app start.
        val kept = ShadowLog.getLogs().filter { it.msg == "tree-check" }.map { it.type }
        assertEquals(listOf(Log.INFO, Log.WARN, Log.ERROR), kept)
    }
}
