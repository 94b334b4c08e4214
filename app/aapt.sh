#!/usr/bin/env bash
# One Debian aapt run over the app's manifest and res plus every staged AAR's res (see
# ../android-deps/unpack-aars.sh): writes every R class to $2 and the resource apk to $3.
set -e
aars=$1/aar-res
res=() packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$2"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$2" -F "$3"
