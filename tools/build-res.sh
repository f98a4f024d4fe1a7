#!/bin/bash
# Generates R.java (app + every AAR package that has resources) and a binary resource APK with Debian's aapt (v1),
# then writes Robolectric's build-system config (com/android/tools/test_config.properties).
# First it lays the compiled source set: src/main/java less the files listed in build/out-of-build.txt.
# Called by exec-maven-plugin in generate-sources. Args: <basedir> <build dir>
set -euo pipefail
BASE=$1; T=$2
rm -rf "$T/src"; mkdir -p "$T"; cp -al "$BASE/src/main/java" "$T/src"
{ grep -v '^\s*\(#\|$\)' "$BASE/build/out-of-build.txt" || true; } | sed 's#^src/main/java/##' | (cd "$T/src" && xargs -r rm -f --)
AARS=$T/aars/main
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }

# --- unpack AARs (copied by maven-dependency-plugin) and put their classes on the class path ---
unpack() { # $1 = dir of .aar files, $2 = dest of unpacked AARs, $3 = classes dest, $4 = dir of .aar files to skip
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    [ -n "${4:-}" ] && [ -e "$4/$n.aar" ] && continue
    d="$2/$n"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        # module-info.class must not land in target/classes (surefire would switch to the module path)
        if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$3" 2>/dev/null || [ $? -eq 11 ]; fi
      done
    fi
  done
}
unpack "$T/aars/main-aar" "$AARS" "$T/aar-classes"
# target/classes starts each build as the libraries' classes alone, so no class of an earlier build hides a gap
rm -rf "$T/classes"; cp -al "$T/aar-classes" "$T/classes"

# --- make AAR resources digestible for aapt v1 + API 29 framework-res (once per unpack) ---
[ -s "$T/fw-attrs.txt" ] || aapt dump resources "$FRAMEWORK" | grep -o ' android:attr/[A-Za-z_]*:' | sed 's/.*\///; s/://' | sort -u > "$T/fw-attrs.txt"
TODO=()
for d in "$AARS"/*/; do [ -d "$d/res" ] && [ ! -e "$d/.sanitized" ] && TODO+=("$d/res"); done
if [ ${#TODO[@]} -gt 0 ]; then
  java "$BASE/tools/SanitizeRes.java" "$T/fw-attrs.txt" "${TODO[@]}"
  for r in "${TODO[@]}"; do touch "$(dirname "$r")/.sanitized"; done
fi
unpack "$T/aars/test-aar" "$T/aars/test" "$T/test-classes" "$T/aars/main-aar"
GEN=$T/generated-sources/r
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN"
S_ARGS=(-S "${RES_DIR:-$BASE/src/main/res}")
PKGS=()
# library order: as listed in aars.order (dependents first) if present, else sorted
while read -r m; do
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)")
  fi
done < <(find "$AARS" -name AndroidManifest.xml | sort)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.calrozo.app$' | paste -sd: -)
# aapt2, since it honours public.xml ids of every type (aapt v1 forces attr to type 0x01); a later -R wins,
# so AAR res go first (reverse of the -S order) and the app's res last
A2=$T/aapt2; mkdir -p "$A2"; R_ARGS=()
for ((i=${#S_ARGS[@]}-1; i>=3; i-=2)); do
  d=${S_ARGS[$i]}; z=$A2/$(basename "$(dirname "$d")").zip
  [ -s "$z" ] || aapt2 compile --dir "$d" -o "$z"
  R_ARGS+=(-R "$z")
done
rm -f "$A2/app.zip"; aapt2 compile --dir "${RES_DIR:-$BASE/src/main/res}" -o "$A2/app.zip"
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
aapt2 link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay "${R_ARGS[@]}" -R "$A2/app.zip" "${A_ARGS[@]}" \
  --java "$GEN" --extra-packages "$EXTRA:co.aldarix.sdk" --min-sdk-version 24 --target-sdk-version 34 -o "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.calrozo.app
P
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#S_ARGS[@]} / 2 )) res dirs -> $T/resources.ap_"
