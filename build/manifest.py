#!/usr/bin/env python3
"""Merges the AARs' manifests into the app's, as the Android build's manifest merger would.

usage: manifest.py APP_MANIFEST AAR_DIR OUT  -> writes the merged manifest to OUT.
Each library's permissions and <application> components (activities, services, receivers,
providers, meta-data) join the app's; a component named by several manifests becomes one, with
the meta-data of all. ${applicationId} is filled in, tools: attributes are dropped (with
tools:node="remove" removing the element) and so are the android: attributes that Debian's
framework-res.apk (Android 10) doesn't know, which aapt 1 would refuse (in the app's own
manifest too, e.g. dataExtractionRules).
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', TOOLS)
NAME = '{%s}name' % ANDROID
app_manifest, aars, out = sys.argv[1:4]
known = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
    capture_output=True, text=True).stdout))


def clean(element):
    """Drops tools: attributes and unknown android: attributes; False if the element is removed."""
    if element.get('{%s}node' % TOOLS) == 'remove':
        return False
    for key in list(element.attrib):
        if key.startswith('{%s}' % TOOLS):
            del element.attrib[key]
        elif key.startswith('{%s}' % ANDROID) and key.split('}')[1] not in known:
            del element.attrib[key]
    element[:] = [child for child in element if clean(child)]
    return True


def load(path, package):
    text = open(path, encoding='utf-8').read().replace('${applicationId}', package)
    return ET.fromstring(text)


app = ET.parse(app_manifest).getroot()
package = app.get('package')
app = load(app_manifest, package)
clean(app)
application = app.find('application')
permissions = {p.get(NAME) for p in app.findall('uses-permission')}
components = {(c.tag, c.get(NAME)): c for c in application}
for name in sorted(os.listdir(aars)):
    path = os.path.join(aars, name, 'AndroidManifest.xml')
    if not os.path.exists(path):
        continue
    lib = load(path, package)
    if not clean(lib):
        continue
    for permission in lib.findall('uses-permission'):
        if permission.get(NAME) not in permissions:
            permissions.add(permission.get(NAME))
            app.insert(list(app).index(application), permission)
    lib_application = lib.find('application')
    if lib_application is None:
        continue
    for component in lib_application:
        if component.tag in ('property', 'profileable'):
            continue
        key = (component.tag, component.get(NAME))
        if key in components:
            mine = components[key]
            names = {(c.tag, c.get(NAME)) for c in mine}
            mine.extend(c for c in component if (c.tag, c.get(NAME)) not in names)
        else:
            components[key] = component
            application.append(component)
ET.ElementTree(app).write(out, encoding='utf-8', xml_declaration=True)
