// Stand-in for Compose's Dp.Companion (the default icon parameters read by ListIconComposable, unused).
package units

class Dimension {
    companion object
}
