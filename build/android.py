#!/usr/bin/env python3
"""Does the Android Gradle plugin's part of the build for Maven.

Usage: android.py TARGET_DIR  (run from the project root; maven-dependency-plugin has copied the
AARs into TARGET_DIR/aars/main and TARGET_DIR/aars/test)

- unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes);
- packages src/main/AndroidManifest.xml, src/main/res and every AAR's res/ into target/resources.ap_
  with Debian's aapt, after rewriting copies of the library resources that aapt v1 refuses;
- writes an R class for every library package, with the final ids (the app's own R.java and
  androidx.cardview's are committed and kept);
- writes com/android/tools/test_config.properties, which points Robolectric at the packaged resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
COMMITTED_R = {"com.evnero.dark_mode", "androidx.cardview"}
MAX_API = 29  # the API level of Debian's framework-res.apk


def unpack_classes(aar, out, into):
    """Unzips the AAR into out, then its jars into the classes folder `into`."""
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if not name.endswith("/") and name != "META-INF/MANIFEST.MF":
                        z.extract(name, into)


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # android:lStar is API 31; core reads it as R.styleable.ColorStateListItem_android_lStar
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def fix_res(src, dst):
    """Copies an AAR's res/ with the rewrites that aapt v1 needs."""
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                macros[name] = value
    for folder in sorted(os.listdir(src)):
        api = re.search(r"-v(\d+)(-|$)", folder)
        if api and int(api.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder))
        for file in os.listdir(os.path.join(src, folder)):
            source, target = os.path.join(src, folder, file), os.path.join(dst, folder, file)
            if not file.endswith(".xml"):
                shutil.copy(source, target)
                continue
            with open(source, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", fix_values(text))
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


def read_symbols(path):
    """R.txt lines: 'int TYPE NAME VALUE' or 'int[] styleable NAME { ... }'."""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, final, out):
    classes = {}
    for kind, name in sorted(names):
        if (kind, name) in final:
            classes.setdefault(kind, []).append((name, final[(kind, name)]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind, fields in sorted(classes.items()):
        lines.append("    public static final class %s {" % kind)
        for name, (java_type, value) in fields:
            lines.append("        public static final %s %s = %s;" % (java_type, name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main(target):
    work = os.path.join(target, "aar")
    shutil.rmtree(work, ignore_errors=True)
    libraries = []
    for scope, into in (("main", "classes"), ("test", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(target, "aars", scope, "*.aar"))):
            out = os.path.join(work, os.path.basename(aar)[:-4])
            unpack_classes(aar, out, os.path.join(target, into))
            if scope == "main":
                libraries.append(out)

    res_dirs = ["src/main/res"]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            fix_res(os.path.join(lib, "res"), os.path.join(lib, "res-fixed"))
            res_dirs.append(os.path.join(lib, "res-fixed"))

    scratch = os.path.join(target, "r-scratch")
    os.makedirs(scratch, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", FRAMEWORK, "-F", os.path.join(target, "resources.ap_"),
               "-J", scratch, "--output-text-symbols", scratch]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)

    final = read_symbols(os.path.join(scratch, "R.txt"))
    packages = {}
    for lib in libraries:
        with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        r_txt = os.path.join(lib, "R.txt")
        if package not in COMMITTED_R and os.path.exists(r_txt) and os.path.getsize(r_txt):
            packages.setdefault(package, set()).update(read_symbols(r_txt))
    generated = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    for package, names in packages.items():
        write_r(package, names, final, generated)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    os.makedirs(os.path.join(target, "assets"), exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(target, "resources.ap_")))
        f.write("android_merged_assets=%s\n" % os.path.abspath(os.path.join(target, "assets")))
        f.write("android_custom_package=com.evnero.dark_mode\n")


if __name__ == "__main__":
    main(sys.argv[1])
