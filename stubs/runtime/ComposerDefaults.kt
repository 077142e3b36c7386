// Stand-in for a Compose runtime marker read by the decompiled lambdas (the read is unused).
package runtime

class ComposerSkipped

object ComposerDefaults {
    @JvmField val marker = ComposerSkipped()
    @JvmField val skipped = marker
}
