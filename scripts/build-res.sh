#!/usr/bin/env bash
# Gradle-free Android resource step, run by Maven (exec-maven-plugin, generate-sources):
#  1. unpack the AARs copied by maven-dependency-plugin into target/aar/{main,test}
#  2. classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test-only)
#  3. sanitise library res for aapt v1 + API-29 framework-res
#  4. aapt pass 1 -> resource names; pin-ids.py -> public.xml pinning the committed R ids
#  5. aapt pass 2 -> target/res-build/resources.ap_ + R.txt; finish-res.py -> type-id swap, library R.java
#  6. com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
cd "$(dirname "$0")/.."
B=$PWD/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.pelrotor.app
APP_R=src/main/java/com/pelrotor/app/R.java:src/main/java/com/belvabex/ucdemirwebview/R.java
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt/framework-res missing: run scripts/install-deps.sh" >&2; exit 1; }

X=$B/aar-x RB=$B/res-build GEN=$B/generated-sources/r
rm -rf "$X" "$RB" "$GEN"
mkdir -p "$X" "$RB/lib" "$RB/pass1" "$RB/public/values" "$GEN" "$B/classes" "$B/test-classes/com/android/tools"

unpack() { # aar classes-dest -> sets $d
  d=$X/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

S=() LIBR=()
for aar in "$B"/aar/main/*.aar; do
  unpack "$aar" "$B/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ]; then LIBR+=("$pkg=$d/R.txt"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$RB/lib/$(basename "$d")
    cp -r "$d/res" "$r"
    python3 scripts/fix-aar-res.py "$r"
    S+=(-S "$r")
  fi
done
for aar in "$B"/aar/test/*.aar; do   # test-scope-only AARs (androidx.test monitor ...)
  [ -f "$B/aar/main/$(basename "$aar")" ] || unpack "$aar" "$B/test-classes"
done

AAPT=(aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml
      -I "$FW" -S src/main/res)
[ -d src/main/assets ] && AAPT+=(-A src/main/assets)

# pass 1: learn which resources exist and their real names (dots etc.)
"${AAPT[@]}" "${S[@]}" -F "$RB/pass1.ap_" -J "$RB/pass1" --output-text-symbols "$RB/pass1"
aapt dump resources "$RB/pass1.ap_" > "$RB/pass1/dump.txt"
python3 scripts/pin-ids.py "$APP_R" "$RB/pass1/dump.txt" "$RB/pass1/R.txt" "$RB/public/values" "$RB/swap.txt" "${LIBR[@]#*=}"

# pass 2: with public.xml + placeholders.xml (a res dir of their own, after the app's)
"${AAPT[@]}" -S "$RB/public" "${S[@]}" -F "$RB/resources.ap_" -J "$RB" --output-text-symbols "$RB"
# swap attr's type id back (see pin-ids.py) and write the library R.java files
python3 scripts/finish-res.py "$RB/resources.ap_" "$RB/swap.txt" "$RB/R.txt" "$GEN" "${LIBR[@]}"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$RB/resources.ap_
android_custom_package=$APP_PKG
PROPS
