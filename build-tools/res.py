#!/usr/bin/env python3
"""Links the app's and the libraries' resources with Debian's aapt2, as Android's Gradle plugin would.

usage: res.py APP_DIR AARS_DIR OUT_DIR GEN_DIR TEST_CLASSES_DIR
- each library's res/ is cleaned for Android 10's framework-res.apk (macros inlined, attributes that
  framework does not know dropped) and compiled once;
- the app's src/main/res is compiled and everything is linked into OUT_DIR/app.ap_, keeping the ids
  of the committed R.java (--stable-ids);
- one non-final R.java per library package is written under GEN_DIR, with the final ids;
- Robolectric's com/android/tools/test_config.properties is written into TEST_CLASSES_DIR.
"""
import glob, os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PKG = "com.cyvonix.inventrip"
app_dir, aars_dir, out, gen, test_classes = sys.argv[1:6]
src = os.path.join(app_dir, "src/main")
os.makedirs(out, exist_ok=True)


def run(*args):
    subprocess.run(args, check=True)


def framework_names():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x01\w+ android:(\w+/[\w.]+):", dump))


known = None


def clean(path):
    """Drops what Android 10's framework lacks from one library resource file."""
    text = open(path, encoding="utf-8").read()
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name + "<", value + "<").replace('"@macro/' + name + '"', '"' + value + '"')
    if "@macro/" in text:
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), "@null"), text)

    def attr_known(name):
        return "attr/" + name in known

    # <attr name="android:X"/> of a styleable, X unknown: a private attr android_X
    text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if attr_known(m.group(1)) else f'<attr format="float" name="android_{m.group(1)}"/>',
                  text)
    # <item name="android:X">…</item>, X unknown: dropped
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if attr_known(m.group(1)) else "", text, flags=re.S)
    # android:X="…" attributes, X unknown: dropped
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if attr_known(m.group(1)) else "", text)
    # references to framework resources it lacks
    text = re.sub(r'@android:(color|dimen|attr|style)/([\w.]+)',
                  lambda m: m.group(0) if f"{m.group(1)}/{m.group(2)}" in known
                  else ("#FF808080" if m.group(1) == "color" else "@null"), text)
    text = re.sub(r'\?android:(?:attr/)?(\w+)',
                  lambda m: m.group(0) if attr_known(m.group(1)) else "@null", text)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def compile_library(aar):
    name = os.path.basename(aar)
    zip_path = os.path.join(out, "libs", name + ".zip")
    if os.path.exists(zip_path):
        return zip_path
    global known
    if known is None:
        known = framework_names()
    work = os.path.join(out, "libs-res", name)
    shutil.rmtree(work, ignore_errors=True)
    shutil.copytree(os.path.join(aar, "res"), work)
    for xml in glob.glob(os.path.join(work, "*", "*.xml")):
        clean(xml)
    os.makedirs(os.path.dirname(zip_path), exist_ok=True)
    run("aapt2", "compile", "--dir", work, "-o", zip_path)
    return zip_path


def package_of(aar):
    manifest = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def stable_ids():
    """One line per committed R field; a style field names the style defined in res/ (dots as _)."""
    defined = {}
    for values in glob.glob(os.path.join(src, "res", "values*", "*.xml")):
        for style in re.findall(r'<style\s+name="([^"]+)"', open(values, encoding="utf-8").read()):
            defined[style.replace(".", "_")] = style
    r_java = open(os.path.join(src, "java", APP_PKG.replace(".", "/"), "R.java"), encoding="utf-8").read()
    lines = []
    for block in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", r_java, re.S):
        rtype, body = block.groups()
        if rtype == "styleable":
            continue
        fields = dict(re.findall(r"public static int (\w+) = (\d+);", body))
        base = re.search(r"int i = (\d+);", body)
        if base:  # R.navigation: values set in a static block, in declaration order
            for k, name in enumerate(re.findall(r"public static int (\w+);", body)):
                fields[name] = str(int(base.group(1)) + k)
        for name, value in fields.items():
            if rtype == "style":
                name = defined.get(name, name.replace("_", "."))
            lines.append(f"{APP_PKG}:{rtype}/{name} = 0x{int(value):08x}")
    path = os.path.join(out, "stable-ids.txt")
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")
    return path


def write_library_r(aars, symbols):
    shutil.rmtree(gen, ignore_errors=True)
    by_package = {}
    for aar in aars:
        r_txt = os.path.join(aar, "R.txt")
        if not os.path.exists(r_txt) or not os.path.getsize(r_txt):
            continue
        pkg = package_of(aar)
        if pkg == APP_PKG:
            continue
        entries = by_package.setdefault(pkg, {})
        for line in open(r_txt, encoding="utf-8"):
            parts = line.split(None, 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                entries[(parts[1], parts[2])] = symbols[(parts[1], parts[2])]
    for pkg, entries in by_package.items():
        types = {}
        for (rtype, name), (kind, value) in sorted(entries.items()):
            types.setdefault(rtype, []).append(f"    public static {kind} {name} = {value};")
        body = "".join(f"  public static final class {t} {{\n" + "\n".join(v) + "\n  }\n" for t, v in types.items())
        folder = os.path.join(gen, pkg.replace(".", "/"))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def main():
    aars = sorted(a for a in glob.glob(os.path.join(aars_dir, "*")) if os.path.isdir(os.path.join(a, "res"))
                  and glob.glob(os.path.join(a, "res", "*", "*")))
    lib_zips = [compile_library(a) for a in aars]
    app_zip = os.path.join(out, "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run("aapt2", "compile", "--dir", os.path.join(src, "res"), "-o", app_zip)
    args = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--non-final-ids",
            "--manifest", os.path.join(src, "AndroidManifest.xml"), "-I", FRAMEWORK,
            "--stable-ids", stable_ids(), "--output-text-symbols", os.path.join(out, "R.txt"),
            "-o", os.path.join(out, "app.ap_")]
    for z in lib_zips + [app_zip]:
        args += ["-R", z]
    assets = os.path.join(src, "assets")
    if os.path.isdir(assets):
        args += ["-A", assets]
    run(*args)
    symbols = {}
    for line in open(os.path.join(out, "R.txt"), encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(rtype, name)] = (kind, value)
    write_library_r(aars, symbols)
    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_resource_apk={os.path.abspath(os.path.join(out, 'app.ap_'))}\n"
                f"android_merged_manifest={os.path.abspath(os.path.join(src, 'AndroidManifest.xml'))}\n"
                f"android_merged_assets={os.path.abspath(assets)}\n"
                f"android_custom_package={APP_PKG}\n")


main()
