#!/usr/bin/env python3
"""Prepares the AARs' resources for Debian's aapt (the Android 10 one) and prints its arguments.

usage: aar-res.py AAR_DIR OUT_DIR  -> copies each AAR's res/ to OUT_DIR/<aar>/res and prints
"-S <dir>" lines, then a last line with the colon-separated packages for --extra-packages.
aapt 1 predates some of the libraries' resource syntax, so the copies are mended on the way:
<id name=".."/> becomes <item type="id" .../>; each <macro> is written out where it is used;
an android: attribute named again inside a declare-styleable drops its format; a dimension
given as a percentage is written as a fraction item; "@id/" in a
layout becomes "@+id/" (aapt 1 wants an id declared before it is named); and resource folders
for Android 11 and later (-v30 and up), whose framework attributes Debian's framework-res.apk
(Android 10) lacks, are left out, as are styleable entries and style items that name such an
attribute.
"""
import os, re, shutil, subprocess, sys

aars, out = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
known = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout))


def drop_unknown(m):
    return m.group(0) if m.group(1) in known else ''

# The older ExoPlayer UI defines the same attributes as media3-ui with other formats; its classes
# still get an R (through --extra-packages), filled from the merged resources.
SKIP_RES = ('exoplayer-ui-',)

shutil.rmtree(out, ignore_errors=True)
dirs, packages = [], []
for name in sorted(os.listdir(aars)):
    base = os.path.join(aars, name)
    manifest = os.path.join(base, 'AndroidManifest.xml')
    if not os.path.isdir(base) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if package:
        packages.append(package.group(1))
    res = os.path.join(base, 'res')
    if not os.path.isdir(res) or name.startswith(SKIP_RES):
        continue
    target = os.path.join(out, name, 'res')
    shutil.copytree(res, target)
    for folder in os.listdir(target):
        level = re.search(r'-v(\d+)(?:-|$)', folder)
        if level and int(level.group(1)) >= 30:
            shutil.rmtree(os.path.join(target, folder))
    files = [os.path.join(d, f) for d, _, fs in os.walk(target) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        text = open(f, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', drop_unknown, new)
        new = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', drop_unknown, new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if os.sep + 'layout' in f:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
    dirs.append(target)
for d in dirs:
    print('-S', d)
print(':'.join(sorted(set(packages))))
