#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by exec-maven-plugin at generate-sources.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes (and libs/)
   into target/classes (test-only AARs into target/test-classes), its res/ and manifest into
   target/aar/NAME.
2. Makes the libraries' resources readable for Debian's aapt 1 (see prepare_res).
3. Runs aapt: R.java for com.github.lanvadex and every library package (target/generated-sources/r)
   and the resource package that Robolectric reads (target/resources.ap_).
4. Copies src/main/java and stubs/src/main/java to target/staged-src, and src/test/java to
   target/staged-test, less the files that the README's left-out table names, so that kotlinc and
   javac compile the same set.

Usage: prepare.py BASEDIR            (the build)
       prepare.py BASEDIR --all DIR  (stages every source to DIR alone, for build/compile-all)
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
STAGE_ALL = sys.argv[sys.argv.index("--all") + 1] if "--all" in sys.argv else None
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.github.lanvadex"


def left_out():
    """Paths in the README's left-out table: rows that start with | `src/...` |."""
    paths = set()
    with open(os.path.join(BASE, "README.md"), encoding="utf-8") as f:
        for line in f:
            m = re.match(r"\|\s*`((?:src|stubs)/[^`]+)`\s*\|", line)
            if m:
                paths.add(m.group(1))
    return paths


def unpack_aars():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_dir = os.path.join(TARGET, "aars", "main")
    test_dir = os.path.join(TARGET, "aars", "test")
    main = sorted(os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    test = [a for a in (sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []) if a not in main]
    libraries = []
    for folder, names, out in ((main_dir, main, classes), (test_dir, test, test_classes)):
        for name in names:
            aar = os.path.join(folder, name)
            dest = os.path.join(TARGET, "aar", name[:-4])
            stamp = os.path.join(dest, ".unpacked")
            if not os.path.exists(stamp) or not os.path.exists(out):
                shutil.rmtree(dest, ignore_errors=True)
                os.makedirs(dest)
                with zipfile.ZipFile(aar) as z:
                    for entry in z.namelist():
                        if entry.startswith("res/") or entry == "AndroidManifest.xml":
                            z.extract(entry, dest)
                        elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                            z.extract(entry, dest)
                            unpack_jar(os.path.join(dest, entry), out)
                open(stamp, "w").close()
            if folder == main_dir and os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
                with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
                    package = re.search(r'package="([^"]+)"', f.read()).group(1)
                libraries.append((name[:-4], package))
    return libraries


def unpack_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if not entry.startswith("META-INF/") and not entry.endswith("/"):
                z.extract(entry, out)


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)


def prepare_res(libraries):
    """Copies each library's res/ and rewrites what aapt 1 and its API 29 framework can't read:
    folders for API 30 and up, <macro> (expanded in place), <id> tags, formats on android:
    attributes, percentage dimensions, forward @id references in layouts and android:lStar."""
    root = os.path.join(TARGET, "aar-res")
    if os.path.isdir(root):
        return [os.path.join(root, name) for name, _ in libraries]
    texts = {}
    macros = {}
    folders = []
    for name, _ in libraries:
        src = os.path.join(TARGET, "aar", name, "res")
        dst = os.path.join(root, name)
        folders.append(dst)
        for sub in os.listdir(src):
            if re.search(r"-v(\d+)(-|$)", sub) and int(re.search(r"-v(\d+)(-|$)", sub).group(1)) >= 30:
                continue
            shutil.copytree(os.path.join(src, sub), os.path.join(dst, sub))
        for d, _, files in os.walk(dst):
            for f in files:
                if f.endswith(".xml"):
                    p = os.path.join(d, f)
                    with open(p, encoding="utf-8") as fh:
                        texts[p] = fh.read()
                    macros.update((n, v.strip()) for n, v in MACRO.findall(texts[p]))

    def expand(text, depth=0):
        return re.sub(r"@macro/(\w+)", lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), text)

    for p, t in texts.items():
        o = t
        t = expand(MACRO.sub("", t))
        t = t.replace("<id name=", '<item type="id" name=')
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        # android:lStar (API 31) becomes a local attribute; fix_r gives its index the real name
        t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="lStarFramework" format="float"/>', t)
        if os.sep + "layout" in p:
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(t)
    return folders


def run_aapt(libraries, folders):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(p for _, p in libraries),
           "-S", os.path.join(BASE, "src/main/res")]
    for folder in folders:
        cmd += ["-S", folder]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    for d, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(d, f)
            with open(p, encoding="utf-8") as fh:
                t = fh.read()
            t = t.replace("_lStarFramework", "_android_lStar")
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(t)


def stage_sources(stage=None, roots=None):
    skip = set() if STAGE_ALL else left_out()
    stage = stage or STAGE_ALL or os.path.join(TARGET, "staged-src")
    shutil.rmtree(stage, ignore_errors=True)
    if roots is None:
        roots = ["src/main/java", "stubs/src/main/java"]
        # a folder of sources staged over the others, to try files before what they need is ready
        if os.environ.get("DEV_OVERLAY"):
            roots.append(os.environ["DEV_OVERLAY"])
    for root in roots:
        top = os.path.join(BASE, root)  # an absolute root stays as it is
        for d, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), BASE)
                if rel in skip or not f.endswith((".java", ".kt")):
                    continue
                dst = os.path.join(stage, os.path.relpath(os.path.join(d, f), top))
                if os.path.exists(dst) and root != os.environ.get("DEV_OVERLAY"):
                    sys.exit(f"{rel}: the same class is also in another source root")
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(d, f), dst)


def main():
    if STAGE_ALL:
        stage_sources()
        return
    libraries = unpack_aars()
    run_aapt(libraries, prepare_res(libraries))
    stage_sources()
    # tests of files that are left out wait with them
    stage_sources(os.path.join(TARGET, "staged-test"), ["src/test/java"])


if __name__ == "__main__":
    main()
