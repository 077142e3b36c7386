// Stand-in for material-icons' Icons object (Icons.Filled read by obfuscated name; the read is unused).
package H

class a_2 {
    class a_3 {
        companion object {
            @JvmField val a = a_3()
        }
    }
}
