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
    bare = re.compile(r'(?<![\w.])R\.(?:string|id|layout|drawable|color|dimen|style|attr|menu|navigation|anim|font|plurals|integer|styleable|raw|array|bool|xml|mipmap)\.')
    for dp, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            found.update(imp.findall(text))
            m = pkg.search(text)
            if m and bare.search(text) and not re.search(r'^import [\w.]+\.R$', text, re.M):
                found.add(m.group(1))
    return found


def link(root, target, jars):
    work = os.path.join(target, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    lib_res, packages = [], set()
    for jar in jars:
        aar = jar[:-4] + '.aar'
        if jar.endswith('.jar') and os.path.exists(aar):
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
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
           '--extra-packages', ':'.join(sorted(packages)),
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for res in lib_res:
        cmd += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        raise SystemExit('aapt failed:\n' + r.stderr[-6000:])
