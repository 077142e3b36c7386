/*
 * Describes a metadata format version made of integer components, with a fixed latest value, an
 * empty value with no components, and a reader that decodes a version from a binary stream.
 */
package app.metadata

import app.version.VersionBase
import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) : VersionBase(*numbers) {
    companion object {
        val latest: MetadataVersion = MetadataVersion(1, 0, 7)
        val empty: MetadataVersion = MetadataVersion()

        // Reads a count followed by that many version components
        fun read(input: InputStream): MetadataVersion {
            val dataInput = DataInputStream(input)
            // A count of zero or less gives an empty range, so the result has no components, and
            // each integer is read big-endian.
            val numbers = (1..dataInput.readInt()).map { dataInput.readInt() }.toIntArray()
            return MetadataVersion(*numbers)
        }
    }
}
