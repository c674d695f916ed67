#!/usr/bin/env python3
"""Writes a placeholder PNG for each drawable that the code or the layouts name and no resource
(app or AAR) holds: one solid square each, its colour taken from the name, so that different
drawables (and the states of one control) differ, light enough for dark text on top.
Run after a build (it reads target/aar/*/res). Usage: python3 tools/artfill.py"""
import colorsys, glob, hashlib, os, re, struct, zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def png(path, rgb, size=32):
    row = b'\x00' + bytes(rgb) * size
    raw = zlib.compress(row * size)
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', raw) + chunk(b'IEND', b''))


refs = set()
for base in ('src/main/java', 'stubs'):
    for dp, _, fn in os.walk(os.path.join(ROOT, base)):
        for f in fn:
            if f.endswith(('.java', '.kt')) and f != 'R.java':
                refs.update(re.findall(r'R\.drawable\.(\w+)', open(os.path.join(dp, f), errors='ignore').read()))
for f in glob.glob(ROOT + '/src/main/res/**/*.xml', recursive=True):
    refs.update(re.findall(r'@drawable/(\w+)', open(f, errors='ignore').read()))
have = set()
for d in glob.glob(ROOT + '/src/main/res/*') + glob.glob(ROOT + '/target/aar/*/res/*'):
    kind = os.path.basename(d).split('-')[0]
    if kind == 'drawable':
        have.update(f.split('.')[0] for f in os.listdir(d))
    elif kind == 'values':
        for f in glob.glob(d + '/*.xml'):
            t = open(f, errors='ignore').read()
            have.update(re.findall(r'<drawable name="(\w+)"', t))
            have.update(re.findall(r'<item[^>]*name="(\w+)"[^>]*type="drawable"', t))
out = os.path.join(ROOT, 'src/main/res/drawable')
os.makedirs(out, exist_ok=True)
for name in sorted(refs - have):
    h = hashlib.md5(name.encode()).digest()
    r, g, b = colorsys.hls_to_rgb(h[0] / 255, 0.72, 0.55)
    png(os.path.join(out, name + '.png'), (int(r * 255), int(g * 255), int(b * 255)))
    print(name)
