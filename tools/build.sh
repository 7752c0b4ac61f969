#!/usr/bin/env bash
# Builds the app and runs its tests: prepares the Android parts (tools/android.py), then Maven.
# Usage: tools/build.sh [maven goals and options]   (default: test)
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/android.py
if [ $# -eq 0 ]; then set -- test; fi
mvn -B "$@"
