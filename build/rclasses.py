#!/usr/bin/env python3
"""Trims the R classes that aapt wrote for every library package down to that library's own
symbols, as the Android build does.

usage: rclasses.py FULL_DIR AAR_DIR APP_PACKAGE OUT_DIR
aapt 1 (--extra-packages) gives every package a copy of the app's whole R, thousands of fields
each. A library's R needs only the symbols in its AAR's R.txt; the values stay aapt's (one id
space for the whole app). The app's own R is kept whole. Comments are dropped.
"""
import os, re, sys

full, aars, app_package, out = sys.argv[1:5]


def parse(path):
    """{type: [(declaration line, field name)]} from an aapt R.java."""
    types, current = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            current = types.setdefault(m.group(1), [])
            continue
        m = re.match(r'\s*public static final int(\[\])? (\w+)\s*=', line)
        if m and current is not None:
            declaration = line.strip()
            if m.group(1):  # an int[] runs over several lines up to "};"
                parse.pending = [current, declaration, m.group(2)]
                if declaration.endswith('};'):
                    current.append((declaration, m.group(2))); parse.pending = None
                continue
            current.append((declaration, m.group(2)))
        elif getattr(parse, 'pending', None):
            parse.pending[1] += ' ' + line.strip()
            if line.strip().endswith('};'):
                parse.pending[0].append((parse.pending[1], parse.pending[2])); parse.pending = None
    return types


def write(package, types, keep):
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(types):
        fields = [d for d, name in types[typ] if keep is None or (typ, name) in keep]
        if fields:
            lines.append('    public static final class %s {' % typ)
            lines += ['        ' + d for d in fields]
            lines.append('    }')
    lines.append('}')
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


symbols = {}
for name in os.listdir(aars):
    manifest = os.path.join(aars, name, 'AndroidManifest.xml')
    rtxt = os.path.join(aars, name, 'R.txt')
    if not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    keep = symbols.setdefault(package, set())
    if os.path.exists(rtxt):
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                keep.add((parts[1], parts[2]))

for root, _, files in os.walk(full):
    if 'R.java' not in files:
        continue
    package = os.path.relpath(root, full).replace(os.sep, '.')
    types = parse(os.path.join(root, 'R.java'))
    if package == app_package:
        write(package, types, None)
    elif symbols.get(package):
        write(package, types, symbols[package])
