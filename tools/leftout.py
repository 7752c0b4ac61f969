#!/usr/bin/env python3
"""Finds the files of src/main/java that do not compile yet: compiles with Maven, leaves out every
file with an error, and repeats until the rest compiles (Kotlin first, then Java).

  python3 tools/leftout.py            the report alone, in BUILD_DIR/left-out-reasons.txt
  python3 tools/leftout.py --write    also writes build/left-out.txt (the list only shrinks:
                                      a file that compiles is in the build)
  BUILD_DIR=target-x python3 ...      works in another build folder (for parallel work)
"""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(ROOT, 'tools'))
import android  # noqa: E402

TARGET = android.TARGET
KT = re.compile(r'^\[ERROR\] file://(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$', re.M)
JAVA = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$', re.M)
INC = os.path.join(TARGET, 'included-src') + '/'


def compile_once():
    r = subprocess.run(['mvn', '-o', '-B', 'compile', '-Dbuild.dir=' + TARGET, '-Dmaven.main.skip=false'],
                       cwd=ROOT, capture_output=True, text=True)
    errors = collections.defaultdict(list)
    for rx in (KT, JAVA):
        for path, line, col, msg in rx.findall(r.stdout):
            if path.startswith(INC):
                errors[path[len(INC):]].append('%s:%s %s' % (line, col, msg))
    return r.returncode == 0, errors, r.stdout


DECL = re.compile(r'^(?:[\w ]*\s)?(?:class|interface|object|typealias|enum)\s+(\w+)', re.M)


def declared(path):
    """Package and the top-level type names that a source file declares."""
    text = open(path, encoding='utf-8', errors='replace').read()
    m = re.search(r'^package\s+([\w.]+)', text, re.M)
    names = {os.path.basename(path).split('.')[0]}
    if path.endswith('.kt'):
        names |= set(DECL.findall(re.sub(r'\n\s+.*', '', text)))
    return (m.group(1) if m else ''), names, text


def closure(left, src):
    """The files that name a type declared only in a left-out file: they cannot compile either."""
    info = {}
    for dp, _, fs in os.walk(src):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                p = os.path.join(dp, f)
                info[os.path.relpath(p, src)] = declared(p)
    kept_names = set()
    for rel, (pkg, names, _) in info.items():
        if rel not in left:
            kept_names |= {pkg + '.' + n for n in names}
    gone = set()
    for rel in left:
        pkg, names, _ = info.get(rel, ('', set(), ''))
        gone |= {pkg + '.' + n for n in names} - kept_names
    by_pkg = collections.defaultdict(set)
    for q in gone:
        by_pkg[q.rsplit('.', 1)[0]].add(q.rsplit('.', 1)[1])
    added = set()
    for rel, (pkg, _, text) in info.items():
        if rel in left:
            continue
        imports = set(re.findall(r'^import\s+([\w.]+)', text, re.M))
        visible = set(by_pkg.get(pkg, ()))
        for imp in imports:
            if imp in gone:
                visible.add(imp.rsplit('.', 1)[1])
            elif imp.endswith('.*') or imp in by_pkg:
                visible |= by_pkg.get(imp[:-2] if imp.endswith('.*') else imp, set())
        body = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:[^"\\\n]|\\.)*"', '', text, flags=re.S)
        if any(re.search(r'\b%s\b' % re.escape(n), body) for n in visible):
            added.add(rel)
    return added


def main():
    write = '--write' in sys.argv
    left, reasons = set(), {}
    android.sources(left)
    for round_ in range(1, 60):
        ok, errors, out = compile_once()
        if ok:
            break
        if not errors:
            sys.stdout.write('\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))[:5000])
            sys.exit('tools/leftout.py: the build fails outside the sources')
        for f, e in errors.items():
            reasons[f] = e[:5]
        left |= set(errors)
        src = os.path.join(ROOT, 'src', 'main', 'java')
        while True:
            more = closure(left, src) - left
            if not more:
                break
            for f in more:
                reasons[f] = ['names a type of a left-out file']
            left |= more
        print('round %d: %d files with errors, %d left out' % (round_, len(errors), len(left)), flush=True)
        android.sources(left)
    with open(os.path.join(TARGET, 'left-out-reasons.txt'), 'w') as f:
        for p in sorted(left):
            f.write(p + '\n' + ''.join('    %s\n' % e for e in reasons.get(p, [])))
    total = sum(1 for dp, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')) for x in fs if x.endswith(('.kt', '.java')))
    print('%d of %d source files compile; %d left out' % (total - len(left), total, len(left)))
    if write:
        os.makedirs(os.path.join(ROOT, 'build'), exist_ok=True)
        with open(os.path.join(ROOT, 'build', 'left-out.txt'), 'w') as f:
            f.write('# Files of src/main/java still left out of the build (they do not compile yet); '
                    'tools/leftout.py --write makes it anew. Why each is out: target/left-out-reasons.txt.\n')
            f.write(''.join(p + '\n' for p in sorted(left)))


if __name__ == '__main__':
    main()
