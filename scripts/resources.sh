#!/bin/bash
# Build step (run by Maven in generate-sources): puts each AAR's classes on the class path,
# links the app's resources with the libraries' against Debian's API-29 framework-res with aapt,
# generates every R class, and packages the resources for Robolectric.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=${2:-target}
rm -rf $T/aar $T/aar-res $T/generated-sources/r
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-res $T/generated-sources/r
res_args=() pkgs=(net.brivevia.sctlib)
for f in $T/aar-files/*.aar $T/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  name=$(basename "$f" .aar) d=$T/aar/$(basename "$f" .aar)/
  mkdir -p $d && unzip -qo "$f" -d $d
  out=$T/classes; case $f in $T/aar-test-files/*) out=$T/test-classes;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out
  done
  # The pre-AndroidX support libraries' resources clash with androidx appcompat: classes only.
  case $name in com.android.support.*|android.arch.*) continue;; esac
  if [ -s "$d"R.txt ] && [ -f "$d"AndroidManifest.xml ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    cp -r "$d"res $T/aar-res/$name
    res_args+=(-S $T/aar-res/$name)
  fi
done
# aapt v1 quirks of the AARs: <id name=../> value tags, format= on android: attrs inside
# styleables, and forward @id/ references in two material layouts.
find $T/aar-res -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
find $T/aar-res -path '*/layout*/material_*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.mitavel.mdabali | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_ $( [ -d src/main/assets ] && echo -A src/main/assets )
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.mitavel.mdabali
PROPS
