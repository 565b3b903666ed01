#!/bin/bash
# Takes each AAR's classes.jar and libs/*.jar apart into the class output folder ($2), and keeps
# its res/, R.txt and AndroidManifest.xml under $1/<name>/ for aapt. The AARs in $1 are the
# current dependency set (copied fresh by the build); when that set changes, everything taken
# apart before is dropped and done again.
set -e
aars=$1; out=$2
set_now=$(cd "$aars" && ls *.aar | sort | md5sum | cut -d' ' -f1)
[ -f "$aars/.set" ] && [ "$(cat "$aars/.set")" = "$set_now" ] && [ -d "$out" ] && exit 0
rm -rf "$out" && mkdir -p "$out"
find "$aars" -mindepth 1 -maxdepth 1 -type d -exec rm -rf {} +
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir="$aars/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
done
echo "$set_now" > "$aars/.set"
