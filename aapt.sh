#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar: its classes go to target/classes, its res is packed
# with src/main/res into target/resources.ap_ by aapt, which writes R.java for the app and for every
# AAR package; test_config.properties tells Robolectric where the result lies.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r; mkdir -p $out target/classes target/test-classes/com/android/tools
args=(); pkgs=()
for f in target/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$f")")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd target/classes && jar xf "../../$j" && rm -rf META-INF); done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.administrator.wangjie
P
