#!/usr/bin/env python3
"""Android resource step of the Maven build; maven-antrun-plugin runs it in generate-sources,
after maven-dependency-plugin has copied every AAR file into target/aars/main (compile and
runtime scope) and target/aars/test (test scope).

1. Unpacks each AAR to target/aars/<scope>/<name>/ and extracts its classes.jar and libs/*.jar
   into target/classes (test scope: target/test-classes): kotlinc, javac and surefire all have
   that folder on their class path.
2. Rewrites, in the AARs' res/ and in a copy of src/main/res (target/app-res), what Debian's
   aapt (v1, Android 10) rejects: aapt2-only syntax, framework attrs/resources newer than API 29.
3. aapt package: app res + every AAR's res/ against API-29 framework-res.apk
   -> target/resources.ap_, R.java of the manifest package, target/aapt/R.txt.
   The manifest used is target/AndroidManifest.xml: src/main/AndroidManifest.xml with
   package="$APP_PACKAGE" added when it has none and ${applicationId} replaced.
4. Writes R.java for every AAR package (the symbols its own R.txt lists, with the final ids)
   and, with all symbols, for each package in EXTRA_PACKAGES (colon-separated).
5. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
T = ROOT / "target"
MANIFEST = ROOT / "src/main/AndroidManifest.xml"
APP_RES = ROOT / "src/main/res"
APP_ASSETS = ROOT / "src/main/assets"
GEN = T / "generated-sources/aapt"
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
AAPT = os.environ.get("AAPT", "aapt")
EXTRA_PACKAGES = [p for p in os.environ.get("EXTRA_PACKAGES", "").split(":") if p.strip()]
APP_PACKAGE = os.environ.get("APP_PACKAGE", "").strip()

# aapt2 accepts these in values files, aapt v1 does not
VALUES_FIXES = [
    # <id name="x"/>  ->  <item type="id" name="x"/>
    (re.compile(r'<id\s+name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>'), r'<item type="id" name="\1"/>'),
    # a format on a framework attr inside <declare-styleable>: v1 takes it for a redefinition
    (re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"'), r'<attr name="\1"'),
    (re.compile(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"'), r'<attr name="\1"'),
    # <dimen name="x">30%</dimen>: v1 wants the fraction format said
    (re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>'),
     r'<item name="\1" type="dimen" format="fraction">\2</item>'),
]
FRAMEWORK_API = 29
API_QUALIFIER = re.compile(r"-v(\d+)$")
ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_]+)')


def write_manifest(out):
    text = MANIFEST.read_text(encoding="utf-8")
    pkg = manifest_package(MANIFEST) or APP_PACKAGE
    if not pkg:
        sys.exit("AndroidManifest.xml has no package=\"...\": set APP_PACKAGE")
    if not manifest_package(MANIFEST):
        text = re.sub(r"<manifest\b", f'<manifest package="{pkg}"', text, count=1)
    out.write_text(text.replace("${applicationId}", pkg), encoding="utf-8")
    return pkg


def manifest_package(path):
    m = re.search(r'\bpackage\s*=\s*"([^"]+)"', path.read_text(encoding="utf-8", errors="replace"))
    return m.group(1) if m else None


def extract_jar(data_or_path, out, skip=("META-INF/MANIFEST.MF",)):
    with zipfile.ZipFile(data_or_path) as z:
        for info in z.infolist():
            if info.filename in skip or info.is_dir():
                continue
            z.extract(info, out)


def unpack_aars(scope, classes_out):
    """Unpacks the AARs that copy-dependencies put there in this build, then deletes the .aar files:
    copy-dependencies never removes a file, so a version changed without `mvn clean` would leave
    both versions behind; deleted, the next build copies the current set again."""
    where = T / "aars" / scope
    where.mkdir(parents=True, exist_ok=True)
    for old in where.iterdir():
        if old.is_dir():
            shutil.rmtree(old)
    aars = []
    for aar in sorted(where.glob("*.aar")):
        d = aar.with_suffix("")
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [d / "classes.jar", *sorted((d / "libs").glob("*.jar"))]:
            if jar.is_file():
                extract_jar(jar, classes_out)
        aar.unlink()
        aars.append(d)
    return aars


def framework_resources():
    """{type: names} of what framework-res.apk (API 29) defines."""
    out = subprocess.run([AAPT, "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    fw = {}
    for rtype, name in re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)", out):
        fw.setdefault(rtype, set()).add(name)
    return fw


# stand-ins for framework resources newer than API 29 (@android:color/system_accent1_100, ...)
FRAMEWORK_STANDINS = {"color": "#ff808080", "dimen": "0dp"}
FW_REF = re.compile(r"(?:@|\?)android:([a-z]+)/([A-Za-z0-9_.]+)")


ANY_FORMAT = "reference|string|color|dimension|float|integer|boolean|fraction"


def fix_res(res_dir, fw):
    """Make a res/ folder acceptable to aapt v1 against API-29 framework-res."""
    unknown = lambda rtype, name: name not in fw.get(rtype, ())

    def standin(m):
        rtype, name = m.group(1), m.group(2)
        if m.group(0)[0] == "@" and rtype in FRAMEWORK_STANDINS and unknown(rtype, name):
            return FRAMEWORK_STANDINS[rtype]
        return m.group(0)

    def still_unknown(text):
        return any(unknown("attr" if m.group(0)[0] == "?" else m.group(1), m.group(2))
                   for m in FW_REF.finditer(text))

    for f in res_dir.glob("*/*.xml"):
        text = f.read_text(encoding="utf-8")
        new = FW_REF.sub(standin, text)
        if f.parent.name.startswith("values"):
            for pattern, repl in VALUES_FIXES:
                new = pattern.sub(repl, new)
            # <attr name="android:lStar"/> (API 31) in a <declare-styleable>: becomes the app attr
            # android_lStar, so R.styleable.X_android_lStar still exists (nothing ever sets it)
            new = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>',
                         lambda m: (f'<attr name="android_{m.group(1)}" format="{ANY_FORMAT}"/>'
                                    if unknown("attr", m.group(1)) else m.group(0)), new)
            # <item name="android:lStar">..</item>, or an item whose value names a framework
            # resource newer than API 29 (?android:attr/..): dropped
            new = re.sub(r'<item\s+name="([^"]+)"[^>]*?(?:/>|>(.*?)</item>)',
                         lambda m: "" if ((m.group(1).startswith("android:") and unknown("attr", m.group(1)[8:]))
                                          or still_unknown(m.group(2) or "")) else m.group(0), new, flags=re.S)
        else:
            # android:lStar="0.5" on an element of a color/drawable/layout file: dropped
            new = re.sub(r'\s+android:([A-Za-z0-9_]+)\s*=\s*"[^"]*"',
                         lambda m: "" if unknown("attr", m.group(1)) else m.group(0), new)
            m = API_QUALIFIER.search(f.parent.name)
            if m and int(m.group(1)) > FRAMEWORK_API and still_unknown(new):
                f.unlink()  # an API 30+ variant aapt v1 can't link: the default one stays
                continue
        if new != text:
            f.write_text(new, encoding="utf-8")


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)


def inline_macros(res_dirs):
    """aapt2's <macro name="m">value</macro> (material 1.7+): put the value where @macro/m is."""
    files = [f for res in res_dirs for f in res.glob("*/*.xml")]
    macros = {}
    for f in files:
        if f.parent.name.startswith("values"):
            macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(f.read_text(encoding="utf-8")))
    if not macros:
        return
    ref = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for f in files:
        text = f.read_text(encoding="utf-8")
        if "macro" not in text:
            continue
        new = MACRO.sub("", text)
        for _ in range(5):  # a macro may name another
            new = ref.sub(lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            f.write_text(new, encoding="utf-8")


def read_r_txt(path):
    """R.txt lines 'int attr foo 0x7f01..' / 'int[] styleable Foo { .. }' -> {(type, name): (jtype, value)}"""
    symbols = {}
    if not path.is_file():
        return symbols
    for line in path.read_text(encoding="utf-8").splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            jtype, rtype, name, value = parts
            symbols[(rtype, name)] = (jtype, value)
    return symbols


def write_r_java(package, symbols, final, missing):
    by_type = {}
    for (rtype, name) in symbols:
        if (rtype, name) in final:
            by_type.setdefault(rtype, []).append(name)
        else:
            missing.append(f"{package}.R.{rtype}.{name}")
    out = GEN / package.replace(".", "/") / "R.java"
    out.parent.mkdir(parents=True, exist_ok=True)
    lines = [f"package {package};", "", "public final class R {", "  private R() {}"]
    for rtype in sorted(by_type):
        lines.append(f"  public static final class {rtype} {{")
        lines.append(f"    private {rtype}() {{}}")
        for name in sorted(by_type[rtype]):
            jtype, value = final[(rtype, name)]
            if jtype == "int[]":
                value = value.strip()
            lines.append(f"    public static final {jtype} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    out.write_text("\n".join(lines) + "\n", encoding="utf-8")


def main():
    for tool, hint in ((AAPT, "apt-get install aapt"), (FRAMEWORK, "apt-get install android-framework-res")):
        if not (shutil.which(tool) or Path(tool).is_file()):
            sys.exit(f"{tool} not found: {hint}")
    (T / "classes").mkdir(parents=True, exist_ok=True)
    (T / "test-classes").mkdir(parents=True, exist_ok=True)
    shutil.rmtree(GEN, ignore_errors=True)
    GEN.mkdir(parents=True)

    main_aars = unpack_aars("main", T / "classes")
    fw = framework_resources()
    unpack_aars("test", T / "test-classes")

    # Resource priority: app first, then AARs with the most R.txt symbols first. An AAR's R.txt
    # also lists its dependencies' symbols, so a library comes before the ones it depends on,
    # as with Gradle (aapt v1: the first -S that has a resource wins).
    lib_res = []
    assets = T / "merged-assets"
    shutil.rmtree(assets, ignore_errors=True)
    assets.mkdir()
    r_packages = {}  # package -> AAR R.txt symbols (None: all symbols)
    for d in main_aars:
        res = d / "res"
        has_res = res.is_dir() and any(res.iterdir())
        if has_res:
            fix_res(res, fw)
        if (d / "assets").is_dir():
            shutil.copytree(d / "assets", assets, dirs_exist_ok=True)
        r_txt = read_r_txt(d / "R.txt")
        pkg = manifest_package(d / "AndroidManifest.xml")
        if pkg and (has_res or r_txt):
            if not r_txt or r_packages.get(pkg, {}) is None:
                r_packages[pkg] = None  # no R.txt: give it every symbol
            else:
                r_packages.setdefault(pkg, {}).update(r_txt)
        if has_res:
            lib_res.append((-len(r_txt), d.name, res))
    lib_res = [res for _, _, res in sorted(lib_res)]
    app_res = T / "app-res"
    shutil.rmtree(app_res, ignore_errors=True)
    if APP_RES.is_dir():
        shutil.copytree(APP_RES, app_res)
        fix_res(app_res, fw)
    inline_macros(([app_res] if APP_RES.is_dir() else []) + lib_res)
    if APP_ASSETS.is_dir():
        shutil.copytree(APP_ASSETS, assets, dirs_exist_ok=True)

    res_dirs = ([app_res] if APP_RES.is_dir() else []) + lib_res
    # aapt v1 rejects @id/x unless some file declares x first (aapt2 does not): declare all ids
    ids = set()
    for res in res_dirs:
        for f in res.rglob("*.xml"):
            ids.update(ID_REF.findall(f.read_text(encoding="utf-8", errors="replace")))
    ids_dir = T / "aapt-ids"
    (ids_dir / "values").mkdir(parents=True, exist_ok=True)
    (ids_dir / "values/ids.xml").write_text(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
        + "</resources>\n", encoding="utf-8")
    res_dirs.append(ids_dir)

    symbols_dir = T / "aapt"
    symbols_dir.mkdir(exist_ok=True)
    manifest = T / "AndroidManifest.xml"
    app_pkg = write_manifest(manifest)
    cmd = [AAPT, "package", "-f", "-m", "--auto-add-overlay",
           "-M", str(manifest), "-I", FRAMEWORK,
           *[a for r in res_dirs for a in ("-S", str(r))],
           "-A", str(assets), "-J", str(GEN), "--output-text-symbols", str(symbols_dir),
           "-F", str(T / "resources.ap_")]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt package failed")

    final = read_r_txt(symbols_dir / "R.txt")
    for pkg in EXTRA_PACKAGES:
        r_packages[pkg] = None
    r_packages.pop(app_pkg, None)
    missing = []
    for pkg, symbols in sorted(r_packages.items()):
        write_r_java(pkg, final if symbols is None else symbols, final, missing)
    if missing:  # code that reads one of these fails with NoSuchFieldError
        print(f"android_res: WARNING {len(missing)} R.txt symbols not in the final R.txt, e.g. {missing[:5]}")

    props = T / "test-classes/com/android/tools/test_config.properties"
    props.parent.mkdir(parents=True, exist_ok=True)
    props.write_text(
        f"android_merged_manifest={manifest}\n"
        f"android_resource_apk={T / 'resources.ap_'}\n"
        f"android_merged_assets={assets}\n"
        f"android_custom_package={app_pkg}\n", encoding="utf-8")
    print(f"android_res: {len(res_dirs)} res dirs, {len(ids)} ids; R for {app_pkg} + {len(r_packages)} packages")


if __name__ == "__main__":
    main()
