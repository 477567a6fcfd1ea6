#!/usr/bin/env bash
# Unpacks the AAR dependencies (Maven puts none on a class path) and runs Debian's aapt to make
# R.java and the resources apk that Robolectric reads.  $1 = target directory.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
rm -rf "$aars" && mkdir -p "$aars" "$target/classes" "$target/test-classes"
unpack() { # list-file classes-dir
  local i=0 f d
  tr ':' '\n' < "$1" | while read -r f || [ -n "$f" ]; do
    [ -n "$f" ] || continue
    i=$((i + 1)); d=$aars/$i-$(basename "$f" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  done
}
unpack "$target/aars-compile.txt" "$target/classes"
# test-scope AARs (androidx.test monitor, ...) that the compile scope lacks
grep -vxF -f <(tr ':' '\n' < "$target/aars-compile.txt") <(tr ':' '\n' < "$target/aars-test.txt") > "$target/aars-testonly.txt" || true
aars=$target/aars-test; rm -rf "$aars"; mkdir -p "$aars"
unpack "$target/aars-testonly.txt" "$target/test-classes"
aars=$target/aars
res=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
