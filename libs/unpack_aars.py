"""Unpacks each AAR of <aar dir> into <out>/<name>/ and explodes its classes.jar and libs/*.jar
into <classes>, so that the AARs' classes can stand on a plain classpath. Each AAR's res/ is
rewritten on the way so that Debian's aapt v1 takes it (the rules are in fix_values, fix_layout
and the qualifier check)."""
import glob, os, re, shutil, sys, zipfile

aar_dir, out, classes = sys.argv[1:4]
NEWER_API = re.compile(r'-v(\d+)(-|$)')


# These AARs are built against the old support library. As Android's build does with Jetifier,
# their class files are pointed at the androidx (and material) classes instead: each constant-pool
# string is rewritten by the prefixes below. (androidx itself still has classes under
# android/support/, so only these AARs are rewritten.)
SUPPORT_LIBRARY_AARS = ('refresh-layout-kernel-', 'refresh-header-classics-', 'refresh-footer-classics-',
                        'refresh-drawable-paint-', 'roundedimageview-')
SUPPORT_TO_ANDROIDX = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/app/', b'androidx/fragment/app/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                  17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = int.from_bytes(data[8:10], 'big')
    out, i, index = [data[:10]], 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + CONSTANT_SIZES[tag]])
            i += 1 + CONSTANT_SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[i:]


def explode(jar, support_library):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or entry.endswith('module-info.class') \
                    or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|MF)$', entry):
                continue
            target = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(entry)
            if support_library and entry.endswith('.class'):
                data = jetify(data)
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
            explode(jar, os.path.basename(dest).startswith(SUPPORT_LIBRARY_AARS))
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
