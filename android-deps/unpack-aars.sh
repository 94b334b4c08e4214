#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aar: its classes.jar and libs/*.jar into
# target/classes, its manifest and res into target/aar-res/<name> for aapt; the test AARs' classes
# into target/test-aar-classes. Debian's aapt (API 29) knows neither android:lStar nor
# <id name=.../>, so those two are patched in the staged copies.
set -e
cd "$1"
rm -rf aar-res x && mkdir -p classes aar-res
for aar in aar/*.aar; do
  dir=aar-res/$(basename "$aar" .aar)
  mkdir -p "$dir" && rm -rf x && unzip -qo "$aar" -d x
  for jar in x/classes.jar x/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/MANIFEST.MF'; done
  cp x/AndroidManifest.xml "$dir/"
  if [ -d x/res ]; then cp -r x/res "$dir/"; fi
done
for aar in test-aar/*.aar; do
  rm -rf x && unzip -qo "$aar" classes.jar -d x && unzip -qo x/classes.jar -d test-aar-classes -x 'META-INF/MANIFEST.MF'
done
rm -rf x
grep -rl 'android:lStar' aar-res | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
grep -rlE '<id name=' aar-res | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
