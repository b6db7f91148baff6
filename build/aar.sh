#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project root, after
# dependency:copy-dependencies put the AARs into target/aar/main (app) and target/aar/all (app + tests).
# 1. unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes);
# 2. rewrites the unpacked resources that Debian's aapt 1 rejects;
# 3. runs one aapt package: R sources into target/generated-sources/r, resources into target/resources.ap_.
set -euo pipefail

T=target
U=$T/aar/unpacked
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.crystal.photo.cam.filter.common   # app packages that import a generated R besides app_real

rm -rf "$U" "$T/generated-sources/r" "$T/lstar"
mkdir -p "$U" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/tmp"

unpack() { # aar, classes dir
  local d
  d=$U/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}

for a in "$T"/aar/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar/all/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

# aapt 1 rejects: <id name="x"/> (-> <item type="id" .../>), format= on redeclared android: attrs,
# and forward references "@id/x" in layouts (-> "@+id/x").
find "$U" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
find "$U" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# API-29 framework-res lacks android:lStar (used by androidx.core >= 1.7): a tiny package "android" holding it.
L=$T/lstar
mkdir -p "$L/res/values"
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$L/AndroidManifest.xml"
printf '<resources>\n  <attr name="lStar" format="float"/>\n  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n' \
  > "$L/res/values/lstar.xml"
aapt package -f -x -M "$L/AndroidManifest.xml" -S "$L/res" -F "$L/lstar.apk"

RES=(-S src/main/res)
EXTRA=$APP_PACKAGES
for d in "$U"/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    EXTRA+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -I "$L/lstar.apk" \
  --custom-package com.crystal.photo.cam.filter.app_real \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
