#!/usr/bin/env bash
# Quick look at the compile errors, for work on one part: links the resources, compiles every
# Kotlin file of src/main/java (nothing left out) and prints the errors of the files under the
# given folders of src/main/java. Java files are checked by tools/leftout.py, which runs the whole
# build. Usage: BUILD_DIR=target-NAME tools/check.sh [FOLDER ...]
set -u
cd "$(dirname "$0")/.."
export BUILD_DIR="${BUILD_DIR:-$PWD/target}"
case "$BUILD_DIR" in /*) ;; *) BUILD_DIR="$PWD/$BUILD_DIR";; esac
python3 - <<'PY' || exit 1
import os, sys
sys.path.insert(0, 'tools')
import android
android.sources(set())
cp = os.path.join(android.TARGET, 'classpath.txt')
if not os.path.exists(cp):
    import shutil; shutil.copy('target/classpath.txt', cp)
import android_res
android_res.link(android.ROOT, android.TARGET, open(cp).read().strip().split(os.pathsep))
PY
mvn -o -B compile -Dbuild.dir="$BUILD_DIR" > "$BUILD_DIR/compile.log" 2>&1
grep -oE '^\[ERROR\] file://[^ ]+:[0-9]+:[0-9]+ .*' "$BUILD_DIR/compile.log" | sed "s|^\[ERROR\] file://$BUILD_DIR/included-src/||" > "$BUILD_DIR/errors.txt"
echo "$(cut -d: -f1 "$BUILD_DIR/errors.txt" | sort -u | wc -l) files with Kotlin errors in all; full log: $BUILD_DIR/compile.log"
for f in "$@"; do grep "^$f" "$BUILD_DIR/errors.txt"; done | head -400
