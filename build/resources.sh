#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (and target/test-aars), puts their classes on
# the class path (target/classes, target/test-classes), and links the app's and the AARs'
# resources with Debian's aapt2 into target/resources.ap_ and the R classes of every package.
set -euo pipefail
framework=$1
t=target
mkdir -p "$t/unpacked" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/flat"
packages=()
resources=()
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$t/unpacked/$name"
  classes="$t/classes"
  case "$aar" in "$t"/test-aars/*) classes="$t/test-classes" ;; esac
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    done
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -e "$t/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
    resources+=(-R "$t/flat/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java "$t/generated-sources/r" --auto-add-overlay --no-version-vectors \
  --extra-packages "$extra" "${resources[@]}" -R "$t/flat/app.zip"
