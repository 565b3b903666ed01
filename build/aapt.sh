#!/bin/bash
# Merges the AARs' manifests into the app's ($2/AndroidManifest.xml), then runs Debian's aapt over
# the app's resources and the AARs' resources: writes the R classes (the app's and one per library
# package) into $1 and the packaged resources to $2/resources.ap_.
# src/main/res comes first, so the app's resources win; res/values/public.xml keeps the ids the
# code holds as numbers.
set -e
gen=$1; target=$2; base=$(cd "$(dirname "$0")/.." && pwd)
python3 "$base/build/manifest.py" "$base/src/main/AndroidManifest.xml" "$target/aar" "$target/AndroidManifest.xml"
rm -rf "$target/r-full" && mkdir -p "$target/r-full"
mapfile -t lines < <(python3 "$base/build/aar-res.py" "$target/aar" "$target/aar-res")
packages=${lines[-1]}; unset 'lines[-1]'
args=(); for l in "${lines[@]}"; do args+=($l); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$target/r-full" -F "$target/resources.ap_"
# Each library keeps only its own symbols (its AAR's R.txt), as the Android build gives it.
python3 "$base/build/rclasses.py" "$target/r-full" "$target/aar" com.ralderel.mediaplayer "$gen"
