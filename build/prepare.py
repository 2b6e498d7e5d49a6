#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources (see pom.xml).

1. Sources: src/main/java, less the files named in build/excluded.txt, and stubs/src are mirrored into
   target/build-src, which the Kotlin and Java compilers read.
2. AARs: maven-dependency-plugin has copied them to target/aars. Their classes.jar (and libs/*.jar) are
   unpacked into target/classes, so that they stand on the compile and test class paths; their res/ is
   kept for linking.
3. Resources: Debian's aapt links src/main/AndroidManifest.xml, src/main/res and the AARs' res against
   Debian's framework-res.apk into target/resources.ap_ and R.java for the app and each library package.
   framework-res is Android 10's: resource folders for newer versions, and android: attributes that it
   does not know, are left out of the libraries' res.
4. target/classes/com/android/tools/test_config.properties points Robolectric at the linked package.
"""
import filecmp
import glob
import os
import re
import shutil
import subprocess
import sys
import urllib.request
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ixravel"
# Packages whose R the code imports besides the app's and the libraries' own.
EXTRA_R = ["app", "com.beldedor.android.sdk", "com.garvatro.components.card", "com.garvatro.components.ui",
           "com.ixravel.fulladdress", "com.ixravel.yumbi", "io.shipbook.shipbooksdk",
           "com.github.dhaval2404.imagepicker", "com.rajat.pdfviewer"]


def mirror(sources, dest):
    """Makes dest hold exactly the given files (relative path -> source path), copying changed ones."""
    for rel, src in sources.items():
        out = os.path.join(dest, rel)
        if not os.path.exists(out) or not filecmp.cmp(src, out, shallow=False):
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(src, out)
    for folder, _, files in os.walk(dest):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), dest)
            if rel not in sources:
                os.remove(os.path.join(folder, name))


def collect_sources():
    excluded = set()
    with open(os.path.join(BASE, "build", "excluded.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.add(line)
    # build/held.txt: new files (written for missing classes) that need first-commit files still out of
    # the build; they stay out with them.
    held = set()
    if os.path.exists(os.path.join(BASE, "build", "held.txt")):
        with open(os.path.join(BASE, "build", "held.txt")) as f:
            held = {line.strip() for line in f if line.strip() and not line.startswith("#")}
    excluded |= held
    # BUILD_TRY names a list of excluded files to mirror all the same, for a build that only looks for
    # errors in files that must come in together (e.g. BUILD_TRY=build/scc.txt mvn -o compile).
    trying = os.environ.get("BUILD_TRY")
    if trying:
        with open(os.path.join(BASE, trying)) as f:
            excluded -= {line.strip() for line in f if line.strip() and not line.startswith("#")} | held
    sources = {}
    for root in ("src/main/java", "stubs/src"):
        top = os.path.join(BASE, root)
        for folder, _, files in os.walk(top):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, top)
                if root == "src/main/java" and rel in excluded:
                    continue
                sources[rel] = path
    mirror(sources, os.path.join(TARGET, "build-src"))
    return len(sources)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+):", out))


def too_new(folder):
    match = re.search(r"-v(\d+)$", folder)
    return match is not None and int(match.group(1)) > 29


ANDROID_ATTR = re.compile(r"(?:name=\"android:|\?android:attr/|@android:attr/|android:)(\w+)")


def put_macros(text, macros):
    for _ in range(3):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def aapt2_only(text, macros):
    """Rewrites what only aapt2 reads into aapt's forms: <id> tags become items, macros are put in
    place of their uses, repeated attributes of a styleable and font aliases are dropped."""
    text = re.sub(r"<id name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<item type=\"id\" (name=\"[^\"]+\")\s*>\s*</id>", r"<item type=\"id\" \1/>", text)
    text = re.sub(r"(<item type=\"id\" name=\"[^\"]+\"[^/>]*)>([^<]*)</id>", r"\1>\2</item>", text)
    text = put_macros(re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text), macros)
    text = re.sub(r"\s*<font name=\"[^\"]+\">[^<]*</font>", "", text)
    text = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:)", r"<attr \1", text)
    text = re.sub(r"<dimen (name=\"[^\"]+\")>([\d.]+%)</dimen>", r'<item \1 type="dimen" format="fraction">\2</item>', text)

    def dedupe(match):
        seen = set()
        lines = []
        for line in match.group(0).splitlines(keepends=True):
            name = re.search(r"<attr name=\"([^\"]+)\"", line)
            if name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
            lines.append(line)
        return "".join(lines)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def clean_values(text, known, macros):
    """Drops the lines of a values file that name android: attributes unknown to framework-res."""
    kept = []
    skipping = None
    for line in aapt2_only(text, macros).splitlines(keepends=True):
        if skipping:
            if skipping in line:
                skipping = None
            continue
        bad = [name for name in re.findall(r"name=\"android:(\w+)\"", line) if name not in known]
        bad += [name for name in re.findall(r"\?android:attr/(\w+)", line) if name not in known]
        if bad:
            stripped = line.strip()
            if stripped.startswith("<item") and "</item>" not in line and not stripped.endswith("/>"):
                skipping = "</item>"
            elif stripped.startswith("<attr") and not stripped.endswith("/>") and "</attr>" not in line:
                skipping = "</attr>"
            continue
        kept.append(line)
    return "".join(kept)


def clean_xml(text, known, macros):
    """Drops android: attributes unknown to framework-res from a layout, drawable or color file."""
    def attr(match):
        return "" if match.group(1) not in known else match.group(0)
    # aapt wants an id that no values file defines to be made where it is first named.
    text = put_macros(text, macros).replace("\"@id/", "\"@+id/")
    return re.sub(r"\s+android:(\w+)=\"[^\"]*\"", attr, text)


# AARs that Maven can't copy because their POM imports a BOM that the registry lacks: fetched from
# the same registry into the local Maven repository.
DIRECT_AARS = ["com.tbuonomo:dotsindicator:5.1.0"]
REGISTRY = "https://repo.maven.apache.org/maven2/"


def fetch_direct(aars_dir):
    local = os.path.expanduser("~/.m2/repository")
    for coordinate in DIRECT_AARS:
        group, artifact, version = coordinate.split(":")
        rel = "%s/%s/%s/%s-%s.aar" % (group.replace(".", "/"), artifact, version, artifact, version)
        cached = os.path.join(local, rel)
        if not os.path.exists(cached):
            os.makedirs(os.path.dirname(cached), exist_ok=True)
            with urllib.request.urlopen(REGISTRY + rel, timeout=60) as reply, open(cached + ".part", "wb") as f:
                f.write(reply.read())
            os.replace(cached + ".part", cached)
        shutil.copyfile(cached, os.path.join(aars_dir, os.path.basename(rel)))


def unpack_aars(known):
    aars_dir = os.path.join(TARGET, "aars")
    os.makedirs(aars_dir, exist_ok=True)
    fetch_direct(aars_dir)
    classes = os.path.join(TARGET, "classes")
    work = os.path.join(TARGET, "aar")
    os.makedirs(classes, exist_ok=True)
    libraries = []
    for name in sorted(os.listdir(aars_dir)):
        if not name.endswith(".aar"):
            continue
        stem = name[:-4]
        here = os.path.join(work, stem)
        stamp = os.path.join(classes, "META-INF", "aar", stem)
        with zipfile.ZipFile(os.path.join(aars_dir, name)) as aar:
            manifest = aar.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r"package=\"([\w.]+)\"", manifest)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in aar.namelist())
            if not os.path.exists(stamp):
                macros = {}
                for entry in aar.namelist():
                    if entry.startswith("res/values") and entry.endswith(".xml"):
                        text = aar.read(entry).decode("utf-8")
                        macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
                for entry in aar.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar_path = os.path.join(here, entry)
                        os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                        with open(jar_path, "wb") as f:
                            f.write(aar.read(entry))
                        with zipfile.ZipFile(jar_path) as jar:
                            for member in jar.namelist():
                                if member.endswith("/") or member.upper().startswith("META-INF/MANIFEST"):
                                    continue
                                jar.extract(member, classes)
                    elif entry.startswith("res/") and not entry.endswith("/"):
                        folder = entry.split("/")[1]
                        if too_new(folder):
                            continue
                        out = os.path.join(here, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        data = aar.read(entry)
                        if entry.endswith(".xml"):
                            text = data.decode("utf-8")
                            clean = clean_values if folder.startswith("values") else clean_xml
                            text = clean(text, known, macros)
                            data = text.encode("utf-8")
                        with open(out, "wb") as f:
                            f.write(data)
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, "w").close()
        if package:
            libraries.append((package.group(1), os.path.join(here, "res") if has_res else None))
    return libraries


def inputs_stamp(libraries):
    """Names, sizes and times of everything that aapt reads, so that an unchanged set is not linked again."""
    rows = [repr(sorted(libraries))]
    for top in ("src/main/AndroidManifest.xml", "src/main/res", "src/main/assets"):
        path = os.path.join(BASE, top)
        if not os.path.exists(path):
            continue
        for folder, _, files in sorted(os.walk(path)) if os.path.isdir(path) else [(os.path.dirname(path), [], [os.path.basename(path)])]:
            for name in sorted(files):
                st = os.stat(os.path.join(folder, name))
                rows.append("%s %d %d" % (os.path.join(folder, name), st.st_size, st.st_mtime_ns))
    return "\n".join(rows)


def compile_r(r_dir):
    """Compiles the R classes once per link into target/classes, where the compilers find them on the
    class path: as sources they would make every build read some hundred large files."""
    files = [os.path.join(folder, name) for folder, _, names in os.walk(r_dir) for name in names if name.endswith(".java")]
    listing = os.path.join(TARGET, "r-files.txt")
    with open(listing, "w") as f:
        f.write("\n".join(files))
    result = subprocess.run(["javac", "-J-Xmx3g", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(TARGET, "classes"), "@" + listing],
                            capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout[-5000:] + result.stderr[-5000:])
        sys.exit("javac failed on the R classes")


def restore_framework_attrs(r_dir):
    """The framework-res.apk that aapt links against is older than the libraries: attributes it lacks
    (android:lStar) drop out of their styleables, and the libraries' code then misses R fields such as
    ColorStateListItem_android_lStar. Puts them back, with the attribute ids of the android-all jar
    that Robolectric runs, keeping each styleable's ids sorted as obtainStyledAttributes needs."""
    need = {}
    for name in os.listdir(os.path.join(TARGET, "aars")):
        with zipfile.ZipFile(os.path.join(TARGET, "aars", name)) as aar:
            if "R.txt" in aar.namelist():
                for m in re.finditer(r"int styleable (\w+?)_android_(\w+) \d+", aar.read("R.txt").decode()):
                    need.setdefault(m.group(1), set()).add(m.group(2))
    android_all = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar"))
    javap = subprocess.run(["javap", "-constants", "-cp", android_all[0], "android.R$attr"], capture_output=True, text=True).stdout
    ids = {n: int(v) for n, v in re.findall(r"int (\w+) = (-?\d+);", javap)}
    for folder, _, names in os.walk(r_dir):
        for name in names:
            path = os.path.join(folder, name)
            text = open(path).read()
            def fix(match):
                styleable, body, rest = match.group(1), match.group(2), match.group(3)
                old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", body)]
                children = dict(re.findall(r"public static final int %s_(\w+) = (\d+);" % styleable, rest))
                attr_of = {child: old[int(index)] for child, index in children.items()}
                for attr in need.get(styleable, ()):
                    if "android_" + attr not in attr_of and attr in ids:
                        attr_of["android_" + attr] = ids[attr]
                if len(attr_of) == len(children):
                    return match.group(0)
                order = sorted(set(attr_of.values()))
                rest = re.sub(r"(public static final int %s_(\w+) = )\d+;" % styleable,
                              lambda m: m.group(1) + str(order.index(attr_of[m.group(2)])) + ";", rest)
                for child in attr_of:
                    if child not in children:
                        rest += "        public static final int %s_%s = %d;\n" % (styleable, child, order.index(attr_of[child]))
                return "public static final int[] %s = {\n            %s\n        };%s" % (
                    styleable, ", ".join("0x%08x" % i for i in order), rest)
            patched = re.sub(r"public static final int\[\] (\w+) = \{([^}]*)\};(.*?)(?=public static final int\[\]|\n    \}\n)",
                             lambda m: fix(m) if m.group(1) in need else m.group(0), text, flags=re.S)
            if patched != text:
                with open(path, "w") as f:
                    f.write(patched)


def link(libraries):
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    apk = os.path.join(TARGET, "resources.ap_")
    stamp_file = os.path.join(TARGET, "link.stamp")
    stamp = inputs_stamp(libraries)
    r_class = os.path.join(TARGET, "classes", APP_PACKAGE.replace(".", "/"), "R.class")
    if os.path.exists(apk) and os.path.exists(r_class) and os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    if os.path.exists(r_class):
        # Resource ids may change with the new link, and javac inlines R's constants: the next compile
        # must take every Java file again, not only the changed ones.
        for step in ("compile", "testCompile"):
            shutil.rmtree(os.path.join(TARGET, "maven-status", "maven-compiler-plugin", step), ignore_errors=True)
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    packages = sorted({p for p, _ in libraries} | set(EXTRA_R))
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
               "-S", os.path.join(BASE, "src/main/res")]
    for _, res in libraries:
        if res and os.path.isdir(res):
            command += ["-S", res]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", FRAMEWORK, "-J", r_dir, "-F", apk, "--extra-packages", ":".join(packages)]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    restore_framework_attrs(r_dir)
    compile_r(r_dir)
    with open(stamp_file, "w") as f:
        f.write(stamp)
    config = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    if os.path.isdir(os.path.join(BASE, "build", "scaffold")):
        sys.exit("build/scaffold: shells of the project's own classes stub out its logic, which the rules "
                 "forbid (note from the lead). A file whose dependencies are not in the build yet stays in "
                 "build/excluded.txt until they are: bring the real file in, or write the missing class for "
                 "real. Move what the shells hold that is real into the real classes, then delete build/scaffold.")
    count = collect_sources()
    known = framework_attrs()
    libraries = unpack_aars(known)
    link(libraries)
    print("prepare: %d source files in the build, %d AARs" % (count, len(libraries)))


if __name__ == "__main__":
    main()
