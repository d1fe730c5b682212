#!/usr/bin/env bash
# Copies the sources in the build (src/main/java and stubs/java, less the pending list: one path or glob
# a line, below those folders) into <out>/src. Links the app's resources with every unpacked AAR's (Debian's aapt, against framework-res of API 29),
# writes R for the app, its module packages and each AAR package, and merges each AAR's classes into
# the build's classes. Called by the build (pom.xml) with the build folder and the pending list.
set -euo pipefail
out=$1
pending=${2:-build/pending-sources.txt}
cd "$(dirname "$0")/.."
rm -rf "$out/src" "$out/classes" "$out/kotlin-classes" && mkdir -p "$out/src"
cp -r src/main/java/. stubs/java/. "$out/src/"
while IFS= read -r f; do
  [ -n "$f" ] && for p in "$out"/src/$f; do rm -rf "$p"; done
done < "$pending"
mkdir -p "$out/aars" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
modules=com.renvelia.collage.base:com.renvelia.collage.goods:com.renvelia.collage.income:com.renvelia.collage.live:com.renvelia.collage.order:com.renvelia.collage.withdrawal:com.renvelia.collage.dktask
res=(-S src/main/res)
pkgs=$modules
for f in "$out"/aar-files/*.aar; do
  aar="$out/aars/$(basename "$f" .aar)"
  [ -d "$aar" ] || unzip -qo "$f" -d "$aar"
done
for aar in "$out"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes" -x 'META-INF/*'
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*'; done
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  if [ -f "$aar/R.txt" ] && [ -s "$aar/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$out/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.renvelia.collage
PROPS
