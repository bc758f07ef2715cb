#!/usr/bin/env bash
# One command from a clean checkout: installs aapt and framework-res.apk if missing, then
# builds and runs the Robolectric tests. Extra arguments go to Maven (default: test).
set -euo pipefail
cd "$(dirname "$0")"
bash tools/install-android-tools.sh
if [ $# -eq 0 ]; then set -- test; fi
exec mvn -B -ntp "$@"
