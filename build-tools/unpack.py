#!/usr/bin/env python3
"""Unpacks the pinned libraries of an android-libs module.

usage: unpack.py LIBS_DIR AARS_DIR CLASSES_DIR
Each AAR in LIBS_DIR is kept whole under AARS_DIR/<name>/ (res/, R.txt, AndroidManifest.xml) and its
classes.jar and libs/*.jar are unzipped into CLASSES_DIR, like every plain jar in LIBS_DIR. Service files
(META-INF/services/*) of several jars are merged instead of overwritten.
"""
import io, os, sys, zipfile

libs, aars, classes = sys.argv[1:4]
stamp = os.path.join(classes, ".unpacked")
names = sorted(os.listdir(libs))
if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
    sys.exit(0)
services = {}


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            name = info.filename
            if name.startswith("META-INF/services/"):
                lines = services.setdefault(name, [])
                for line in z.read(info).decode("utf-8").splitlines():
                    if line.strip() and line not in lines:
                        lines.append(line)
                continue
            if name.upper().startswith("META-INF/") and name.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            target = os.path.join(classes, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(info))


for name in names:
    path = os.path.join(libs, name)
    if name.endswith(".jar"):
        unzip_jar(open(path, "rb").read())
    elif name.endswith(".aar"):
        out = os.path.join(aars, name[:-4])
        with zipfile.ZipFile(path) as z:
            z.extractall(out)
            for member in z.namelist():
                if member == "classes.jar" or (member.startswith("libs/") and member.endswith(".jar")):
                    unzip_jar(z.read(member))
for name, lines in services.items():
    target = os.path.join(classes, name)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, "w") as f:
        f.write("\n".join(lines) + "\n")
with open(stamp, "w") as f:
    f.write("\n".join(names))
