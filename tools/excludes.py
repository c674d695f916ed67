#!/usr/bin/env python3
"""Compacts a list of left-out source files into folders where a whole folder is left out.

usage: tools/excludes.py LIST > lines   (paths relative to src/main/java, one a line; '/' lines kept)
"""
import os, sys

root = 'src/main/java'
lines = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
dirs = [l for l in lines if l.endswith('/')]
files = {l for l in lines if not l.endswith('/') and not any(l.startswith(d) for d in dirs)}


def all_files(d):
    return {os.path.relpath(os.path.join(p, f), root) for p, _, fs in os.walk(os.path.join(root, d)) for f in fs}


out = set(dirs)
def walk(d):
    fs = all_files(d)
    if fs and fs <= files:
        out.add(d + '/'); return
    for e in sorted(os.listdir(os.path.join(root, d))):
        p = os.path.join(d, e)
        if os.path.isdir(os.path.join(root, p)):
            walk(p)
        elif p in files:
            out.add(p)
for top in sorted(os.listdir(root)):
    walk(top)
print('\n'.join(sorted(out)))
