// Stand-in for material-icons' Icons and Icons.AutoMirrored objects (read by the Java icons, unused).
package icons

class IconSet {
    class Mirrored {
        companion object {
            @JvmField val instance = Mirrored()
        }
    }

    companion object {
        @JvmField val instance = IconSet()
    }
}
