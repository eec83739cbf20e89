#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs that the dependency plugin copied,
# puts their classes beside the app's (test-only ones into aar/test-classes), and makes R and
# the resource apk that Robolectric reads with Debian's aapt.
# Usage: aapt.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
mkdir -p "$target/classes" "$aars/test-classes" "$target/generated-sources/r"

res_args=()
packages=()
for scope in main test; do
  for aar in "$aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
      unzip -qo "$aar" -d "$dir"
    fi
    classes=$target/classes
    [ "$scope" = test ] && classes=$aars/test-classes
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
