#!/usr/bin/env python3
"""The build's Android step (Maven runs it in generate-sources).

Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, mends their
res for Debian's aapt 1, pins the app's ids and strings to the values of the first commit's R$id and
R$string files, and runs aapt: the R classes for the app and every package whose R the code uses,
target/resources.ap_, and the test_config.properties that tells Robolectric where they are.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
RES = os.path.join(TARGET, 'res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.speed.cleaner.linglong.clear'
SOURCES = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')]


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def source_files():
    for top in SOURCES:
        for folder, _, names in os.walk(top):
            for name in names:
                if name.endswith(('.java', '.kt')):
                    yield os.path.join(folder, name)


def unpack_aar(aar):
    """Unpacks one AAR, its classes into target/classes, and returns its res folder (mended) and package."""
    out = aar[:-len('.aar')]
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                # the .kotlin_module files let Kotlin find the ktx libraries' top-level functions
                z.extractall(CLASSES, [n for n in z.namelist()
                                       if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    package = re.search(r'package="([^"]+)"', read(os.path.join(out, 'AndroidManifest.xml'))).group(1)
    res = os.path.join(out, 'res')
    if not os.path.isdir(res):
        return None, package
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = read(path)
        kind = os.path.basename(os.path.dirname(path))
        if kind.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
        elif kind.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        write(path, text)
    return res, package


def pinned_values():
    """name -> value of every id and string in the first commit's R$id and R$string files."""
    values = {'id': {}, 'string': {}}
    for path in glob.glob(os.path.join(SOURCES[0], '**', 'R$*.java'), recursive=True):
        kind = re.search(r'R\$(\w+)', os.path.basename(path)).group(1)
        for name, value in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', read(path)):
            values[kind][name] = int(value, 0)
    return values


def app_res():
    """Copies src/main/res to target/res with a public.xml that pins the ids and strings it defines."""
    shutil.rmtree(RES, ignore_errors=True)
    src = os.path.join(ROOT, 'src', 'main', 'res')
    shutil.copytree(src, RES)
    text = ''.join(read(p) for p in glob.glob(os.path.join(RES, '*', '*.xml')))
    ids = set(re.findall(r'"@\+id/(\w+)"', text)) | set(re.findall(r'<item type="id" name="(\w+)"', text))
    strings = set(re.findall(r'<string name="(\w+)"', text))
    values = pinned_values()
    lines = []
    for name in sorted(ids & values['id'].keys()):
        lines.append('  <item type="id" name="%s"/>\n' % name)
        lines.append('  <public type="id" name="%s" id="0x%08x"/>\n' % (name, values['id'][name]))
    for name in sorted(strings & values['string'].keys()):
        lines.append('  <public type="string" name="%s" id="0x%08x"/>\n' % (name, values['string'][name]))
    write(os.path.join(RES, 'values', 'public.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(lines))


def code_packages():
    """Packages whose R class the code imports or names."""
    found = set()
    for path in source_files():
        text = read(path)
        found.update(re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', text, re.M))
        found.update(re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.\w+\.', text))
    return found


def main():
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], set()
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        res, package = unpack_aar(aar)
        packages.add(package)
        if res:
            res_dirs.append(res)
    app_res()
    packages = sorted((packages | code_packages()) - {PACKAGE})
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '-F', APK,
               '--extra-packages', ':'.join(packages), '-S', RES]
    for res in res_dirs:
        command += ['-S', res]
    if os.path.isdir(ASSETS):
        command += ['-A', ASSETS]
    subprocess.run(command, check=True)
    write(os.path.join(CLASSES, 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
          % (MANIFEST, APK, ASSETS, PACKAGE))


if __name__ == '__main__':
    main()
