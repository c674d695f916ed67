#!/usr/bin/env python3
"""Adds to each package's R.java (src/main/java, or stubs/ where that package's R is) the resources that the sources name and no R of that package holds.

usage: tools/rfill.py            (from the project's root; rewrites src/main/java/**/R.java)
One id space: a name that another package's R already holds gets the same value; a new name gets a
new value of its type that no R uses. Types no R had get the type bytes in NEW_TYPES. For each
styleable the attrs it indexes are added to R.attr too, so the build pins them, and the indexes
follow the order of the array. Sources that name R: `import X.R`, a fully written X.R.type.name,
or R alone in the package that holds it.
"""
import collections, glob, os, re

SRC = 'src/main/java'
NEW_TYPES = {'attr': 0x01, 'anim': 0x02, 'array': 0x03, 'color': 0x05, 'dimen': 0x06, 'layout': 0x0d,
             'menu': 0x0e, 'raw': 0x11, 'style': 0x14, 'xml': 0x16, 'mipmap': 0x0f, 'bool': 0x07, 'integer': 0x0c}
FIELD = re.compile(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')


def classes(clean):
    """(name, body) of each nested `static final class`, found by matching braces."""
    for m in re.finditer(r'static\s+final\s+class\s+(\w+)\s*\{', clean):
        depth, i = 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(clean[i], 0)
            i += 1
        yield m.group(1), clean[m.end():i - 1]


def read_r(path):
    text = open(path, encoding='utf-8').read()
    clean = re.sub(r'(?s)/\*.*?\*/', '', text)
    clean = re.sub(r'//[^\n]*', '', clean)
    types = collections.defaultdict(dict)
    for typ, body in classes(clean):
        if typ == 'styleable':
            for n in re.findall(r'int\[\]\s+(\w+)', body):
                types[typ][n] = None
        for n, v in FIELD.findall(body):
            types[typ][n] = int(v, 0)
    return text, types


def main():
    rfiles = {os.path.dirname(p).split('/', 1)[1].replace('/', '.') if p.startswith('stubs/') else
              os.path.dirname(p)[len(SRC) + 1:].replace('/', '.'): p
              for p in glob.glob(SRC + '/**/R.java', recursive=True) + glob.glob('stubs/**/R.java', recursive=True)}
    rs = {pkg: read_r(p) for pkg, p in rfiles.items()}
    glob_val = {}
    used = collections.defaultdict(set)
    for pkg, (_, types) in rs.items():
        for typ, names in types.items():
            for n, v in names.items():
                if v is None or typ == 'styleable':
                    continue
                glob_val.setdefault((typ, n), v)
                used[typ].add(v)
    want = collections.defaultdict(set)    # pkg -> {(type, name)}
    for f in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
        if f.endswith('/R.java'):
            continue
        t = open(f, encoding='utf-8').read()
        m = re.search(r'^package\s+([\w.]+)', t, re.M)
        pkg = m.group(1) if m else ''
        imp = re.findall(r'^import\s+([\w.]+)\.R;?\s*$', t, re.M)
        for q, typ, name in re.findall(r'(?<![\w$])((?:[a-z_][\w]*\.)+)?R\.([a-z]+)\.([A-Za-z_]\w*)', t):
            if q:
                q = q[:-1]
                if q == 'android' or q.endswith('.android') and q != 'android':
                    continue
                target = q
            else:
                target = imp[0] if imp else pkg
            if target == 'android' or target.startswith('android.'):
                continue
            want[target].add((typ, name))
    # new values
    nxt = {}
    def alloc(typ):
        if typ not in nxt:
            if used[typ]:
                nxt[typ] = max(used[typ]) + 1
            else:
                nxt[typ] = 0x7f000000 | (NEW_TYPES[typ] << 16)
        v = nxt[typ]; nxt[typ] += 1; used[typ].add(v)
        return v
    allnew = sorted({(typ, n) for s in want.values() for typ, n in s if typ != 'styleable' and (typ, n) not in glob_val})
    for typ, n in allnew:
        glob_val[(typ, n)] = alloc(typ)
    # styleables: attrs named after the prefix
    styl = collections.defaultdict(dict)
    for s in want.values():
        for typ, n in s:
            if typ == 'styleable' and '_' not in n:
                styl[n]
    for s in want.values():
        for typ, n in s:
            if typ == 'styleable' and '_' in n:
                base, attr = n.split('_', 1)
                while base not in styl and '_' in attr:
                    b2, attr = attr.split('_', 1); base = base + '_' + b2
                styl[base][attr] = None
    for base, attrs in sorted(styl.items()):
        for a in sorted(attrs):
            if ('attr', a) not in glob_val:
                glob_val[('attr', a)] = alloc('attr')
    changed = 0
    for pkg in sorted(want):
        path = rfiles.get(pkg) or os.path.join(SRC, pkg.replace('.', '/'), 'R.java')
        text, types = rs.get(pkg) or ('package %s;\n\npublic final class R {\n}\n' % pkg, {})
        add = collections.defaultdict(list)
        for typ, n in sorted(want[pkg]):
            if n in types.get(typ, {}):
                continue
            if typ == 'styleable':
                if '_' in n:
                    continue
                attrs = sorted(styl[n], key=lambda a: glob_val[('attr', a)])
                ids = ', '.join('0x%08x' % glob_val[('attr', a)] for a in attrs)
                add[typ].append('public static final int[] %s = { %s };' % (n, ids))
                for i, a in enumerate(attrs):
                    add[typ].append('public static final int %s_%s = %d;' % (n, a, i))
                for a in attrs:
                    if a not in types.get('attr', {}) and 'public static final int %s =' % a not in '\n'.join(add['attr']):
                        add['attr'].append('public static final int %s = 0x%08x;' % (a, glob_val[('attr', a)]))
            else:
                add[typ].append('public static final int %s = 0x%08x;' % (n, glob_val[(typ, n)]))
        if not add:
            continue
        for typ, lines in sorted(add.items()):
            body = ''.join('        %s\n' % l for l in lines)
            m = re.search(r'static\s+final\s+class\s+%s\s*\{[^\n]*\n' % typ, text)
            if m:
                text = text[:m.end()] + body + text[m.end():]
            else:
                i = text.rstrip().rfind('}')
                text = text[:i] + '    public static final class %s {\n%s    }\n' % (typ, body) + text[i:]
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(text)
        changed += 1
        print(pkg, {t: len(l) for t, l in add.items()})
    print(changed, 'R classes written')


if __name__ == '__main__':
    main()
