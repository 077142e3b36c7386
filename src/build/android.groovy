// Runs in Maven's initialize phase (gmavenplus). Maven cannot put Android libraries (AARs) on a class
// path, so this script collects the project's whole dependency graph again with Maven's resolver,
// takes the highest version of each library (Gradle's rule), unpacks the AARs, generates the R
// classes and the resource package with aapt, and hands plain jars to kotlinc, javac and surefire.
import java.util.zip.ZipFile
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.version.GenericVersionScheme

def system = session.container.lookup(RepositorySystem)
def repos = project.remoteProjectRepositories
def out = new File(project.build.directory, 'android')
out.mkdirs()
def scheme = new GenericVersionScheme()
def newer = { String a, String b -> b == null || scheme.parseVersion(a) > scheme.parseVersion(b) }

def resolve = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(session.repositorySession,
                new ArtifactRequest(new AetherArtifact(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception ignored) {
        null
    }
}
def poms = [:]
def pom = { String g, String a, String v ->
    def key = "$g:$a:$v"
    if (!poms.containsKey(key)) {
        def file = resolve(g, a, v, 'pom')
        poms[key] = file ? new groovy.xml.XmlSlurper().parse(file) : null
    }
    poms[key]
}

def toAether = { d ->
    new Dependency(new AetherArtifact(d.groupId, d.artifactId, d.classifier ?: '', d.type == 'aar' ? 'aar' : 'jar', d.version),
            d.scope, d.optional,
            d.exclusions.findAll { !(it.groupId == '*' && it.artifactId == '*') }.collect { new Exclusion(it.groupId, it.artifactId, '*', '*') })
}
def roots = project.dependencies.collect(toAether)
def managed = (project.dependencyManagement?.dependencies ?: []).findAll { it.type != 'pom' }.collect(toAether)

def pins = [:]
def collect = { boolean resolveConflicts ->
    def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
    if (!resolveConflicts) repoSession.dependencyGraphTransformer = null
    def request = new CollectRequest()
    request.repositories = repos
    roots.each { d ->
        def ga = "${d.artifact.groupId}:${d.artifact.artifactId}".toString()
        def v = pins[ga] && newer(pins[ga], d.artifact.version) ? pins[ga] : d.artifact.version
        request.addDependency(d.setArtifact(d.artifact.setVersion(v)))
    }
    request.managedDependencies = (pins.collect { ga, v ->
        def (g, a) = ga.split(':')
        new Dependency(new AetherArtifact(g, a, '', 'jar', v), null)
    } + managed).collectMany { d ->
        def a = d.artifact
        [d, d.setArtifact(new AetherArtifact(a.groupId, a.artifactId, a.classifier, 'aar', a.version))]
    }
    system.collectDependencies(repoSession, request).root
}

// Highest version wins, and the dependencyManagement of each POM in the graph counts as a version
// constraint on the libraries that are in the graph. Repeat until nothing moves.
while (true) {
    def versions = [:]
    def constraints = []
    def seen = new HashSet()
    def walk
    walk = { node ->
        node.children.each { child ->
            def art = child.artifact
            def ga = "${art.groupId}:${art.artifactId}".toString()
            if (newer(art.version, versions[ga])) versions[ga] = art.version
            if (seen.add("$ga:${art.version}".toString())) {
                pom(art.groupId, art.artifactId, art.version)?.dependencyManagement?.dependencies?.dependency?.each { m ->
                    def mv = m.version.text()
                    if (mv && !mv.contains('$') && !mv.startsWith('[') && m.scope.text() != 'import') {
                        constraints << ["${m.groupId.text()}:${m.artifactId.text()}".toString(), mv]
                    }
                }
                walk(child)
            }
        }
    }
    walk(collect(false))
    constraints.each { ga, v -> if (versions.containsKey(ga) && newer(v, versions[ga])) versions[ga] = v }
    if (versions == pins) break
    pins = versions
}

// The resolved graph, with scopes; each node as a jar, or as an unpacked AAR.
def handler = session.container.lookup(org.apache.maven.artifact.handler.manager.ArtifactHandlerManager).getArtifactHandler('jar')
def artifacts = new LinkedHashSet()
def addJar = { String g, String a, String v, String scope, File file ->
    def artifact = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', null, handler)
    artifact.file = file
    artifacts << artifact
}
def libraries = []
def visit = new HashSet()
def take
take = { node ->
    node.children.each { child ->
        def art = child.artifact
        def scope = child.dependency.scope ?: 'compile'
        if (visit.add("${art.groupId}:${art.artifactId}".toString())) {
            def packaging = pom(art.groupId, art.artifactId, art.version)?.packaging?.text()
            if (packaging == 'aar' || art.extension == 'aar') {
                def file = resolve(art.groupId, art.artifactId, art.version, 'aar')
                def dir = new File(out, "aar/${art.groupId}-${art.artifactId}-${art.version}")
                if (file == null) throw new IllegalStateException("cannot resolve $art as aar")
                if (!dir.exists()) {
                    def zip = new ZipFile(file)
                    zip.entries().each { e ->
                        if (!e.directory) {
                            def target = new File(dir, e.name)
                            target.parentFile.mkdirs()
                            target.bytes = zip.getInputStream(e).bytes
                        }
                    }
                    zip.close()
                    // aapt v1 reads neither <id name=""/> nor attributes newer than its framework.
                    def res = new File(dir, 'res')
                    if (res.exists()) res.eachFileRecurse { f ->
                        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                            def text = f.text
                            def fixed = text.replaceAll(/<id\s+name=/, '<item type="id" name=')
                                    .replaceAll(/(?m)^.*android:lStar.*$\n?/, '')
                            if (fixed != text) f.text = fixed
                        }
                    }
                }
                def classes = new File(dir, 'classes.jar')
                if (classes.exists()) addJar(art.groupId, art.artifactId, art.version, scope, classes)
                new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each {
                    addJar(art.groupId, "${art.artifactId}-${it.name}", art.version, scope, it)
                }
                libraries << dir
            } else if (packaging != 'pom') {
                def file = resolve(art.groupId, art.artifactId, art.version, art.extension)
                if (file) addJar(art.groupId, art.artifactId, art.version, scope, file)
            }
        }
        take(child)
    }
}
take(collect(true))
project.resolvedArtifacts = artifacts

// Resources: the app's manifest under its application id, R for the app and every library.
def applicationId = project.properties['android.applicationId']
def sourceManifest = new File(project.basedir, 'src/main/AndroidManifest.xml').text
def appPackage = (sourceManifest =~ /package="([^"]+)"/)[0][1]
// The manifest that aapt packs and Robolectric reads also declares the libraries' activities, as a
// merged manifest does (e.g. the Compose test rule's host activity).
def activities = libraries.collect { new File(it, 'AndroidManifest.xml') }.findAll { it.exists() }.collectMany { m ->
    new groovy.xml.XmlParser(false, false).parse(m).application.activity.collect {
        def text = new StringWriter()
        new groovy.xml.XmlNodePrinter(new PrintWriter(text)).print(it)
        text.toString()
    }
}
def manifest = new File(out, 'AndroidManifest.xml')
manifest.text = sourceManifest.replace("package=\"$appPackage\"", "package=\"$applicationId\"")
        .replace('</application>', activities.join('\n') + '\n</application>')
def gen = new File(project.build.directory, 'generated-sources/r')
gen.mkdirs()
def resDirs = [new File(project.basedir, 'src/main/res')] + libraries.collect { new File(it, 'res') }.findAll { it.exists() && it.list().length > 0 }
def packages = libraries.collect { dir ->
    def m = new File(dir, 'AndroidManifest.xml')
    m.exists() ? (m.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
}.findAll { it && it != appPackage }.unique()
def assets = new File(project.basedir, 'src/main/assets')
def apk = new File(out, 'resources.ap_')
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
               '-J', gen.path, '-F', apk.path, '--custom-package', appPackage,
               '--extra-packages', packages.join(':')]
resDirs.each { command += ['-S', it.path] }
if (assets.exists()) command += ['-A', assets.path]
def process = command.execute()
def err = new StringBuffer()
process.consumeProcessErrorStream(err)
process.inputStream.text
if (process.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
project.addCompileSourceRoot(gen.path)
// Stand-ins for outside code (see README) build with the app.
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)

// Robolectric's binary resource mode finds the app through this file on the test class path.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""

