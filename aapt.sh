#!/bin/bash
# Run by the Maven build: unpacks the AARs that Maven copied to target/aar, puts each unpacked AAR's classes.jar on the class path (main classes,
# or test classes for androidx.test), then makes R.java for the app and every AAR with Debian's
# aapt, and the resources apk that Robolectric reads.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-classes/com/android/tools generated-sources/r
for f in aar/*.aar; do d=aar/$(basename "$f" .aar); [ -d "$d" ] || unzip -qo "$f" -d "$d"; done
# This aapt knows ids only in the <item type="id"> form, takes no format on the platform's attrs
# and no @id that a layout defines further down.
sed -i 's/<id name=/<item type="id" name=/; s/<attr format="[a-z|]*" name="android:/<attr name="android:/g' aar/*/res/values/values.xml
sed -i 's/"@id\//"@+id\//g' aar/*/res/layout*/*.xml
res=(); pkgs=()
for d in aar/*/; do
  out=classes; case $d in aar/monitor/|aar/espresso-idling-resource/) out=test-classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --extra-packages "$extra" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.syterio.etollfreeagent
PROPS
