"""Unpacks each AAR of <aar dir> into <out>/<name>/ and explodes its classes.jar and libs/*.jar
into <classes>, so that the AARs' classes can stand on a plain classpath. Each AAR's res/ is
rewritten on the way so that Debian's aapt v1 takes it (the rules are in fix_values, fix_layout
and the qualifier check)."""
import glob, os, re, shutil, sys, zipfile

aar_dir, out, classes = sys.argv[1:4]
NEWER_API = re.compile(r'-v(\d+)(-|$)')


def explode(jar):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or entry.endswith('module-info.class') \
                    or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|MF)$', entry):
                continue
            target = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(entry)
            mode = 'ab' if entry.startswith('META-INF/services/') else 'wb'
            with open(target, mode) as f:
                f.write(data if mode == 'wb' else data + b'\n')


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text.replace('<attr name="android:lStar"', '<attr name="android_lStar" format="float"')


def unpack(path):
    dest = os.path.join(out, os.path.basename(path)[:-4])
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(path) as z:
        z.extractall(dest)
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        if os.path.exists(jar):
            explode(jar)
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res):
        return
    macros = {}
    for folder in os.listdir(res):
        m = NEWER_API.search(folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    for f in files:
        text = open(f, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = fix_values(new)
        else:
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    unpack(aar)
