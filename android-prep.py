#!/usr/bin/env python3
"""Prepares what the Android Gradle plugin would do before Maven compiles the app.

1. Fetches the flattened dependency list (android-deps.txt, G:A:V:type a line) through Maven.
2. Unpacks each AAR's classes, res and R.txt under .android/aar.
3. Writes .android/pom.xml, the parent of pom.xml: jars as dependencies, AAR classes as system jars.
4. Links the sources that build-excluded.txt does not leave out into .android/src, which Maven compiles.
5. Compiles src/main/res with the AARs' res through aapt2 into .android/resources.apk, keeping the ids
   of the committed app R.java (--stable-ids), and writes the R classes of the app and of each AAR.
6. Writes the test_config.properties that Robolectric reads to find the manifest and resources.
Run it before Maven: python3 android-prep.py && mvn -B test
(python3 android-prep.py --sources only relinks .android/src after build-excluded.txt changed.)
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(ROOT, '.android')
M2 = os.path.expanduser('~/.m2/repository')
PKG = 'app.lanvalor.com'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
COMMITTED_R = os.path.join(ROOT, 'src/main/java/app/lanvalor/com/R.java')
TEST_AARS = ['androidx.test:monitor:1.8.0:aar', 'androidx.test:core:1.7.0:aar']


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout[-6000:] + r.stderr[-6000:])
        sys.exit('failed: ' + ' '.join(cmd[:4]))
    return r.stdout


def coords(lines):
    return [tuple(l.strip().split(':')) for l in lines if l.strip() and not l.startswith('#')]


def m2path(g, a, v, t):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{t}"


def fetch(deps):
    missing = [d for d in deps if not os.path.exists(m2path(*d))]
    if not missing:
        return
    body = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v, t in missing)
    d = os.path.join(OUT, 'fetch')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local.android</groupId><artifactId>fetch</artifactId><version>0</version>'
                f'<dependencies>{body}</dependencies></project>')
    run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'])


def unpack(g, a, v):
    dest = os.path.join(OUT, 'aar', g, f'{a}-{v}')
    if not os.path.exists(os.path.join(dest, '.done')):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(m2path(g, a, v, 'aar')) as z:
            z.extractall(dest)
        open(os.path.join(dest, '.done'), 'w').close()
    return dest


def aar_package(dest):
    m = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read())
    return m.group(1)


def parent_pom(jars, aars):
    deps = []
    for g, a, v in jars:
        deps.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                    f"</exclusions></dependency>")
    for (g, a, v), dest, test in aars:
        for i, jar in enumerate(sorted(glob.glob(f'{dest}/classes.jar') + glob.glob(f'{dest}/libs/*.jar'))):
            rel = os.path.relpath(jar, OUT)
            deps.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                        f"<classifier>aar{i}</classifier><scope>system</scope>"
                        f"<systemPath>${{android.prep.dir}}/{rel}</systemPath></dependency>")
    with open(os.path.join(OUT, 'pom.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n<!-- Written by android-prep.py. -->\n'
                '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local.android</groupId><artifactId>android-deps</artifactId><version>0</version>'
                '<packaging>pom</packaging><properties><android.prep.dir>${project.basedir}/.android'
                '</android.prep.dir></properties><dependencies>\n' + '\n'.join(deps) +
                '\n</dependencies></project>\n')


# ---- resources -------------------------------------------------------------------------------

def expand_macros(res_dirs):
    """aapt2 2.19 knows no <macro>: put each macro's value where it is used, and drop the definitions."""
    macros = {}
    for d in res_dirs:
        for p in glob.glob(f'{d}/values*/*.xml'):
            for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p).read()):
                macros[name] = val.strip()
    if not macros:
        return

    def sub(text):
        for _ in range(5):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text
    for d in res_dirs:
        for p in glob.glob(f'{d}/**/*.xml', recursive=True):
            t = open(p).read()
            if 'macro' not in t:
                continue
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            open(p, 'w').write(sub(t))


def framework_ext(res_dirs):
    """A tiny package 'android' declaring the framework resources that the XML uses and the API 29
    framework-res.apk lacks, at their SDK 35 ids (read from android-all); their values are dummies,
    since Robolectric runs the real SDK 35 framework."""
    have = set(re.findall(r'resource 0x\w+ (\w+/\S+)', run(['aapt2', 'dump', 'resources', FRAMEWORK])))
    used = set()
    for d in res_dirs:
        for p in glob.glob(f'{d}/**/*.xml', recursive=True):
            t = open(p, errors='replace').read()
            used.update(f'{a}/{b}' for a, b in re.findall(r'@android:(\w+)/([\w.]+)', t))
            used.update(f'attr/{b}' for b in re.findall(r'[\s"]android:(\w+)[=">]', t))
    missing = sorted(u for u in used - have if '.' not in u)
    ids = {}
    for typ in sorted({m.split('/')[0] for m in missing}):
        out = run(['javap', '-cp', android_all(), '-constants', f'android.R${typ}'])
        ids.update({f'{typ}/{n}': int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', out)})
    d = os.path.join(OUT, 'framework-ext')
    apk = os.path.join(OUT, 'framework-ext.apk')
    os.makedirs(f'{d}/res/values', exist_ok=True)
    dummy = {'attr': '<attr name="%s" format="float|reference|color|dimension|integer|string|boolean"/>',
             'color': '<color name="%s">#000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
             'style': '<style name="%s"/>', 'string': '<string name="%s">-</string>'}
    items = [dummy[m.split('/')[0]] % m.split('/')[1] for m in missing if m in ids]
    public = [f'<public type="{m.split("/")[0]}" name="{m.split("/")[1]}" id="0x{ids[m]:08x}"/>'
              for m in missing if m in ids]
    open(f'{d}/res/values/values.xml', 'w').write('<resources>' + ''.join(items + public) + '</resources>')
    open(f'{d}/AndroidManifest.xml', 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    run(['aapt', 'package', '-f', '-x', '-M', f'{d}/AndroidManifest.xml', '-S', f'{d}/res', '-F', apk])
    return apk


def android_all_coords():
    v = re.search(r'android-all</artifactId>\s*<version>([^<]+)<', open(os.path.join(ROOT, 'pom.xml')).read())
    return 'org.robolectric', 'android-all', v.group(1), 'jar'


def android_all():
    return m2path(*android_all_coords())


def committed_ids():
    ids, typ = {}, None
    for line in open(COMMITTED_R):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            typ = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and typ != 'styleable':
            ids[(typ, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def read_rtxt(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    out = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.append(parts)
    return out


def write_r(pkg, symbols, final):
    d = os.path.join(OUT, 'gen', *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    mod = 'public static final' if final else 'public static'
    by_type = {}
    for kind, typ, name, val in symbols:
        by_type.setdefault(typ, []).append((kind, name, val.strip()))
    lines = [f'package {pkg};', '', 'public final class R {', '  private R() {}']
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        for kind, name, val in by_type[typ]:
            lines.append(f'    {mod} {kind} {name} = {val};')
        lines.append('  }')
    lines.append('}')
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def resources(aars):
    apk = os.path.join(OUT, 'resources.apk')
    flat = os.path.join(OUT, 'flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    lib_res = []
    for (g, a, v), dest, test in aars:
        # The old support library's res repeats androidx's (Jetifier's job in a Gradle build): its classes alone stay.
        if g != 'com.android.support' and os.path.isdir(f'{dest}/res') and os.listdir(f'{dest}/res'):
            lib_res.append(f'{dest}/res')
    expand_macros(lib_res)
    ext = framework_ext(lib_res + [os.path.join(ROOT, 'src/main/res')])
    flats = []
    for i, d in enumerate(lib_res + [os.path.join(ROOT, 'src/main/res')]):
        if not os.path.isdir(d):
            continue
        z = os.path.join(flat, f'{i:03d}.zip')
        run(['aapt2', 'compile', '--dir', d, '-o', z])
        flats.append(z)
    gen = os.path.join(OUT, 'gen')
    base = ['aapt2', 'link', '-o', apk, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
            '--auto-add-overlay', '--no-version-vectors', '-I', FRAMEWORK, '-I', ext,
            '--min-sdk-version', '21', '--target-sdk-version', '34']
    for z in flats:
        base += ['-R', z]
    # Pass 1 learns the real names of the resources, pass 2 pins the ids of the committed R.java.
    run(base)
    names = {}
    for m in re.finditer(r'resource 0x[0-9a-f]+ (\w+)/(\S+)', run(['aapt2', 'dump', 'resources', apk])):
        names[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
    committed = committed_ids()
    stable = os.path.join(OUT, 'stable-ids.txt')
    with open(stable, 'w') as f:
        for (typ, field), rid in sorted(committed.items(), key=lambda kv: kv[1]):
            if (typ, field) in names:
                f.write(f'{PKG}:{typ}/{names[(typ, field)]} = 0x{rid:08x}\n')
    shutil.rmtree(gen, ignore_errors=True)
    rtxt = os.path.join(OUT, 'R.txt')
    run(base + ['--stable-ids', stable, '--java', gen, '--output-text-symbols', rtxt])
    symbols = read_rtxt(rtxt)
    values = {(typ, name): (kind, val) for kind, typ, name, val in symbols}
    for (typ, field), rid in committed.items():
        if (typ, field) in values and int(values[(typ, field)][1], 16) != rid:
            sys.exit(f'R.{typ}.{field}: id 0x{rid:08x} of the committed R.java was not kept')
    # Names of the committed R.java whose resources are not written yet keep their ids, so the code compiles.
    gone = [('int', typ, field, str(rid - (1 << 32) if rid >= 1 << 31 else rid))
            for (typ, field), rid in committed.items() if (typ, field) not in values]
    if gone:
        write_r(PKG, [s for s in symbols] + gone, True)
    for (g, a, v), dest, test in aars:
        if not os.path.exists(f'{dest}/R.txt'):
            continue
        pkg = aar_package(dest)
        if pkg == PKG:
            continue
        syms = [(kind, typ, name, values[(typ, name)][1]) for kind, typ, name, _ in read_rtxt(f'{dest}/R.txt')
                if (typ, name) in values]
        if syms:
            write_r(pkg, syms, False)


def sources():
    """.android/src mirrors src/main/java and stubs/libs, less the files that build-excluded.txt leaves out."""
    excluded = {l.split('#')[0].strip() for l in open(os.path.join(ROOT, 'build-excluded.txt'))} - {''}
    src = os.path.join(OUT, 'src')
    shutil.rmtree(src, ignore_errors=True)
    n = 0
    for top in ('src/main/java', 'stubs/libs'):  # stubs/libs: stand-ins for libraries no registry serves
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                path = os.path.join(d, f)
                rel = os.path.relpath(path, ROOT)
                if rel in excluded:
                    continue
                link = os.path.join(src, os.path.relpath(path, os.path.join(ROOT, top)))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(path, link)
                n += 1
    return n


def main():
    os.makedirs(OUT, exist_ok=True)
    n = sources()
    deps = coords(open(os.path.join(ROOT, 'android-deps.txt')))
    tests = coords(TEST_AARS)
    fetch(deps + tests + [android_all_coords()])
    jars = [(g, a, v) for g, a, v, t in deps if t == 'jar']
    aars = [((g, a, v), unpack(g, a, v), False) for g, a, v, t in deps if t == 'aar']
    aars += [((g, a, v), unpack(g, a, v), True) for g, a, v, t in tests]
    parent_pom(jars, aars)
    resources([x for x in aars if not x[2]])
    cfg = os.path.join(OUT, 'test-config/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={OUT}/resources.apk\nandroid_custom_package={PKG}\n")
    print('android-prep: %d source files, %d jars, %d AARs, resources in %s' % (n, len(jars), len(aars), os.path.relpath(OUT, ROOT)))


if __name__ == '__main__':
    if sys.argv[1:] == ['--sources']:  # only relink .android/src after build-excluded.txt changed
        print('android-prep: %d source files' % sources())
    else:
        main()
