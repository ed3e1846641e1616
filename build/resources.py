#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources).

Unpacks every AAR that maven-dependency-plugin copied to target/aar, puts the classes of each
classes.jar into target/classes, rewrites the libraries' aapt2-made resources so that Debian's
aapt (aapt1) reads them, then runs aapt on src/main/res and every library res/ to write R for the
app and for each library package, and the resource package Robolectric loads.

usage: resources.py TARGET_DIR FRAMEWORK_RES_APK
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(target)
aar_dir = os.path.join(target, 'aar')
unpacked = os.path.join(target, 'aar-x')
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)

ID = re.compile(r'<id name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"|(<attr)\s+format="[^"]*"([^>]*name="android:)')
LSTAR = re.compile(r'<attr name="android:lStar"\s*/>')


def rewrite_values(text):
    text = ID.sub(r'<item type="id" name="\1"/>', text)
    text = LSTAR.sub('<attr name="android_lStar" format="float"/>', text)
    text = ANDROID_ATTR_FORMAT.sub(lambda m: m.group(1) or (m.group(2) + m.group(3)), text)
    out, seen, inside = [], set(), False
    for line in text.split('\n'):
        if '<declare-styleable' in line:
            inside, seen = True, set()
        elif '</declare-styleable' in line:
            inside = False
        m = re.search(r'<attr name="([^"]+)"', line) if inside else None
        if m and line.strip().endswith('/>'):
            if m.group(1) in seen:
                continue
            seen.add(m.group(1))
        out.append(line)
    return '\n'.join(out)


def copy_res(src, dst):
    for path in glob.glob(os.path.join(src, '**', '*'), recursive=True):
        if os.path.isdir(path):
            continue
        rel = os.path.relpath(path, src)
        out = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        folder = rel.split(os.sep)[0]
        if path.endswith('.xml') and (folder.startswith('values') or folder.startswith('layout')):
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)
        else:
            shutil.copyfile(path, out)


res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    name = os.path.basename(aar)[:-4]
    here = os.path.join(unpacked, name)
    fresh = not os.path.isdir(here) or os.path.getmtime(here) < os.path.getmtime(aar)
    if fresh:
        shutil.rmtree(here, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(here)
        if os.path.isdir(os.path.join(here, 'res')):
            copy_res(os.path.join(here, 'res'), os.path.join(here, 'res-aapt'))
    # The classes, and the Kotlin module file through which Kotlin finds an AAR's top-level functions
    # (viewModels, lifecycleScope ...), go into target/classes; a marker tells they are there.
    marker = os.path.join(classes, 'META-INF', 'aar', name)
    if fresh or not os.path.exists(marker):
        for jar in [os.path.join(here, 'classes.jar')] + glob.glob(os.path.join(here, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')) or \
                                (entry.startswith('META-INF/') and entry.endswith('.kotlin_module')):
                            z.extract(entry, classes)
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        open(marker, 'w').close()
    manifest = open(os.path.join(here, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    r_txt = os.path.join(here, 'R.txt')
    if os.path.isdir(os.path.join(here, 'res-aapt')) or (os.path.exists(r_txt) and os.path.getsize(r_txt) > 0):
        packages.append(package)
    if os.path.isdir(os.path.join(here, 'res-aapt')):
        res_dirs.append(os.path.join(here, 'res-aapt'))

r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', r_dir, '-M', manifest,
       '-I', framework, '-F', apk, '-S', os.path.join(base, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(base, 'src', 'main', 'assets')):
    cmd += ['-A', os.path.join(base, 'src', 'main', 'assets')]
cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'robolectric', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.chatai.aigpt.cytania\n'
            % (manifest, apk))
