package app.version

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

/** The binary version base of kotlin-reflect's metadata. */
typealias VersionBase = BinaryVersion
