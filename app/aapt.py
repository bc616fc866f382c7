"""Compiles the app's res and assets and the res of every unpacked AAR with Debian's aapt v1 into
the resource apk that Robolectric loads, and writes an R.java for each library package, cut down to
the names in that AAR's R.txt. The app's own R is the given src/main/java/.../R.java, so aapt's
copy of it is deleted.
Usage: aapt.py <manifest> <app res> <unpacked AARs> <generated sources> <apk>"""
import glob, os, re, subprocess, shutil, sys

manifest, app_res, unpacked, gen, apk = map(os.path.normpath, sys.argv[1:6])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

libraries = []  # (package, res dir, R.txt names)
for aar in sorted(glob.glob(os.path.join(unpacked, '*'))):
    rtxt = os.path.join(aar, 'R.txt')
    if not os.path.exists(rtxt) or not os.path.getsize(rtxt):
        continue
    package = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1)
    names = set()
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3:
            names.add((parts[1], parts[2]))
    libraries.append((package, os.path.join(aar, 'res'), names))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
for _, res, _ in libraries:
    if os.path.isdir(res):
        command += ['-S', res]
assets = os.path.join(os.path.dirname(app_res), 'assets')  # the app's assets, beside its res
if os.path.isdir(assets):
    command += ['-A', assets]
packages = sorted({package for package, _, _ in libraries})
command += ['-J', gen, '--extra-packages', ':'.join(packages), '-F', apk]
subprocess.run(command, check=True)

app_r = os.path.join(gen, 'com', 'valrarix', 'shengqi', 'R.java')
text = re.sub(r'/\*.*?\*/', '', open(app_r, encoding='utf-8').read(), flags=re.S)
symbols = {}  # type -> [(kind, name, value)]
for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
    symbols[kind] = re.findall(r'public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]+);', body)
os.remove(app_r)

for package in packages:
    names = set().union(*(n for p, _, n in libraries if p == package))
    out = ['package %s;\n\npublic final class R {\n' % package]
    for kind, entries in symbols.items():
        kept = [e for e in entries if (kind, e[1]) in names]
        if kept:
            out.append('  public static final class %s {\n' % kind)
            out += ['    public static %s %s = %s;\n' % (t, n, ' '.join(v.split())) for t, n, v in kept]
            out.append('  }\n')
    out.append('}\n')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(''.join(out))
