#!/usr/bin/env python3
"""What the Android build tools would do, for Maven: unpack the libraries' AARs onto the
classpath and compile the app's and the AARs' resources with Debian's aapt.

Usage: python3 build/android.py TARGET_DIR
- each target/aars/*.aar: classes.jar and libs/*.jar into target/classes, res/ (with the
  fix-ups aapt v1 needs) into target/aar-res/NAME;
- aapt: R.java of the app and of each AAR package into target/generated-sources/android, and
  the resource APK target/resources.ap_;
- target/test-classes/com/android/tools/test_config.properties, which points Robolectric at both.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "net.dravonix.ssmarket"


def unpack_classes(aar, z, classes):
    for name in z.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            with z.open(name) as f, zipfile.ZipFile(f) as jar:
                for entry in jar.infolist():
                    n = entry.filename
                    if n.endswith("/") or n.startswith("META-INF/") and n.endswith((".SF", ".RSA", ".DSA")):
                        continue
                    if n.startswith("META-INF/versions/"):
                        continue
                    jar.extract(entry, classes)


ENUM_ATTR = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?<!/)>.*?</attr>', re.S)
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
seen_enum_attrs = set()


def fix_xml(text, macros):
    """aapt v1 reads API 29 resources: the changes it needs in newer AARs."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<font name="([^"]+)">', r'<item name="\1" type="font">', text)
    text = re.sub(r'(<item name="[^"]+" type="font">[^<]*)</font>', r'\1</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = MACRO.sub("", text)
    for _ in range(3):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)

    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def once(m):  # an enum or flag attr that an earlier library already declared
        if m.group(1) in seen_enum_attrs:
            top = text.count("<declare-styleable", 0, m.start()) == text.count("</declare-styleable>", 0, m.start())
            return "" if top else '<attr name="%s"/>' % m.group(1)
        seen_enum_attrs.add(m.group(1))
        return m.group(0)
    return ENUM_ATTR.sub(once, text)


def unpack_res(z, dest):
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    found = False
    macros = {}
    for name in z.namelist():
        if name.startswith("res/values") and name.endswith(".xml"):
            macros.update((k, v.strip()) for k, v in MACRO.findall(z.read(name).decode("utf-8")))
    for name in z.namelist():
        if not name.startswith("res/") or name.endswith("/"):
            continue
        if re.search(r"-v(3\d|[4-9]\d)/", name):  # newer than the API 29 framework aapt links
            continue
        found = True
        out = os.path.join(dest, name[4:])
        os.makedirs(os.path.dirname(out), exist_ok=True)
        data = z.read(name)
        if name.endswith(".xml"):
            data = fix_xml(data.decode("utf-8"), macros).encode("utf-8")
        with open(out, "wb") as f:
            f.write(data)
    return found


def write_library_r(r_txt, symbols, gen):
    """Each library's R, with the symbols of its own R.txt and the numbers aapt gave them."""
    values = {}
    for line in open(r_txt):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    for pkg, entries in symbols.items():
        by_type = {}
        for kind, typ, name in entries:
            if (typ, name) in values:
                by_type.setdefault(typ, []).append((name, values[(typ, name)]))
        if typ_alias := [v for v in by_type.get("styleable", []) if v[0] == "ColorStateListItem_lStar"]:
            by_type["styleable"].append(("ColorStateListItem_android_lStar", typ_alias[0][1]))
        out = [f"package {pkg};\n\npublic final class R {{"]
        for typ in sorted(by_type):
            out.append(f"  public static final class {typ} {{")
            for name, (kind, value) in sorted(by_type[typ]):
                if kind == "int[]":
                    out.append(f"    public static int[] {name} = {{ {value.strip('{} ')} }};")
                else:
                    out.append(f"    public static int {name} = {value};")
            out.append("  }")
        out.append("}\n")
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("\n".join(out))


def main():
    target = os.path.abspath(sys.argv[1])
    base = os.path.dirname(os.path.abspath(__file__)) + "/.."
    classes = os.path.join(target, "classes")
    gen = os.path.join(target, "generated-sources", "android")
    stamp = os.path.join(target, "aar-res", ".stamp")
    os.makedirs(classes, exist_ok=True)
    res_dirs, symbols = [], {}
    # aapt takes a resource from the first -S that holds it. ExoPlayer 2's AARs go last: their layouts
    # share names with media3's (exo_player_view, ...), and the built code's PlayerView is media3's.
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")), key=lambda a: (os.path.basename(a).startswith("exoplayer-"), a))
    fresh = os.path.exists(stamp) and all(
        os.path.getmtime(a) <= os.path.getmtime(stamp) for a in aars + [os.path.abspath(__file__)])
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(target, "aar-res", name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if "R.txt" in z.namelist() and pkg != PACKAGE:
                symbols.setdefault(pkg, set()).update(
                    tuple(line.split()[:3]) for line in z.read("R.txt").decode("utf-8").splitlines() if line)
            if not fresh:
                unpack_classes(aar, z, classes)
                has_res = unpack_res(z, dest)
            else:
                has_res = os.path.isdir(dest)
        if has_res:
            res_dirs.append(dest)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()

    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    own_res = os.path.join(base, "src", "main", "res")
    apk = os.path.join(target, "resources.ap_")
    os.makedirs(gen, exist_ok=True)
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", gen, "-M", manifest, "-I", FRAMEWORK, "-F", apk, "--output-text-symbols", target]
    if os.path.isdir(own_res):
        cmd += ["-S", own_res]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    write_library_r(os.path.join(target, "R.txt"), symbols, gen)

    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                f"android_custom_package={PACKAGE}\n")


main()
