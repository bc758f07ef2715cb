#!/usr/bin/env bash
# Run by Maven (exec plugin, generate-sources) after dependency:copy put the AARs in target/android/aars
# and test-aars: unpacks them (classes into target/classes, test-classes), fixes res for aapt v1, runs
# aapt (resource APK, R of own packages), writes library R classes.
set -euo pipefail
cd "$(dirname "$0")/.."

FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
JAVA=${JAVA_CMD:-java}   # Maven passes the JDK it runs on
OWN_EXTRA_PACKAGES=(com.evvalia.commonwidget)
T=target/android
GEN=target/generated-sources/r

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "aapt or $FRAMEWORK_RES missing: run tools/install-android-tools.sh" >&2
  exit 1
fi

rm -rf "$T/aar" "$T/test-aar" "$T/res-app" "$GEN"
mkdir -p "$T/aar" "$T/test-aar" "$GEN" target/classes target/test-classes

unpack() { # AAR_DIR UNPACK_DIR CLASSES_DIR
  local aar d j
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
    done
  done
}
unpack "$T/aars" "$T/aar" target/classes
unpack "$T/test-aars" "$T/test-aar" target/test-classes
# SmartRefreshLayout 2.x is built against the old support library: point it at AndroidX.
"$JAVA" tools/Jetify.java target/classes com/scwang

# Library res dirs, and the library packages that need an R class (R.txt not empty).
LIB_RES=()
LIB_R=()
for d in "$T"/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIB_RES+=("$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    LIB_R+=("$pkg=$d/R.txt")
  fi
done

"$JAVA" tools/PrepareRes.java src/main/res "$T/res-app" "${LIB_RES[@]}"

# With several -S the first definition of a resource wins: the app's res comes first.
RES_ARGS=(-S "$T/res-app")
for r in "${LIB_RES[@]}"; do RES_ARGS+=(-S "$r"); done
ASSETS=()
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${OWN_EXTRA_PACKAGES[*]}")" \
  -J "$GEN" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"

"$JAVA" tools/LibraryR.java "$T/R.txt" "$GEN" "${LIB_R[@]}"
echo "aapt: $(wc -l < "$T/R.txt") symbols, $(find "$GEN" -name R.java | wc -l) R classes"
