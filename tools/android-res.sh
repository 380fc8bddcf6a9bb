#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes.jar files go into
# target/classes (Maven puts no AAR on the class path) and their res folders are linked
# with src/main/res by Debian's aapt against framework-res.apk. aapt writes R.java for the app and
# each library package, and the resource APK that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=${1:-target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/generated-sources/r $t/classes/com/android/tools
stamp=$t/classes/.aar-stamp
if [ ! -f $stamp ] || [ -n "$(find $t/aars -newer $stamp -name '*.aar' | head -1)" ]; then
  rm -rf $t/aar/x; mkdir -p $t/aar/x
  for a in $t/aars/*.aar; do
    n=$(basename "$a" .aar)
    mkdir -p $t/aar/x/$n && unzip -qo "$a" -d $t/aar/x/$n
    [ -f $t/aar/x/$n/classes.jar ] && unzip -qo $t/aar/x/$n/classes.jar -d $t/classes
    for j in $t/aar/x/$n/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
    # resources newer than the API level framework-res.apk holds are left out
    rm -rf $t/aar/x/$n/res/*-v3[0-9]* $t/aar/x/$n/res/*-v3[0-9]
  done
  # what only aapt2 reads is put in the words of Debian's aapt: <id> tags, macros, android
  # attributes given a format, forward ids in layouts, fraction dimens, and attributes framework-res.apk lacks
  python3 - $(find $t/aar/x/*/res -name '*.xml') <<'PY'
import re, sys
files = {f: open(f, encoding='utf-8').read() for f in sys.argv[1:]}
macros = dict(m for s in files.values() for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
for f, s in files.items():
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
    if '/layout' in f: s = s.replace('"@id/', '"@+id/')
    s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
    s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
    open(f, 'w', encoding='utf-8').write(s)
PY
  touch $stamp
fi
res=() pkgs=()
for d in $t/aar/x/*; do
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I $fw -J $t/generated-sources/r --extra-packages "$extra" -F $t/aar/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_merged_resources=$root/src/main/res
android_resource_apk=$t/aar/resources.ap_
android_custom_package=com.bravovik.remoteforhathway
P
