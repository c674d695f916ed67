#!/usr/bin/env python3
"""Finds which sources keep the build from compiling, and leaves them out.

usage: tools/triage.py EXCLUDES_FILE [BUILD_DIR]
Runs `mvn compile` with -Dbuild.excludes.file=EXCLUDES_FILE again and again; each round adds the
src/main/java files that kotlinc or javac reported errors in to that file, until the build
compiles. Errors in stubs/ are printed and stop it. The file's lines can then go into the pom's
build.excludes (tools/excludes.py compacts them into folders).
"""
import os, re, subprocess, sys

ex, bdir = sys.argv[1], (sys.argv[2] if len(sys.argv) > 2 else 'target')
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pat = re.compile(r'src-included/([^:\[\s]+\.(?:kt|java))')
for rnd in range(1, 60):
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'compile', '-Dbuild.excludes.file=' + os.path.abspath(ex),
                        '-Dbuild.dir=' + os.path.abspath(bdir)], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print(f'round {rnd}: compiles'); break
    bad = sorted({m.group(1) for line in out.splitlines() if 'ERROR' in line or line.startswith('e:')
                  for m in [pat.search(line)] if m})
    stub = [b for b in bad if not os.path.exists(os.path.join(root, 'src/main/java', b))]
    if stub:
        print('errors in stubs/:', *stub, sep='\n  '); print(out[-3000:]); sys.exit(1)
    if not bad:
        print(out[-4000:]); sys.exit(1)
    with open(ex, 'a') as f:
        f.write(''.join(b + '\n' for b in bad))
    print(f'round {rnd}: {len(bad)} files left out')
