"""Links the app's res/ with the res/ of every AAR on the class path (Debian's aapt, against
framework-res.apk): R.java for the app's package and every package that the code imports R from,
and target/resources.ap_, the resource APK that Robolectric reads."""
import os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ATTR_FORMAT = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>')


def unpack(aar, out):
    """The AAR's res/ with the two rewrites that aapt v1 needs, and its package name."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return None, package
        for n in res:
            dst = os.path.join(out, n)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            data = z.read(n)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                text = ATTR_FORMAT.sub(r'<attr name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if '/layout' in n:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            with open(dst, 'wb') as f:
                f.write(data)
    return os.path.join(out, 'res'), package


def r_packages(src):
    """Every package that the sources import R from, or use R in without an import."""
    found = set()
    imp = re.compile(r'^import ([\w.]+)\.R\b', re.M)
    pkg = re.compile(r'^package ([\w.]+)', re.M)
    full = re.compile(r'(?<![\w.])([a-z]\w*(?:\.[a-z]\w*)+)\.R\.(?:string|id|layout|drawable|color|dimen|style|attr|styleable)\.')
    bare = re.compile(r'(?<![\w.])R\.(?:string|id|layout|drawable|color|dimen|style|attr|menu|navigation|anim|font|plurals|integer|styleable|raw|array|bool|xml|mipmap)\.')
    for dp, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            found.update(imp.findall(text))
            found.update(full.findall(text))
            m = pkg.search(text)
            if m and bare.search(text) and not re.search(r'^import [\w.]+\.R$', text, re.M):
                found.add(m.group(1))
    return found


FILE_TYPES = ('layout', 'menu', 'navigation', 'drawable', 'font', 'anim', 'animator', 'raw', 'xml', 'mipmap',
              'color', 'transition', 'interpolator')
VALUE_TAG = re.compile(r'<(string|color|dimen|integer|bool|plurals|style|attr|declare-styleable|array|'
                       r'string-array|integer-array|item|drawable|fraction)\b([^>]*)>')


def defined_resources(res):
    """(type, name) of every resource that a res/ folder defines."""
    found = set()
    for d in os.listdir(res):
        kind = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            if kind in FILE_TYPES:
                found.add((kind, f.split('.')[0]))
            if not f.endswith('.xml'):
                continue
            if kind != 'values':
                text = open(os.path.join(res, d, f), encoding='utf-8', errors='replace').read()
                found.update(('id+', n) for n in re.findall(r'"@\+id/(\w+)"', text))
                continue
            text = open(os.path.join(res, d, f), encoding='utf-8', errors='replace').read()
            for tag, attrs in VALUE_TAG.findall(text):
                name = re.search(r'name="([^"]+)"', attrs)
                if not name or name.group(1).startswith('android:'):
                    continue
                t = re.search(r'type="([^"]+)"', attrs)
                kind2 = t.group(1) if tag == 'item' and t else {'string-array': 'array', 'integer-array': 'array',
                                                                'declare-styleable': 'styleable'}.get(tag, tag)
                found.add((kind2, name.group(1)))
    return found


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def public_xml(root, out):
    """res/values/public.xml for the resources whose numbers the code holds in its *Ids classes: a
    field `name = 0x7f...` gives its number to the resource of that name (file resources: the name in
    snake case), of whatever type src/main/res defines it as."""
    res = os.path.join(root, 'src', 'main', 'res')
    defined = defined_resources(res)
    declared_ids = {n for k, n in defined if k == 'id'}
    by_name = {}
    for kind, name in defined:
        if kind == 'id+':
            if name in declared_ids:
                continue
            kind = 'id'
        if kind not in by_name.get(name, []):
            by_name.setdefault(name, []).append(kind)
    ids = re.compile(r'\b(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\b')
    entries, type_byte, taken = {}, {}, {}
    for dp, _, fs in os.walk(os.path.join(root, 'src', 'main', 'java')):
        for f in fs:
            if 'Ids' not in f:
                continue
            # ViewIds numbers ids, LayoutIds layouts, ...: the class names the type of a shared name
            want = {'View': 'id', 'Attr': 'attr'}.get(f.split('Ids')[0], f.split('Ids')[0].lower())
            for name, value in ids.findall(open(os.path.join(dp, f), encoding='utf-8').read()):
                value = int(value, 0)
                for cand in (name, snake(name)):
                    kinds = [k for k in by_name.get(cand, []) if k != 'styleable']
                    kinds = [want] if len(kinds) > 1 and want in kinds else kinds
                    if kinds and want in ('id', 'attr', 'layout', 'drawable', 'style') and want not in kinds:
                        continue  # LayoutIds.shimmerPlaceholder is the layout shimmer_placeholder, not an id of that name
                    if want not in kinds and 'xml' in kinds and '<navigation' in open(os.path.join(res, 'xml', cand + '.xml'), encoding='utf-8').read():
                        kinds = ['navigation']  # a graph (res/xml), numbered as R.navigation
                    if len(kinds) > 1:  # a name of several types (id, layout, color "divider"): the number's type
                        kinds = [k for k in kinds if type_byte.get(k) == (value >> 16) & 0xff]
                    if len(kinds) == 1:
                        key = (kinds[0], cand)
                        if key in entries or value in taken:
                            continue  # e.g. LayoutIds.x where x is also a view id: try the file name
                        tb = (value >> 16) & 0xff
                        if type_byte.setdefault(kinds[0], tb) != tb:
                            continue
                        entries[key] = value
                        taken[value] = key
                        break
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    # aapt v1 has no res/navigation: graphs are res/xml files, and R.navigation.<name> refers to them.
    xml = os.path.join(res, 'xml')
    graphs = sorted(f[:-4] for f in os.listdir(xml) if f.endswith('.xml') and
                    '<navigation' in open(os.path.join(xml, f), encoding='utf-8').read()) if os.path.isdir(xml) else []
    with open(os.path.join(out, 'values', 'navigation.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for g in graphs:
            f.write('    <item type="navigation" name="%s" format="reference">@xml/%s</item>\n' % (g, g))
        f.write('</resources>\n')
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(entries.items()):
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, name, value))
            if kind == 'id' and name not in declared_ids:  # aapt wants a public id declared in values
                f.write('    <item type="id" name="%s" />\n' % name)
        f.write('</resources>\n')


def link(root, target, jars):
    work = os.path.join(target, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    lib_res, packages = [], set()
    lib_assets = os.path.join(target, 'aar-assets')  # the AARs' assets/ (libphonenumber's metadata, ...)
    shutil.rmtree(lib_assets, ignore_errors=True)
    for jar in jars:
        aar = jar[:-4] + '.aar'
        if jar.endswith('.jar') and os.path.exists(aar):
            with zipfile.ZipFile(aar) as z:
                z.extractall(lib_assets, [n for n in z.namelist() if n.startswith('assets/') and not n.endswith('/')])
            res, package = unpack(aar, os.path.join(work, os.path.basename(jar)[:-4]))
            packages.add(package)
            if res:
                lib_res.append(res)
    app_package = 'com.dravono.apps.android.seamless'
    packages |= r_packages(os.path.join(root, 'src', 'main', 'java'))
    packages.discard(app_package)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    public = os.path.join(target, 'generated-res')
    shutil.rmtree(public, ignore_errors=True)
    public_xml(root, public)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
           '--extra-packages', ':'.join(sorted(packages)),
           '-S', os.path.join(root, 'src', 'main', 'res'), '-S', public]
    for res in lib_res:
        cmd += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if os.path.isdir(os.path.join(lib_assets, 'assets')):
        cmd += ['-A', os.path.join(lib_assets, 'assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        raise SystemExit('aapt failed:\n' + r.stderr[-6000:])
