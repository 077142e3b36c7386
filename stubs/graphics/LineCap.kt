// Stand-in for Compose's StrokeCap.Companion (read by ListIconComposable, unused).
package graphics

class LineCap {
    companion object
}
