#!/usr/bin/env python3
"""Unpacks the AARs (target/aar-files) and links the app's resources with the libraries' (unpacked AARs in target/aar) through Debian's aapt2.

Debian's aapt2 (framework API 29) cannot read some newer library resources, so they are copied to target/res-libs
first and rewritten (GUIDE.md). Writes R.java for the app and every library package to
target/generated-sources/r, the resource apk to target/app.apk and Robolectric's test_config.properties.
Usage: python3 build/aapt.py [--check]   (--check: link only, print errors, write no R)
"""
import io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PKG = "com.dalvelix.medat2go"


def fix_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", r"<attr \1", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)


def prepare_library(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, name), encoding="utf-8").read()
                macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if name.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                for k, v in macros.items():
                    text = text.replace("@macro/" + k + "\"", v + "\"").replace("@macro/" + k + "<", v + "<")
                if folder.startswith("values"):
                    text = fix_values(text)
                else:
                    text = re.sub(r"\"@id/", "\"@+id/", text)
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)


def unpack_aars(aar_root):
    """Each AAR into target/aar/<name>; the classes of its jars into target/classes."""
    files = os.path.join(T, "aar-files")
    for name in sorted(os.listdir(files)):
        dst = os.path.join(aar_root, name[:-4])
        if os.path.isdir(dst):
            continue
        with zipfile.ZipFile(os.path.join(files, name)) as aar:
            aar.extractall(dst)
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for member in jar.namelist():
                            if member.endswith(".kotlin_module") or not (member.startswith("META-INF/") or member == "module-info.class"):
                                jar.extract(member, os.path.join(T, "classes"))


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if "generated id" not in l]
    if result.returncode:
        sys.stderr.write("\n".join(errors) + "\n")
        sys.exit(result.returncode)


def main():
    check = "--check" in sys.argv
    aar_root, libs_root = os.path.join(T, "aar"), os.path.join(T, "res-libs")
    if not check:
        unpack_aars(aar_root)
    res_dirs, packages = [], []
    for lib in sorted(os.listdir(aar_root)):
        base = os.path.join(aar_root, lib)
        manifest = os.path.join(base, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        pkg = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(base, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(libs_root, lib)
            if not os.path.isdir(dst):
                prepare_library(res, dst)
            res_dirs.append(dst)
        if os.path.exists(os.path.join(base, "R.txt")) and os.path.getsize(os.path.join(base, "R.txt")):
            packages.append(pkg)
    gen = os.path.join(T, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    flat = os.path.join(T, "res-flat")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for d in res_dirs:
        z = os.path.join(flat, os.path.basename(d) + ".zip")
        if not os.path.exists(z):
            run(["aapt2", "compile", "--dir", d, "-o", z])
        overlays += ["-R", z]
    app = os.path.join(flat, "app-check.zip" if check else "app.zip")
    run(["aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app])
    # The app's resources come last as an overlay too, so they win over the libraries' of the same name.
    apk = "/tmp/aapt-check.apk" if check else os.path.join(T, "app.apk")
    cmd = ["aapt2", "link", "--auto-add-overlay", "--non-final-ids", "-I", FRAMEWORK,
           "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-o", apk, app] + overlays + ["-R", app]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if not check:
        cmd += ["--java", gen, "--extra-packages", ":".join(sorted(set(packages)))]
    run(cmd)
    if check:
        print("aapt2: resources link")
        return
    for dirpath, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                path = os.path.join(dirpath, f)
                text = open(path, encoding="utf-8").read()
                m = re.search(r"public static int ColorStateListItem_lStar=(\d+);", text)
                if m and "ColorStateListItem_android_lStar" not in text:
                    text = text.replace(m.group(0), m.group(0) + "\n        public static int ColorStateListItem_android_lStar=" + m.group(1) + ";")
                    open(path, "w", encoding="utf-8").write(text)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "app.apk"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % PKG)


if __name__ == "__main__":
    main()
