#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by tools/build.sh before Maven).

1. aars:    Maven puts no AAR on a class path, and the AARs' POMs name their own AAR dependencies as
            jars. For each AAR that the build resolves, its classes.jar is placed beside it in the
            local repository as the jar that Maven looks for.
2. sources: target/included-src mirrors src/main/java and the stand-ins of stubs/*/ as links, less the
            files of build/left-out.txt.
3. res:     the res/ of every AAR and src/main/res are linked by Debian's aapt against
            framework-res.apk into R.java (for the app and every library package) and the resource
            APK that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target')
M2 = os.path.expanduser('~/.m2/repository')
MISSING = re.compile(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)')


def mvn(*args):
    return subprocess.run(['mvn', '-B', '-f', os.path.join(ROOT, 'pom.xml')] + list(args),
                          capture_output=True, text=True)


def artifact_dir(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v)


def fetch_aar(g, a, v):
    """The path of the library's AAR in the local repository, fetched if it is not there yet."""
    aar = os.path.join(artifact_dir(g, a, v), '%s-%s.aar' % (a, v))
    if not os.path.exists(aar):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dtransitive=false',
                        '-Dartifact=%s:%s:%s:aar' % (g, a, v)], capture_output=True)
    return aar


def place_aar_jar(g, a, v):
    d = artifact_dir(g, a, v)
    aar = fetch_aar(g, a, v)
    if not os.path.exists(aar):
        return False
    with zipfile.ZipFile(aar) as z:
        data = z.read('classes.jar') if 'classes.jar' in z.namelist() else None
    jar = os.path.join(d, '%s-%s.jar' % (a, v))
    if data is None:  # an AAR with resources alone: an empty jar
        with zipfile.ZipFile(jar, 'w'):
            pass
    else:
        with open(jar, 'wb') as f:
            f.write(data)
    for p in glob.glob(os.path.join(d, '*.lastUpdated')):
        os.remove(p)
    return True


def fetch_aar_beside(jars):
    """Fetches the AAR of an AAR-packaged library that Maven resolved as its jar (e.g. Glide), so that its
    resources and R class are linked too."""
    for jar in jars:
        pom = jar[:-4] + '.pom'
        if jar.startswith(M2) and os.path.exists(pom) and \
                '<packaging>aar</packaging>' in open(pom, errors='replace').read():
            rel = os.path.relpath(jar, M2).split(os.sep)
            fetch_aar('.'.join(rel[:-3]), rel[-3], rel[-2])


def declare_aar_typed(entries):
    """Declares as jars (in pom.xml's aar-jars block) the AARs that are on the class path only as .aar."""
    have_ga = {os.path.dirname(os.path.dirname(e)) for e in entries if e.endswith('.jar')}
    lines = []
    for e in entries:
        if e.endswith('.aar') and os.path.dirname(os.path.dirname(e)) not in have_ga:
            rel = os.path.relpath(e, M2).split(os.sep)
            g, a, v = '.'.join(rel[:-3]), rel[-3], rel[-2]
            lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>\n' % (g, a, v))
    if not lines:
        return False
    pom = os.path.join(ROOT, 'pom.xml')
    text = open(pom).read()
    text = text.replace('    <!-- aar-jars:end -->', ''.join(sorted(set(lines))) + '    <!-- aar-jars:end -->')
    open(pom, 'w').write(text)
    return True


def aars():
    os.makedirs(TARGET, exist_ok=True)
    cp = os.path.join(TARGET, 'classpath.txt')
    for _ in range(12):
        r = mvn('dependency:build-classpath', '-Dmdep.includeScope=test', '-Dmdep.outputFile=' + cp)
        if r.returncode == 0:
            jars = open(cp).read().strip().split(os.pathsep)
            if not declare_aar_typed(jars):
                fetch_aar_beside(jars)
                return jars
            continue
        found = set(m.groups() for m in MISSING.finditer(r.stdout))
        from concurrent.futures import ThreadPoolExecutor
        with ThreadPoolExecutor(8) as ex:
            placed = [x for x, ok in zip(found, ex.map(lambda x: place_aar_jar(*x), found)) if ok]
        if not placed:
            sys.stdout.write('\n'.join(l for l in r.stdout.splitlines() if '[ERROR]' in l)[:4000])
            sys.exit('tools/android.py: dependencies could not be resolved')
    sys.exit('tools/android.py: dependencies still unresolved')


def sources(left=None):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'included-src')
    lf = os.path.join(ROOT, 'build', 'left-out.txt')
    if left is None and os.path.exists(lf):
        left = {l.strip() for l in open(lf) if l.strip() and not l.startswith('#')}
    left = left or set()
    shutil.rmtree(out, ignore_errors=True)
    roots = [src] + sorted(glob.glob(os.path.join(ROOT, 'stubs', '*')))
    for root, dp, fs in ((r, dp, fs) for r in roots for dp, _, fs in os.walk(r)):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), root)
            if rel in left or not f.endswith(('.kt', '.java')):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(dp, f), dst)


if __name__ == '__main__':
    steps = sys.argv[1:] or ['aars', 'sources', 'res']
    jars = None
    if 'aars' in steps:
        jars = aars()
    if 'sources' in steps:
        sources()
    if 'res' in steps:
        if jars is None:
            cp = os.path.join(TARGET, 'classpath.txt')
            if not os.path.exists(cp):
                shutil.copy(os.path.join(ROOT, 'target', 'classpath.txt'), cp)
        sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
        import android_res
        android_res.link(ROOT, TARGET, jars or open(os.path.join(TARGET, 'classpath.txt')).read().strip().split(os.pathsep))
