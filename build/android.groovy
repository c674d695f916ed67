// Runs inside gmavenplus (bindings: project, session, log). Phase: generate-sources.
// 1. unpack every <type>aar</type> artifact to target/aar/<g>_<a>/ (classes.jar, res/, R.txt, manifest, libs/)
// 2. rewire the Maven artifact to its classes.jar with the 'jar' handler, so compiler,
//    kotlin and surefire put it on the class path (Maven itself ignores type aar)
// 3. aapt package: app res first, then AAR res dirs -> target/resources.ap_ + R.txt
// 4. generate R.java for every AAR package (only the symbols in its own R.txt, with the
//    final ids from the app's R.txt) into target/generated-sources/aar-r
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.ArtifactHandler

// aapt v1 (Debian, framework-res of API 29) rejects some aapt2-era constructs found in
// current AARs; rewrite them once after unpacking. Rules (property aapt.sanitize = all | none |
// comma list; '-rule' removes one from all):
//   vdirs   drop res dirs qualified -v30 and up (they use API 30+ framework attrs/colors)
//   idtag   <id name="x"/>  -> <item type="id" name="x"/>    ("Found tag id where item is expected")
//   macro   <macro name="m">v</macro>: inline @macro/m, drop the tag ("Found tag macro ...")
//   fwattr  <attr name="android:X"> for X unknown to API 29 (android:lStar) -> app attr android_X
//           (the R field stays S_android_X, so library code finds its styleable index)
//   fraction <dimen>30%</dimen> -> <item type="dimen" format="fraction">  ("Fraction types not allowed")
//   attrfmt <attr name="android:X" format=".."/> in a styleable: drop format ("already been defined")
//   fwdid   "@id/x" outside values -> "@+id/x" (forward refs in layouts: "No resource found")
def sanitizeRes(File res, Set fwAttrs, Set rules) {
    if (!res.isDirectory()) return
    if ('vdirs' in rules) res.eachDir { d -> def m = d.name =~ /-v(\d+)/; if (m.find() && (m.group(1) as int) > 29) d.deleteDir() }
    def macros = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        def t = f.getText('UTF-8'), o = t
        if ('macro' in rules) t = t.replaceAll(/<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/) { all, n, v -> macros[n] = v.trim(); '' }
        if ('idtag' in rules) {
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        }
        if ('fwattr' in rules) t = t.replaceAll(/(<attr\s[^>]*name=")android:([A-Za-z0-9_]+)"/) { all, pre, n ->
            fwAttrs.contains(n) ? all : pre + 'android_' + n + '" format="reference|string|integer|color|float|dimension|boolean|fraction"' }
        if ('fraction' in rules) t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>([-0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        if ('attrfmt' in rules) {
            t = t.replaceAll(/<attr([^>]*?)\sformat="[^"]*"([^>]*name="android:[^"]+")/, '<attr$1$2')
            t = t.replaceAll(/<attr(\s[^>]*name="android:[^"]+"[^>]*?)\sformat="[^"]*"/, '<attr$1')
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'), o = t
        if (macros && t.contains('@macro/')) t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
        if ('fwdid' in rules && !f.parentFile.name.startsWith('values')) t = t.replace('"@id/', '"@+id/')
        if (t != o) f.setText(t, 'UTF-8')
    }
}

def prop = { String k, String d -> session.userProperties[k] ?: project.properties[k] ?: d }

// ---- sources: src/main/java less build.excludes, plus stubs/ -> target/src-included ------
// Both compilers read that one folder, so a left-out file is seen by neither.
File srcMain = new File(project.basedir, 'src/main/java')
File stubsDir = new File(project.basedir, 'stubs')
File included = new File(project.build.directory, 'src-included')
// build.excludes (or the file named by -Dbuild.excludes.file): one path a line; a path that
// ends in / is a folder; a line '!path' takes a path back in; the last line that matches wins
def exFile = prop('build.excludes.file', '')
def excludes = (exFile ? new File(exFile).text : prop('build.excludes', '')).readLines()*.trim().findAll { it && !it.startsWith('#') }
def isExcluded = { String rel -> boolean out = false
    excludes.each { e -> boolean back = e.startsWith('!'); String q = back ? e.substring(1) : e
        if (q.endsWith('/') ? rel.startsWith(q) : rel == q) out = !back }
    out }
included.deleteDir(); included.mkdirs()
// classes of sources that are now left out must not linger where the compilers look
new File(project.build.outputDirectory).deleteDir()
int nIn = 0, nOut = 0
[[srcMain, true], [stubsDir, false]].each { root, filtered ->
    if (!root.isDirectory()) return
    def rootPath = root.toPath()
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        String rel = rootPath.relativize(f.toPath()).toString().replace('\\', '/')
        if (filtered && isExcluded(rel)) { nOut++; return }
        File to = new File(included, rel); to.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), to.toPath()); nIn++
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(included.path)
log.info("android.groovy: ${nIn} source files in the build, ${nOut} left out by build.excludes")
def t0 = System.currentTimeMillis()
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
def jarHandler = session.container.lookup(ArtifactHandler, 'jar')
def libs = []   // [pkg, resDir|null, rTxt|null]
def ALL_RULES = ['vdirs', 'idtag', 'macro', 'fwattr', 'fraction', 'attrfmt', 'fwdid']
def rs = prop('aapt.sanitize', 'all')
Set rules = rs == 'all' ? ALL_RULES as Set : rs in ['none', 'false'] ? [] as Set
        : rs.startsWith('-') ? (ALL_RULES - rs.substring(1).split(',').toList()) as Set : rs.split(',') as Set
def fwAttrs = new HashSet()
['aapt', 'dump', 'resources', prop('aapt.framework', '/usr/share/android-framework-res/framework-res.apk')].execute().inputStream.eachLine { l ->
    def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+)/; if (m.find()) fwAttrs << m.group(1) }
// ARouter, bga-banner and uCrop are built against the old support library; their classes (and the
// view names in their layouts) are mapped to its androidx successors (what Jetifier does in a
// Gradle build), as the app only has androidx.
def SUPPORT_LIB_USERS = ['arouter-api', 'bga-banner', 'ucrop']
def toAndroidx = { File jar ->
    def rename = { String n ->
        n.startsWith('android/support/annotation/') ? 'androidx/annotation/' + n.substring(27)
        : n ==~ /android\/support\/v4\/app\/(ActivityCompat|ActivityOptionsCompat)/ ? 'androidx/core/app/' + n.substring(23)
        : n == 'android/support/v4/app/Fragment' ? 'androidx/fragment/app/Fragment'
        : n == 'android/support/v4/content/ContextCompat' ? 'androidx/core/content/ContextCompat'
        : n.startsWith('android/support/v7/app/') ? 'androidx/appcompat/app/' + n.substring(23)
        : n.startsWith('android/support/v7/widget/Toolbar') ? 'androidx/appcompat/widget/' + n.substring(26)
        : n ==~ /android\/support\/v4\/view\/(ViewPager|PagerAdapter)(\$.*)?/ ? 'androidx/viewpager/widget/' + n.substring(24)
        : n.startsWith('android/support/v4/view/') ? 'androidx/core/view/' + n.substring(24) : n }
    def remapper = new org.objectweb.asm.commons.Remapper() { String map(String n) { rename(n) } }
    File tmp = new File(jar.path + '.tmp')
    new ZipFile(jar).withCloseable { z -> new java.util.zip.ZipOutputStream(new FileOutputStream(tmp)).withCloseable { out ->
        z.entries().each { e ->
            byte[] b = z.getInputStream(e).bytes
            if (e.name.endsWith('.class')) {
                def w = new org.objectweb.asm.ClassWriter(0)
                new org.objectweb.asm.ClassReader(b).accept(new org.objectweb.asm.commons.ClassRemapper(w, remapper), 0)
                b = w.toByteArray()
            }
            out.putNextEntry(new java.util.zip.ZipEntry(e.name)); out.write(b); out.closeEntry()
        }
    } }
    jar.delete(); tmp.renameTo(jar)
    File layouts = new File(jar.parentFile, 'res/layout')
    if (layouts.isDirectory()) layouts.eachFile { f -> if (f.name.endsWith('.xml')) {
        f.setText(f.getText('UTF-8').replace('android.support.v7.widget.Toolbar', 'androidx.appcompat.widget.Toolbar'), 'UTF-8') } }
}
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    File stamp = new File(dir, '.version')
    if (!stamp.isFile() || stamp.text != a.version + '.2') {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory }.each { e ->
                File f = new File(dir, e.name); f.parentFile.mkdirs()
                f.withOutputStream { o -> o << z.getInputStream(e) }
            }
        }
        if (!new File(dir, 'classes.jar').isFile()) {   // resource-only AAR: empty jar
            new java.util.jar.JarOutputStream(new FileOutputStream(new File(dir, 'classes.jar'))).close()
        }
        sanitizeRes(new File(dir, 'res'), fwAttrs, rules)
        if (a.artifactId in SUPPORT_LIB_USERS) toAndroidx(new File(dir, 'classes.jar'))
        stamp.text = a.version + '.2'
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    // (libs/*.jar inside AARs are not used by the androidx/material set; add them here if needed)
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/)[0][1]
    File res = new File(dir, 'res')
    File rtxt = new File(dir, 'R.txt')
    libs << [pkg, res.isDirectory() && res.list().length ? res : null, rtxt.isFile() ? rtxt : null]
}
// the class path as the compilers see it, for tools that compile a few files by hand
new File(target, 'classpath.txt').text = project.artifacts.collect { it.file.path }.join(File.pathSeparator)
log.info("android.groovy: ${libs.size()} AARs unpacked/rewired in ${System.currentTimeMillis() - t0} ms")

// ---- aapt, with the ids of the project's R classes --------------------------------
// The R classes in the sources (src/main/java, all of it, and stubs/) hold the ids the code
// was built with: one id space, the same name with the same value in every package. Pass 1
// runs aapt to learn which resources exist; public.xml then pins each of them that an R class
// names to its value, and pass 2 builds resources.ap_ with those ids.
def rvals = [:]   // "type name" -> value
def byValue = [:] // value -> "type name"
[srcMain, stubsDir].findAll { it.isDirectory() }.each { root -> root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.name != 'R.java') return
    def text = f.getText('UTF-8').replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\/\/[^\n]*/, '')
    def m = text =~ /static\s+final\s+class\s+(\w+)\s*\{/
    while (m.find()) {   // each nested class, its body found by matching braces
        String type = m.group(1); int depth = 1, i = m.end()
        while (depth > 0) { char c = text.charAt(i++); if (c == '{' as char) depth++; else if (c == '}' as char) depth-- }
        String body = text.substring(m.end(), i - 1)
        if (type == 'styleable') continue
        (body =~ /(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/).each { a2, name, v ->
            int val = Long.decode(v) as int
            def key = type + ' ' + name
            if (rvals.containsKey(key) && rvals[key] != val) log.warn("android.groovy: ${key} has two values in the R classes (${f})")
            else if (byValue.containsKey(val) && byValue[val] != key) log.warn("android.groovy: ${key} and ${byValue[val]} share 0x${Integer.toHexString(val)}")
            else { rvals[key] = val; byValue[val] = key }
        }
    }
} }
File apk = new File(target, 'resources.ap_')
File symDir = new File(target, 'aapt'); symDir.mkdirs()
File genRes = new File(target, 'generated-res'); genRes.deleteDir(); new File(genRes, 'values').mkdirs()
def appRes = new File(project.basedir, 'src/main/res')
// every id an R class names is an id resource, so layouts and code agree on it
new File(genRes, 'values/ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    rvals.keySet().findAll { it.startsWith('id ') }.sort().collect { "  <item type=\"id\" name=\"${it.substring(3)}\"/>" }.join('\n') + '\n</resources>\n'
def aapt = { File pub ->
    def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', new File(project.basedir, 'src/main/AndroidManifest.xml').path,
               '-I', prop('aapt.framework', '/usr/share/android-framework-res/framework-res.apk'),
               '-F', apk.path, '-J', symDir.path, '--output-text-symbols', symDir.path]
    File merged = new File(target, 'res-merged'); merged.deleteDir(); merged.mkdirs()
    [appRes, genRes].findAll { it.isDirectory() }.each { from -> from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File to = new File(merged, from.toPath().relativize(f.toPath()).toString()); to.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING) } }
    cmd += ['-S', merged.path]
    File assets = new File(project.basedir, 'src/main/assets')
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    libs.findAll { it[1] }.each { cmd += ['-S', it[1].path] }
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) { throw new org.apache.maven.plugin.MojoExecutionException("aapt failed:\n" + out.readLines().take(prop('aapt.maxErrorLines', '80') as int).join("\n")) }
    if (out.trim()) log.info(out.readLines().take(20).join('\n'))
}
aapt(null)
def defined = [] as Set
new File(symDir, 'R.txt').eachLine { l -> def s = l.split(' ', 4); if (s[0] == 'int') defined << s[1] + ' ' + s[2] }
def pinned = rvals.findAll { k, v -> defined.contains(k) }
new File(genRes, 'values/public.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    pinned.keySet().sort().collect { k -> def (t, n) = k.split(' ')
        "  <public type=\"${t}\" name=\"${n}\" id=\"0x${Integer.toHexString(pinned[k])}\"/>" }.join('\n') + '\n</resources>\n'
aapt(null)
def wrong = []
new File(symDir, 'R.txt').eachLine { l -> def s = l.split(' ', 4)
    if (s[0] == 'int' && pinned.containsKey(s[1] + ' ' + s[2]) && (Long.decode(s[3]) as int) != pinned[s[1] + ' ' + s[2]]) wrong << l }
if (wrong) throw new org.apache.maven.plugin.MojoExecutionException("aapt did not keep the R ids:\n" + wrong.take(20).join('\n'))
log.info("android.groovy: aapt done, ${pinned.size()} ids pinned, ${apk.length()} bytes, ${System.currentTimeMillis() - t0} ms")

// ---- R classes for the libraries ---------------------------------------------
def ids = [:]   // "type name" -> "int x y value" line
new File(symDir, 'R.txt').eachLine { l -> def s = l.split(' ', 4); ids[s[1] + ' ' + s[2]] = s }
File gen = new File(target, 'generated-sources/aar-r'); gen.deleteDir()
def srcRoots = project.compileSourceRoots.collect { new File(it) }
libs.findAll { it[2] }.groupBy { it[0] }.each { pkg, list ->
    // the sources already carry an R for this package (e.g. coil/base/R$id.java): don't clash with it
    def pdirs = srcRoots.collect { new File(it, pkg.replace('.', '/')) }
    if (pdirs.any { d -> d.isDirectory() && d.list().any { it == 'R.java' || it.startsWith('R$') } }) {
        log.warn("android.groovy: sources define R for ${pkg}; not generating it"); return }
    def byType = new TreeMap()
    list.each { lib -> lib[2].eachLine { l ->
        def s = l.split(' ', 4); if (s.length < 3) return
        def v = ids[s[1] + ' ' + s[2]]
        if (v != null) byType.computeIfAbsent(s[1]) { new TreeMap() }[s[2]] = v
    } }
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, m ->
        sb << "  public static final class ${type} {\n"
        m.each { name, s -> sb << (s[0] == 'int[]' ? "    public static final int[] ${name} = ${s[3]};\n"
                                                   : "    public static final int ${name} = ${s[3]};\n") }
        sb << "  }\n"
    }
    sb << "}\n"
    File f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
}
project.addCompileSourceRoot(gen.path)
log.info("android.groovy: R classes for ${libs.count { it[2] }} AARs in ${System.currentTimeMillis() - t0} ms")
